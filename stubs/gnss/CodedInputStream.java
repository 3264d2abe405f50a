// Stand-in for a protobuf-lite internal (CodedInputStreamReader).
package gnss;

public class CodedInputStream {
}
