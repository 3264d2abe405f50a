// Stand-in for a Jackson internal (IOContext).
package gnss;

public class GeneratorContext {
}
