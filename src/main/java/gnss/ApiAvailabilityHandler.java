/*
 * Message handler that re-checks Play services availability when it receives message 1 and, for
 * four specific status codes, posts an error notification carrying a resolution intent when one
 * exists.
 */
package gnss;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public final class ApiAvailabilityHandler extends BaseHandler {
    public final Context context;
    public final ApiAvailability apiAvailability;

    public ApiAvailabilityHandler(ApiAvailability apiAvailability, Context context) {
        // Runs on the calling thread's looper, falling back to the main looper when that thread
        // has none.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), 0);
        this.apiAvailability = apiAvailability;
        // Keeps the application context, so the handler does not hold on to the caller's own
        // context.
        this.context = context.getApplicationContext();
    }

    @Override
    public void handleMessage(Message message) {
        int what = message.what;
        // Only message 1 is handled; any other code is logged and ignored.
        if (what != 1) {
            Log.w("GoogleApiAvailability", "Don't know how to handle this message: " + what);
            return;
        }
        int availabilityStatus = this.apiAvailability.checkAvailability(this.context, PlayServicesVersion.VERSION);
        // Only these four status codes lead to a notification; any other result posts nothing.
        if (availabilityStatus == 1 || availabilityStatus == 2 || availabilityStatus == 3 || availabilityStatus == 9) {
            Context context = this.context;
            Intent errorResolutionIntent = this.apiAvailability.getErrorResolutionIntent(availabilityStatus, context, "n");
            // An immutable PendingIntent with request code 0 and FLAG_UPDATE_CURRENT; with no
            // resolution intent the notification is shown without one.
            this.apiAvailability.showErrorNotification(context, availabilityStatus, errorResolutionIntent == null ? null : PendingIntent.getActivity(context, 0, errorResolutionIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        }
    }
}
