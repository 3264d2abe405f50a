// Stand-in for a media3 internal (ParsableByteArray).
package gnss;

public class ScratchBuffer {
    public void reset(int limit, byte[] data) {
    }
}
