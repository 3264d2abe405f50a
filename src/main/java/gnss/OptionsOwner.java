/*
 * Supplies the context, labels and choice handling that an options list needs.
 */
package gnss;

import android.content.Context;

/**
 * Something with options to choose from: labels, and what choosing one does.
 */
public interface OptionsOwner {
    Context getContext();

    CharSequence[] getOptions();

    /**
     * Receives the index of the chosen label within getOptions.
     */
    void onOption(int index);
}
