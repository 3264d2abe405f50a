// Stand-in for a protobuf-lite internal (ArrayDecoders.Registers).
package gnss;

public class ParseState {
}
