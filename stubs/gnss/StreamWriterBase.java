// Stand-in for a library internal (writes a body to an event stream).
package gnss;

public abstract class StreamWriterBase {
    public abstract void writeBody(EventStream stream);
}
