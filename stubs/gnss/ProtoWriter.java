// Stand-in for a protobuf-lite internal (Writer).
package gnss;

public class ProtoWriter {
}
