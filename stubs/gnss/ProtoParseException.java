// Stand-in for a protobuf-lite internal (InvalidProtocolBufferException).
package gnss;

import java.io.IOException;

public class ProtoParseException extends IOException {
}
