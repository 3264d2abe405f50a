// Stand-in for a Google Mobile Ads internal (HTTP assets cache callback).
package gnss;

import android.os.ParcelFileDescriptor;

public class HttpAssetsCacheHandler {
    public void onFileDescriptor(ParcelFileDescriptor descriptor) {
    }
}
