/*
 * Output stream that collects written bytes in a list of chunk buffers and joins them into one
 * ByteString. Writes fill the current buffer, and when it runs out flushFullBuffer moves it into
 * flushedBuffers and allocates a new one. toByteString moves the current buffer's contents into
 * the list too, so each call returns every byte written since construction, not only the bytes
 * since the last call.
 */
package gnss;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

public final class ByteStringOutput extends OutputStream {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
    public final ArrayList flushedBuffers;
    /**
     * Bytes already moved into flushedBuffers; adding bufferPos gives the total written.
     */
    public int flushedBytes;
    public byte[] buffer;
    public int bufferPos;
    public final int initialCapacity;

    public ByteStringOutput() {
        this.initialCapacity = 128;
        this.flushedBuffers = new ArrayList();
        this.buffer = new byte[this.initialCapacity];
    }

    public final synchronized ByteString toByteString() {
        int size = this.bufferPos;
        byte[] current = this.buffer;
        // A partly filled buffer has its used bytes copied and stays in use, since bufferPos is
        // reset to 0. A full buffer is handed over whole and replaced by the empty array, so the
        // next write flushes at once.
        if (size < current.length) {
            if (size > 0) {
                byte[] copyOf = Arrays.copyOf(current, size);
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

    public final void flushFullBuffer(int minSize) {
        ArrayByteString chunk = new ArrayByteString(this.buffer);
        this.flushedBuffers.add(chunk);
        int flushed = this.flushedBytes + this.buffer.length;
        this.flushedBytes = flushed;
        // The new size is the largest of the initial capacity, minSize and half of all flushed
        // bytes. For example, after 1000 flushed bytes a 1-byte request gets a 500-byte buffer.
        this.buffer = new byte[Math.max(this.initialCapacity, Math.max(minSize, flushed >>> 1))];
        this.bufferPos = 0;
    }

    @Override
    public final String toString() {
        int size;
        synchronized (this) {
            size = this.flushedBytes + this.bufferPos;
        }
        return String.format("<ByteString.Output@%s size=%d>", Integer.toHexString(System.identityHashCode(this)), Integer.valueOf(size));
    }

    @Override
    public final synchronized void write(int b) {
        if (this.bufferPos == this.buffer.length) {
            flushFullBuffer(1);
        }
        byte[] current = this.buffer;
        int position = this.bufferPos;
        this.bufferPos = position + 1;
        current[position] = (byte) b;
    }

    @Override
    public final synchronized void write(byte[] bytes, int offset, int count) {
        byte[] current = this.buffer;
        int length = current.length;
        int position = this.bufferPos;
        int room = length - position;
        if (count <= room) {
            System.arraycopy(bytes, offset, current, position, count);
            this.bufferPos += count;
            return;
        }
        // The remaining room is filled first, and flushFullBuffer(rest) then allocates at least
        // rest bytes, so the tail fits in one copy. With capacity 128, bufferPos 100 and count 50,
        // 28 bytes go here and 22 into the new buffer.
        System.arraycopy(bytes, offset, current, position, room);
        int rest = count - room;
        flushFullBuffer(rest);
        System.arraycopy(bytes, offset + room, this.buffer, 0, rest);
        this.bufferPos = rest;
    }
}
