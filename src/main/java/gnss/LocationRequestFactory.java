/*
 * Builds a LocationRequest whose only setting is whether it starts its own provider or, when
 * passive, listens on the passive provider.
 */
package gnss;

import android.content.Context;

/**
 * Creates the location requests of the screens.
 */
public final class LocationRequestFactory {
    /** @param passive whether the request only listens to fixes that other requests bring */
    public static LocationRequest create(Context context, boolean passive) {
        final LocationRequest request = new LocationRequest(context);
        request.setAutoStart(!passive);
        return request;
    }
}
