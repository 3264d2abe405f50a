// Stand-in for a Kotlin coroutines internal (ParentJob).
package gnss;

public interface ParentJob {
}
