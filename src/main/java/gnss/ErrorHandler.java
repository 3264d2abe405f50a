/*
 * Passes a failed action's error to DialogHelper.showError, which logs it and shows it.
 */
package gnss;

import android.content.Context;

/**
 * Reports a failed menu action to the user (an error dialog).
 */
public final class ErrorHandler {
    public static void handle(Context context, Throwable error) {
        DialogHelper.showError(context, error);
    }
}
