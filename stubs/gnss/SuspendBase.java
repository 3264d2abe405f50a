// Stand-in for a Kotlin coroutines internal (continuation of a suspend function).
package gnss;

public abstract class SuspendBase implements ze {
    public SuspendBase(ze completion) {
    }

    public abstract Object resumeWith(Object result);
}
