// Stand-in for a Kotlin coroutines internal (the context-folding lambdas).
package gnss;

public class FoldOperation {
    public static final FoldOperation anyMatch = new FoldOperation(0, 0);
    public static final FoldOperation merge = new FoldOperation(1, 0);

    public FoldOperation(int kind, int arity) {
    }
}
