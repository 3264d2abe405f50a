/*
 * Writes each body as one call, stream.write(8, null), after a null check.
 */
package gnss;

public final class EventStreamWriter extends StreamWriterBase {
    @Override
    public final void writeBody(final EventStream stream) {
        NullChecks.checkParameterNotNull("stream", stream);
        stream.write(8, null);
    }
}
