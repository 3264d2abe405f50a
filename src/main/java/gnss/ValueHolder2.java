package gnss;

/**
 * The source is fixed at construction; nothing checks it for null.
 */
public final class ValueHolder2 {

    /** Holds an {@link HeldSource} object. */
    public final HeldSource source;

    /**
     * Constructs a new {@link ValueHolder2} object with the specified {@link HeldSource} source.
     *
     * @param source the {@link HeldSource} object to be held
     */
    public ValueHolder2(final HeldSource source) {
        this.source = source;
    }
}
