// Stand-in for a material internal (a view with per-edge fitsSystemWindows flags).
package gnss;

import android.content.Context;
import android.view.View;

public class wC extends View {
    public Boolean l;
    public Boolean m;
    public Boolean n;

    public wC(Context context) {
        super(context);
    }
}
