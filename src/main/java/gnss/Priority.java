/*
 * Enumerates location request settings. Each pairs a LocationManager provider name with a quality
 * constant from android.location.LocationRequest.
 */
package gnss;

import android.location.LocationManager;

/**
 * How a LocationRequest gets its fixes: the provider and the request quality (API 31 on).
 */
public enum Priority {
    /** Satellite fixes, as accurate as possible. */
    HIGHEST(LocationManager.GPS_PROVIDER, android.location.LocationRequest.QUALITY_HIGH_ACCURACY);

    /**
     * The enum only stores these; the code that builds the request reads them.
     */
    public final String provider;
    public final int quality;

    Priority(String provider, int quality) {
        this.provider = provider;
        this.quality = quality;
    }
}
