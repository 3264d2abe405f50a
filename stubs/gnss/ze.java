// Stand-in for a Kotlin coroutines internal (continuation).
package gnss;

public interface ze {
}
