// Stand-in for a protobuf-lite internal (AbstractProtobufList with its mutability flag).
package gnss;

import java.util.ArrayList;

public class MutableProtoList extends ArrayList implements ProtoList {
    /**
     * Never checked here, whereas protobuf's list throws UnsupportedOperationException on change
     * once immutable.
     */
    public boolean mutable;
}
