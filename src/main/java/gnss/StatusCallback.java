package gnss;

import com.google.android.gms.common.api.Status;

public final class StatusCallback extends BaseCallback {
    public final CompletionHolder callback;

    public StatusCallback(CompletionHolder callbackHolder) {
        callback = callbackHolder;
    }

    @Override
    public final void onResult(Status status) {
        final CompletionHolder callbackHolder = callback;
        TaskResultUtil.completeTask(status, null, (TaskCompletion) callbackHolder.completionSource);
    }
}
