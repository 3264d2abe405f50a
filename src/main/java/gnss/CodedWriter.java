/*
 * Declares a closeable writer of byte arrays, strings, doubles, ints and longs; the meaning of the
 * int parameters is left to implementations.
 */
package gnss;

import java.io.Closeable;

public interface CodedWriter
        extends Closeable {
    void writeBytes(int i, byte[] b);
    void writeString(int i, String s);
    void writeDouble(double v, int i);
    void writeInt(int i);
    void writeInt64(int i, long l);
}
