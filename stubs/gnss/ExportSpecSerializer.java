// Stand-in for a Dropbox SDK internal (a StoneSerializer for ExportSpec).
package gnss;

public class ExportSpecSerializer {
    public static final ExportSpecSerializer INSTANCE = new ExportSpecSerializer();

    public String serialize(Object value, boolean pretty) {
        // Always null in this stub, unlike Dropbox's StoneSerializer, which returns the value as
        // JSON text.
        return null;
    }
}
