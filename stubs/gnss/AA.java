// Stand-in for an androidx.appcompat internal (menu builder callback).
package gnss;

import android.view.MenuItem;

public interface AA {
    boolean t(CA menu, MenuItem item);

    void j(CA menu);
}
