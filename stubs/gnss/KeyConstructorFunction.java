// Stand-in for a Tink internal (a key-based primitive construction function).
package gnss;

public class KeyConstructorFunction {
    public KeyConstructorFunction(int kind) {
    }
}
