// Stand-in for a mapsforge internal (FrameBufferHA3).
package gnss;

public class FrameBuffer {
    public FrameLock lock;
    public FramePool frames;
    public DisplayModel displayModel;
    public MapPosition lastPosition;
}
