// Stand-in for a Tink internal (PrimitiveSet.Entry).
package gnss;

public class PrimitiveEntry {
    public Object primitive;
}
