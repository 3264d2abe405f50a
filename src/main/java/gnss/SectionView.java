/*
 * Gives callers the single ViewGroup through which a sectioned screen is reached.
 */
package gnss;

import android.view.ViewGroup;

/**
 * A screen split into sections: the view holding the section bar and the sections' container.
 */
public interface SectionView {
    ViewGroup getViewGroup();
}
