/*
 * Pre-draw listener that calls p(0) on the given CoordinatorLayout before each draw and lets the
 * draw proceed.
 */
package gnss;

import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorPreDrawListener implements ViewTreeObserver.OnPreDrawListener
{
	public final CoordinatorLayout coordinatorLayout;

	public CoordinatorPreDrawListener(CoordinatorLayout coordinatorLayout)
	{
		this.coordinatorLayout = coordinatorLayout;
	}

	@Override
	public final boolean onPreDraw()
	{
		coordinatorLayout.p(0);
		// Returning true keeps the pending frame from being cancelled.
		return true;
	}
}
