package gnss;

/**
 * Returns a plain Object, so callers must cast the value.
 */
public interface ValueSource {
    Object getValue();
}
