/*
 * Contract for a sample consumer: it takes a format, receives sample bytes from a buffer or an
 * input, and commits each sample with its time, flags, size, offset and crypto data.
 */
package gnss;

import java.io.EOFException;

public interface SampleSink {
    void appendData(ParsableBuffer buffer, int length, int part);

    void appendFrom(int length, ParsableBuffer buffer);

    void commitSample(long timeUs, int flags, int size, int offset, SampleCryptoData cryptoData);

    int readFromInput(SampleInput input, int length, boolean allowEnd) throws ProtoException, InputReadException, InputOpenException, InputAccessException, InputStateException, InputFormatException, EOFException;

    int readFromStream(SampleInput input, int length, boolean allowEnd) throws ProtoException, InputReadException, InputOpenException, InputAccessException, InputStateException, InputFormatException, EOFException;

    void setFormat(Format format);
}
