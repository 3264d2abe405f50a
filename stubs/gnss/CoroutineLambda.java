// Stand-in for a Kotlin stdlib internal (SuspendLambda).
package gnss;

public abstract class CoroutineLambda implements ResumeTarget {
    public CoroutineLambda(int arity, ResumeTarget completion) {
    }

    public ResumeTarget create(Object value, ResumeTarget completion) {
        return null;
    }

    public abstract Object invokeSuspend(Object result);
}
