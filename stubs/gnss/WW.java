// Stand-in for a material internal (window insets listener with initial padding).
package gnss;

import android.view.View;

public interface WW {
    zY p(View view, zY insets, XW padding);
}
