/*
 * Receives either generated signal data or an error message.
 */
package gnss;

import com.google.android.gms.ads.nonagon.signalgeneration.zzax;

public interface SignalCallback {

    void onSignalReady(zzax signalData);

    void onSignalError(String errorMessage);
}
