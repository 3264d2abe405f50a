/*
 * Acts as its own ServiceConnection. A connection stores the service's binder in a LiveValue and a
 * disconnection clears it, so observers of getData see the service come and go.
 */
package gnss;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import at.mivania.android.gnss.gui.gpx.service.GpxForegroundService;

/**
 * The track recording as a screen sees it: the data is the recording service's binder while the
 * service runs, else null.
 */
public final class RecordingViewModel implements ServiceConnection {
    private final LiveValue data = new LiveValue();

    public LiveValue getData() {
        return data;
    }

    /** Connects whenever the service runs (it is not started by this). */
    public void bind(Context context) {
        // A flags value of 0 omits BIND_AUTO_CREATE, so the connection arrives only once the
        // service has been started elsewhere.
        context.bindService(new Intent(context, GpxForegroundService.class), this, 0);
    }

    public ServiceBinder service() {
        // Cast to ServiceBinder, so the service must hand out that type.
        return (ServiceBinder) data.value;
    }

    public boolean isRecording() {
        // False whenever no binder is held.
        return service() != null && service().service.isRecording();
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        data.set(binder);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        data.set(null);
    }
}
