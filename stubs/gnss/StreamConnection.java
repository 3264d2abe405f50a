// Stand-in for an OkHttp internal (Http2Connection, push side).
package gnss;

import java.util.LinkedHashSet;
import java.util.Set;

public class StreamConnection {
    public FrameWriter writer;
    public final Set pendingResets = new LinkedHashSet();
}
