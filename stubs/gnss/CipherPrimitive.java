// Stand-in for a Tink internal (a cipher primitive interface).
package gnss;

public interface CipherPrimitive {
}
