// Stand-in for a Material Components internal (checkable image button of text fields).
package com.google.android.material.internal;

import android.content.Context;
import android.widget.ImageButton;

public class CheckableImageButton extends ImageButton {
    public CheckableImageButton(Context context) {
        super(context);
    }

    /**
     * Ignored, while Material's button stops showing a pressed state when this is false.
     */
    public void setPressable(boolean pressable) {
    }
}
