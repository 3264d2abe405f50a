// Stand-in for a Dropbox SDK internal (a StoneSerializer for a union tag).
package gnss;

public class ObjectPrinter {
    public static final ObjectPrinter DEFAULT = new ObjectPrinter();

    public String print(Object value, boolean multiLine) {
        return null;
    }
}
