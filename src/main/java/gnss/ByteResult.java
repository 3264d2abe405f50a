/*
 * Immutable holder pairing a status code and completion flag with a byte payload.
 */
package gnss;

public final class ByteResult {
    public final int status;
    public final byte[] payload;
    public final boolean complete;

    /**
     * The argument order (status, complete, bytes) differs from the field order, and the array is
     * stored as passed.
     */
    public ByteResult(int status, boolean complete, byte[] bytes) {
        this.status = status;
        this.payload = bytes;
        this.complete = complete;
    }
}
