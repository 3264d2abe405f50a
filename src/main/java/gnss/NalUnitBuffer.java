package gnss;

import java.util.Arrays;

/**
 * Collects NAL unit bytes only while started is true.
 */
public final class NalUnitBuffer {
    public static final byte[] START_CODE = {0, 0, 1};
    public byte[] buffer;
    public int writeOffset;
    public boolean started;
    public int pendingFlags;

    /**
     * Copies data[start, end) to the end of the buffer. When it does not fit, the buffer grows to twice
     * the needed size. For example, a length of 128, offset 120 and 20 new bytes give a new size
     * of 280.
     */
    public final void append(byte[] data, int start, int end) {
        if (!this.started) {
            return;
        }
        int count = end - start;
        byte[] current = this.buffer;
        int length = current.length;
        int offset = this.writeOffset;
        if (length < offset + count) {
            this.buffer = Arrays.copyOf(current, (offset + count) * 2);
        }
        System.arraycopy(data, start, this.buffer, this.writeOffset, count);
        this.writeOffset += count;
    }
}
