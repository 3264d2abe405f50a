// Stand-in for a Kotlin coroutines internal (Delay).
package gnss;

public interface DelaySupport {
}
