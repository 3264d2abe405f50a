// Stand-in for an androidx.appcompat internal (ToolbarWidgetWrapper).
package gnss;

import android.widget.Toolbar;

public class ToolbarWrapper {
    public Toolbar toolbar;
}
