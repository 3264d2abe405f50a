// Stand-in for a Kotlin coroutines internal (ThreadContextElement).
package gnss;

public interface SlotBuilder {
}
