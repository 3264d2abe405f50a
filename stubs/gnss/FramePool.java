// Stand-in for a mapsforge internal (the frame buffer's bitmap pair).
package gnss;

import java.util.logging.Logger;

public class FramePool {
    public static final Logger LOGGER = Logger.getLogger(FramePool.class.getName());
    public Pair pair;

    public MapBitmap nextFrame() {
        return null;
    }

    public static class Pair {
        public void swap() {
        }
    }
}
