// Stand-in for a library internal (message writer sink; also carries an OM SDK session).
package gnss;

public class WriterSink {
    public Object session;
}
