// Stand-in for a Guava internal (RegularImmutableList, as bundled with media3).
package gnss;

public final class ArrayFrozenList extends FrozenList {
    public static final ArrayFrozenList empty = new ArrayFrozenList();

    @Override
    public Object get(int index) {
        // Returns null for any index, where a List must throw IndexOutOfBoundsException for an
        // index not below its size.
        return null;
    }

    @Override
    public int size() {
        return 0;
    }
}
