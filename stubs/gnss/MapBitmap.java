// Stand-in for a mapsforge internal (Bitmap).
package gnss;

public interface MapBitmap {
}
