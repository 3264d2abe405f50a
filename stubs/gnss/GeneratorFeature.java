// Stand-in for a Jackson internal (JsonGenerator.Feature).
package gnss;

public enum GeneratorFeature {
    STRICT_DUPLICATE_DETECTION,
    WRITE_NUMBERS_AS_STRINGS,
    ESCAPE_NON_ASCII,
    WRITE_HEX_UPPER_CASE,
    QUOTE_FIELD_NAMES;

    public boolean enabledIn(int flags) {
        // Always false in this stub; Jackson tests the feature's bit in the flags.
        return false;
    }
}
