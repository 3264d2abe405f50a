// Stand-in for a protobuf-lite internal (Parser).
package gnss;

public interface MessageParser {
}
