/*
 * Passes its context and integer straight to BaseReceiver and adds nothing else.
 */
package gnss;

import android.content.Context;

public final class IntentReceiver extends BaseReceiver {
    public IntentReceiver(Context context, int i) {
        super(context, i);
    }
}
