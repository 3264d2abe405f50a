// Stand-in for a Kotlin coroutines internal (NullSurrogateKt.UNINITIALIZED).
package gnss;

public final class Symbols {
    public static final Object uninitialized = new Object();
}
