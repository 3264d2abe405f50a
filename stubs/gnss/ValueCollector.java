// Stand-in for a Kotlin coroutines internal (FlowCollector).
package gnss;

public interface ValueCollector {
}
