// Stand-in for a mapsforge internal (AndroidBitmap).
package gnss;

import android.graphics.Bitmap;

public class AndroidMapBitmap implements MapBitmap {
    public Bitmap bitmap;

    public void release() {
    }
}
