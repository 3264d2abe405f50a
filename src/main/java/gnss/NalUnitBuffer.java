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
     * Copies bArr[i, i2) to the end of the buffer. When it does not fit, the buffer grows to twice
     * the needed size. For example, a length of 128, offset 120 and 20 new bytes give a new size
     * of 280.
     */
    public final void append(byte[] bArr, int i, int i2) {
        if (!this.started) {
            return;
        }
        int i3 = i2 - i;
        byte[] bArr2 = this.buffer;
        int length = bArr2.length;
        int i4 = this.writeOffset;
        if (length < i4 + i3) {
            this.buffer = Arrays.copyOf(bArr2, (i4 + i3) * 2);
        }
        System.arraycopy(bArr, i, this.buffer, this.writeOffset, i3);
        this.writeOffset += i3;
    }
}
