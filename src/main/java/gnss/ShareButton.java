/*
 * A plain Button subclass that only passes the context and XML attributes on to Button.
 */
package gnss;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The About screen's "share this app" button.
 */
public final class ShareButton extends Button {
    public ShareButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
