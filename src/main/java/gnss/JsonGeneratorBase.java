/*
 * Holds the settings a JSON generator derives once from its feature bit mask, and writes the
 * separator that goes before each value. The constructor reads every feature flag up front into
 * fields. It also sets up the root write context, with a duplicate detector only when one is asked
 * for, and starts with the default escape table and root separator. writeSeparator picks the
 * separator from a status code together with the pretty printer's settings.
 */
package gnss;

import java.util.Objects;

/**
 * Base class for JSON generators: keeps the settings taken from the enabled features and writes
 * the separators between values.
 */
public abstract class JsonGeneratorBase extends GeneratorBase {
    public static final int[] DEFAULT_ESCAPES = CharEscapes.DEFAULT_CODES;

    public final GeneratorContext ioContext;

    /**
     * Whether field names are written without quotes.
     */
    public final boolean cfgUnqNames;

    public int[] escapes;

    /**
     * Whether hex escapes are written in upper case.
     */
    public final boolean cfgWriteHexUppercase;

    public SerializedText prettyPrinter;

    /**
     * Highest character written without escaping; set to 127 when non-ASCII characters are
     * escaped.
     */
    public int highestUnescaped;

    public JsonGeneratorBase(final GeneratorContext ctxt, final int features) {
        this.features = features;
        final DuplicateDetector dups =
                GeneratorFeature.STRICT_DUPLICATE_DETECTION.enabledIn(features)
                        ? new DuplicateDetector(this)
                        : null;
        // Root context at depth 0 with no parent; the detector is null unless strict duplicate
        // detection is on.
        writeContext = new WriteContext(0, null, dups);
        numbersAsStrings = GeneratorFeature.WRITE_NUMBERS_AS_STRINGS.enabledIn(features);
        escapes = DEFAULT_ESCAPES;
        prettyPrinter = DefaultPrinter.DEFAULT_ROOT_SEPARATOR;
        ioContext = ctxt;
        if (GeneratorFeature.ESCAPE_NON_ASCII.enabledIn(features)) {
            highestUnescaped = 127;
        }
        cfgWriteHexUppercase = GeneratorFeature.WRITE_HEX_UPPER_CASE.enabledIn(features);
        // Stored inverted: names are unquoted exactly when the quote-field-names bit is clear.
        cfgUnqNames = !GeneratorFeature.QUOTE_FIELD_NAMES.enabledIn(features);
    }

    public final void reportInvalidFieldName(final String typeMsg) {
        final String validContextHint = "expecting field name";
        // Example: typeMsg "write a number" gives "Can not write a number, expecting field name
        // (context: ...)".
        ErrorReporter.reportError(
                "Can not " + typeMsg + ", " + validContextHint + " (context: "
                        + writeContext.typeDescription() + ")");
        throw null;
    }

    /**
     * Writes the separator that the given value status calls for, using the pretty printer.
     */
    public final void writeSeparator(final int currentValueStatus, final String typeMsg) {
        // Status 1 writes ", ", 2 writes the key-value separator and 3 the root separator. Status
        // 5 reports a value where a field name is expected, and any other non-zero status is an
        // internal error. Status 0 leaves the spacing to the current context.
        if (currentValueStatus != 0) {
            if (currentValueStatus == 1) {
                Objects.requireNonNull(((DefaultPrinter) printer).separators);
                writeRawChar(',');
                writeRawChar(' ');
            } else if (currentValueStatus == 2) {
                final DefaultPrinter defaultPrinter = (DefaultPrinter) printer;
                // With spaces on, the precomputed separator string is written in place of the bare
                // colon.
                if (defaultPrinter.spacesInObjectEntries) {
                    writeRawString(defaultPrinter.fieldSeparatorWithSpaces);
                } else {
                    Objects.requireNonNull(defaultPrinter.separators);
                    writeRawChar(':');
                }
            } else if (currentValueStatus == 3) {
                final SerializedText root = ((DefaultPrinter) printer).rootSeparator;
                // A null root separator writes nothing between root-level values.
                if (root != null) {
                    writeRawText(root);
                }
            } else if (currentValueStatus != 5) {
                InternalErrors.throwInternal();
                throw null;
            } else {
                reportInvalidFieldName(typeMsg);
                throw null;
            }
        } else if (writeContext.inArray()) {
            Objects.requireNonNull(((DefaultPrinter) printer));
            writeRawChar(' ');
        } else if (writeContext.inObject()) {
            final DefaultPrinter defaultPrinter = (DefaultPrinter) printer;
            defaultPrinter.objectIndenter.writeIndentation(this, defaultPrinter.nesting);
        }
    }
}
