// Stand-in for a mapsforge internal (the frame buffer's state lock).
package gnss;

public class FrameLock {
    public int state;
}
