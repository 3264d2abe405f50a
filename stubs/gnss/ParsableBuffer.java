// Stand-in for a media3 internal (ParsableByteArray).
package gnss;

public class ParsableBuffer {
}
