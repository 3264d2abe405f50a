// Stand-in for a Play services internal (GoogleApiAvailability).
package gnss;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class ApiAvailability {
    /**
     * Always 0 (success); Play services can report errors.
     */
    public int checkAvailability(Context context, int minVersion) {
        return 0;
    }

    public Intent getErrorResolutionIntent(int errorCode, Context context, String tracking) {
        return null;
    }

    public void showErrorNotification(Context context, int errorCode, PendingIntent resolution) {
    }
}
