// Stand-in for an androidx.appcompat internal (MenuBuilder).
package gnss;

import android.view.Menu;

public abstract class CA implements Menu {
}
