// Stand-in for an androidx.appcompat internal (cascading menu popup).
package gnss;

import android.os.Handler;

import java.util.ArrayList;

public class La {
    public Handler l;
    /** The shown menus (Ka). */
    public ArrayList n = new ArrayList();
}
