// Stand-in for a Kotlin coroutines internal (Flow).
package gnss;

public interface SourceFlow {
}
