// Stand-in for a mapsforge internal (AndroidGraphicFactory).
package gnss;

public class AndroidGraphicsFactory implements GraphicsFactory {
}
