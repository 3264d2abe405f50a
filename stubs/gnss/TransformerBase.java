// Stand-in for a library internal (base of a single-method transform contract).
package gnss;

public interface TransformerBase {
}
