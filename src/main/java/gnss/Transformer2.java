package gnss;

/**
 * Single-method transform contract; both the input and the result are untyped Objects.
 */
public interface Transformer2 extends TransformerBase {

    /**
     * Applies the transformation to the value and returns the transformed value.
     *
     * @param value the value to transform
     * @return the transformed value
     */
    Object transform(Object value);
}
