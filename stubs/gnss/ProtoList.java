// Stand-in for a protobuf-lite internal (Internal.ProtobufList).
package gnss;

import java.util.List;

public interface ProtoList extends List {
}
