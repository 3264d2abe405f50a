// Stand-in for a protobuf-lite internal (Reader).
package gnss;

public class ProtoReader {
}
