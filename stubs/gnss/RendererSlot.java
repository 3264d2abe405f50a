// Stand-in for a media3 internal (a renderer, as seen by a LoadControl).
package gnss;

public class RendererSlot {
    public int trackType;
}
