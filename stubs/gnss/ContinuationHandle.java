// Stand-in for a Kotlin coroutines internal (ChildHandle).
package gnss;

public interface ContinuationHandle {
    boolean tryResume(Throwable cause);
}
