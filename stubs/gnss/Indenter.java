// Stand-in for a Jackson internal (DefaultPrettyPrinter.Indenter).
package gnss;

public interface Indenter {
    void writeIndentation(GeneratorBase generator, int level);
}
