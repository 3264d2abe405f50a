/*
 * Holds two parallel arrays, values and builders, both sized by the first constructor argument.
 */
package gnss;

public final class ArraySlots {
    public final Object[] values;
    public final SlotBuilder[] builders;

    public ArraySlots(int i, SlotFactory slotFactory) {
        values = new Object[i];
        builders = new SlotBuilder[i];
    }
}
