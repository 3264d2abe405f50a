// Stand-in for a Kotlin coroutines internal (Channel).
package gnss;

public class Selector {
    public Object receiveCatching(ResumeTarget continuation) {
        return null;
    }

    public Object tryReceive() {
        return null;
    }
}
