// Stand-in for a Guava/Play services internal (a tagged task).
package gnss;

public class TagTask {
    public TagTask(String tag, int kind) {
    }
}
