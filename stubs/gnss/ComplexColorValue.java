// Stand-in for an androidx.core internal (ComplexColorCompat).
package gnss;

import android.content.res.Resources;

public class ComplexColorValue {
    public ComplexColorValue(int color, int kind, Object shader, Object colorStateList) {
    }

    public static ComplexColorValue inflate(Resources resources, int id, Resources.Theme theme) {
        // Always null here, unlike ComplexColorCompat, which parses the resource.
        return null;
    }
}
