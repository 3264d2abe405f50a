// Stand-in for a Jackson internal (DefaultPrettyPrinter).
package gnss;

public class DefaultPrinter {
    /**
     * Null here; Jackson's default root separator is a single space.
     */
    public static final SerializedText DEFAULT_ROOT_SEPARATOR = null;
    public Object separators;
    public boolean spacesInObjectEntries;
    public String fieldSeparatorWithSpaces;
    public SerializedText rootSeparator;
    public Indenter objectIndenter;
    public int nesting;
}
