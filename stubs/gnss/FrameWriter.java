// Stand-in for an OkHttp internal (Http2Writer).
package gnss;

import java.io.IOException;

public class FrameWriter {
    /**
     * Both methods write nothing in this stub; OkHttp's Http2Writer sends RST_STREAM and
     * WINDOW_UPDATE frames.
     */
    public void resetStream(int streamId, int errorCode) throws IOException {
    }

    public void windowUpdate(int streamId, long windowSizeIncrement) throws IOException {
    }
}
