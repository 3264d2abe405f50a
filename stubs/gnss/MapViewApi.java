// Stand-in for a mapsforge internal (MapViewer).
package gnss;

public interface MapViewApi {
}
