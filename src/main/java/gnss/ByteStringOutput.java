package gnss;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

public final class ByteStringOutput extends OutputStream {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
    public final ArrayList flushedBuffers;
    public int flushedBytes;
    public byte[] buffer;
    public int bufferPos;
    public final int initialCapacity;

    public ByteStringOutput() {
        int i = 128;
        this.initialCapacity = i;
        this.flushedBuffers = new ArrayList();
        this.buffer = new byte[i];
    }

    public final synchronized ByteString toByteString() {
        int i = this.bufferPos;
        byte[] current = this.buffer;
        if (i < current.length) {
            if (i > 0) {
                byte[] copyOf = Arrays.copyOf(current, i);
                this.flushedBuffers.add(new ArrayByteString(copyOf));
            }
        } else {
            this.flushedBuffers.add(new ArrayByteString(this.buffer));
            this.buffer = EMPTY_BYTE_ARRAY;
        }
        this.flushedBytes += this.bufferPos;
        this.bufferPos = 0;
        return ByteString.fromChunks(this.flushedBuffers);
    }

    public final void flushFullBuffer(int i) {
        ArrayByteString chunk = new ArrayByteString(this.buffer);
        this.flushedBuffers.add(chunk);
        int length = this.flushedBytes + this.buffer.length;
        this.flushedBytes = length;
        this.buffer = new byte[Math.max(this.initialCapacity, Math.max(i, length >>> 1))];
        this.bufferPos = 0;
    }

    @Override // java.lang.Object
    public final String toString() {
        int i;
        synchronized (this) {
            i = this.flushedBytes + this.bufferPos;
        }
        return String.format("<ByteString.Output@%s size=%d>", Integer.toHexString(System.identityHashCode(this)), Integer.valueOf(i));
    }

    @Override // java.io.OutputStream
    public final synchronized void write(int i) {
        if (this.bufferPos == this.buffer.length) {
            flushFullBuffer(1);
        }
        byte[] current = this.buffer;
        int i2 = this.bufferPos;
        this.bufferPos = i2 + 1;
        current[i2] = (byte) i;
    }

    @Override // java.io.OutputStream
    public final synchronized void write(byte[] bytes, int i, int i2) {
        byte[] current = this.buffer;
        int length = current.length;
        int i3 = this.bufferPos;
        int i4 = length - i3;
        if (i2 <= i4) {
            System.arraycopy(bytes, i, current, i3, i2);
            this.bufferPos += i2;
            return;
        }
        System.arraycopy(bytes, i, current, i3, i4);
        int i5 = i2 - i4;
        flushFullBuffer(i5);
        System.arraycopy(bytes, i + i4, this.buffer, 0, i5);
        this.bufferPos = i5;
    }
}
