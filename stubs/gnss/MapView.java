// Stand-in for a mapsforge internal (MapView).
package gnss;

public interface MapView {
    MapModel getModel();

    FrameBuffer getFrameBuffer();
}
