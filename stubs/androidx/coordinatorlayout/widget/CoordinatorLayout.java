// Stand-in for androidx.coordinatorlayout CoordinatorLayout (R8-renamed members).
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Lays out no children, unlike CoordinatorLayout, which positions each one.
 */
public class CoordinatorLayout extends ViewGroup {
    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    public void p(int type) {
    }
}
