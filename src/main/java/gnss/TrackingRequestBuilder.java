/*
 * Adds nothing to LocationRequest; it only gives the recording service's request its own type.
 */
package gnss;

import android.content.Context;

/**
 * The location request of the track recording service.
 */
public final class TrackingRequestBuilder extends LocationRequest {
    public TrackingRequestBuilder(Context context) {
        super(context);
    }
}
