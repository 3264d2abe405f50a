// Stand-in for a mapsforge internal (GraphicFactory).
package gnss;

public interface GraphicsFactory {
}
