// Stand-in for a media3 internal (CustomSpanBundler).
package gnss;

import android.os.Bundle;
import android.text.Spanned;

public final class SpanBundler {
    public static final String PREFIX = "";

    public static Bundle bundle(Spanned spanned, Object span, int type, Bundle data) {
        return null;
    }
}
