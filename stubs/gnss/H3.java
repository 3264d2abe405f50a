// Stand-in for an appcompat internal (a drawable that hosts child drawables).
package gnss;

import android.graphics.drawable.Drawable;

public abstract class H3 extends Drawable {
}
