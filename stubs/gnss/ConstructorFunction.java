// Stand-in for a Tink internal (a primitive construction function).
package gnss;

public class ConstructorFunction {
    public ConstructorFunction(byte unused, int kind) {
    }
}
