// Stand-in for an androidx.appcompat internal (ToolbarActionBar).
package gnss;

import android.view.Window;

import androidx.appcompat.widget.ToolbarWidgetWrapper;

public class pT {
    public ToolbarWidgetWrapper g;
    public Window.Callback h;
}
