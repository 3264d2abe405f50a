// Stand-in for a protobuf-lite internal (decoder registers).
package gnss;

public class ByteBufferSink {
}
