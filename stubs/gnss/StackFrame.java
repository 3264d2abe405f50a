// Stand-in for a Kotlin stdlib internal (CoroutineStackFrame).
package gnss;

public interface StackFrame {
    StackFrame callerFrame();
}
