package gnss;

import com.google.android.gms.common.api.Status;

public final class StatusCallback extends BaseCallback {
    public final CallbackHolder callback;

    public StatusCallback(CallbackHolder callbackHolder) {
        callback = callbackHolder;
    }

    @Override
    public final void onResult(Status status) {
        final CallbackHolder callbackHolder = callback;
        AltitudeCorrector.completeTask(status, null, (TaskCompletion) callbackHolder.completionSource);
    }
}
