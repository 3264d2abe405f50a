/*
 * Holds the single view that a form lays out for one cell; subclasses either pass it to the
 * constructor or build it later and pull it in through initialize().
 */
package gnss;

import android.view.View;

/**
 * A cell of a form: one view that a form lays out.
 */
public abstract class BaseView {
    public View view;

    public BaseView(View view) {
        this.view = view;
    }

    /** Takes the cell's view from getView(), for cells that build it after the constructor. */
    public final void initialize() {
        view = getView();
    }

    public View getView() {
        return view;
    }
}
