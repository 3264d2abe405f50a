// Stand-in for a Kotlin coroutines internal (Symbol).
package gnss;

public class MarkerToken {
    public MarkerToken(String name, int kind) {
    }
}
