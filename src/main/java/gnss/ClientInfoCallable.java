/*
 * Callable that builds a ClientInfoResult from the source's context, the ad size of its client and
 * the list that collect() returns.
 */
package gnss;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzq;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ClientInfoCallable implements Callable {

    public final ClientInfoSource source;
    public final int mode;


    public ClientInfoCallable(ClientInfoSource collector, int mode) {
        this.mode = mode;
        this.source = collector;
    }


    @Override
    public Object call() {
        // Both branches run the same steps, so the result does not depend on mode.
        switch (mode) {
            case 0:
                // The cast needs the source's client to be an AdRequestType, or call throws
                // ClassCastException.
                zzq adSize = ((AdRequestType) source.client).adSize;
                ArrayList list = source.collect();
                Context context = source.context;
                return new ClientInfoResult(context, adSize, list, 0);
            default:
                adSize = ((AdRequestType) source.client).adSize;
                list = source.collect();
                context = source.context;
                return new ClientInfoResult(context, adSize, list, 0);
        }
    }
}
