// Stand-in for an OkHttp internal (Http2Connection, writer side).
package gnss;

import java.io.IOException;

public class FrameConnection {
    public FrameWriter writer;

    /**
     * Does nothing in this stub; OkHttp closes the connection with PROTOCOL_ERROR.
     */
    public void failConnection(IOException e) {
    }
}
