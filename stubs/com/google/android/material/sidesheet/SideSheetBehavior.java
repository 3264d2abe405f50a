// Stand-in for a material internal (SideSheetBehavior, R8-renamed members).
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

public class SideSheetBehavior<V extends View> {
    public WeakReference<V> viewRef;

    public void startSettling(View child, int state, boolean animate) {
    }
}
