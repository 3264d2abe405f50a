// Stand-in for a Jackson internal (GeneratorBase).
package gnss;

public abstract class GeneratorBase {
    public int features;
    public WriteContext writeContext;
    public boolean numbersAsStrings;
    public DefaultPrinter printer;

    public abstract void writeRawChar(char c);

    public abstract void writeRawString(String text);

    public abstract void writeRawText(SerializedText text);
}
