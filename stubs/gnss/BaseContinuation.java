// Stand-in for a Kotlin coroutines internal (JobNode).
package gnss;

public abstract class BaseContinuation {
    public JobNode getJob() {
        return null;
    }

    public abstract Object invoke(Object cause);

    public abstract void cancelParent(Throwable cause);
}
