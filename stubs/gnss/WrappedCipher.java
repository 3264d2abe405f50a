// Stand-in for a Tink internal (a wrapped cipher primitive).
package gnss;

public class WrappedCipher {
    public WrappedCipher(PrimitiveGroup primitives) {
    }
}
