// Stand-in for a Kotlin coroutines internal (the array factory passed to combine).
package gnss;

public class ResultCache {
    public Object create() {
        return null;
    }
}
