// Stand-in for a protobuf-lite internal (GeneratedMessageLite.DefaultInstanceBasedParser).
package gnss;

public final class LazyParser implements MessageParser {
}
