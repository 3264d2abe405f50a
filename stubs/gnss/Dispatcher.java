// Stand-in for a Kotlin coroutines internal (combine's transform step).
package gnss;

public class Dispatcher {
    public ValueCollector collector;
    public Object[] values;

    public Dispatcher(int arity, ResumeTarget completion) {
    }

    public Object invokeSuspend(Object result) {
        return null;
    }
}
