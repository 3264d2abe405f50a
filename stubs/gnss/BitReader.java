// Stand-in for a media3 internal (ParsableBitArray).
package gnss;

public class BitReader {
    /**
     * Always 0 and consumes nothing, unlike ParsableBitArray, which reads and advances.
     */
    public int readBits(int count) {
        return 0;
    }

    public boolean readBit() {
        return false;
    }

    public int bitsLeft() {
        return 0;
    }

    public void skipBits(int count) {
    }
}
