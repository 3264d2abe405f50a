// Stand-in for a Kotlin coroutines internal (system property helpers).
package gnss;

public final class SystemPropsHolder {
    public static int initValue;
}
