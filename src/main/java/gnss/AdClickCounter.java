/*
 * Counts ad clicks per request: each click callback raises an Integer in the shared store's map
 * under the request's key, holding the store's lock so that concurrent clicks are not lost.
 */
package gnss;

import com.google.android.gms.ads.internal.client.zza;

public final class AdClickCounter implements zza {

    public final ClickCountStore counts;
    public final AdRequestType request;

    public AdClickCounter(ClickCountStore counts, AdRequestType request) {
        this.counts = counts;
        this.request = request;
    }

    /** Increments the click count stored for the request's key. */
    @Override
    public final void onAdClicked() {
        final String key = request.key;
        synchronized (counts.lock) {
            Integer count = (Integer) counts.clickCounts.get(key);
            // A key seen for the first time starts at 1.
            Integer updated = count == null ? Integer.valueOf(1) : Integer.valueOf(count.intValue() + 1);
            counts.clickCounts.put(key, updated);
        }
    }
}
