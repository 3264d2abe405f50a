package gnss;

import java.util.Objects;

/**
 * Handles the general case of 0+ elements by storing them directly in an array.
 */
@SuppressWarnings("serial")
public final class ImmutableArrayList extends ImmutableListBase {

    /**
     * Shared empty instance. A length of 0 means the array is never read.
     */
    public static final ImmutableArrayList EMPTY = new ImmutableArrayList(0, new Object[0]);

    /**
     * Only the first {@code length} entries of {@code elements} belong to the list.
     */
    public final transient Object[] elements;
    public final transient int length;

    /**
     * The array is kept as given, not copied, so callers must not change it afterwards. Length
     * must not exceed the array size.
     */
    public ImmutableArrayList(final int length, final Object[] elements) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public int copyInto(final Object[] dst) {
        final int length = this.length;
        System.arraycopy(this.elements, 0, dst, 0, length);
        return length;
    }

    @Override
    public int getLength() {
        return this.length;
    }

    @Override
    public int getOffset() {
        return 0;
    }

    @Override
    public Object[] getArray() {
        return this.elements;
    }

    @Override
    public Object get(final int index) {
        IndexChecks.checkElementIndex(index, this.length);
        final Object element = this.elements[index];
        // Null slots are rejected on read, so every slot below length must hold a non-null value.
        return Objects.requireNonNull(element);
    }

    @Override
    public int size() {
        return this.length;
    }
}
