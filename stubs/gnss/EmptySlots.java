// Stand-in for a Kotlin stdlib internal (EmptyCoroutineContext).
package gnss;

public final class EmptySlots implements SlotFactory {
    public static final EmptySlots INSTANCE = new EmptySlots();
}
