/*
 * Describes a text cell. setText returns the cell, so calls can be chained.
 */
package gnss;

import android.view.View;

/**
 * A cell that shows a text, optionally stored under a key.
 */
public interface TextWrapper {
    TextWrapper setText(String text);

    String getText();

    boolean hasKey();

    String getKey();

    View getView();
}
