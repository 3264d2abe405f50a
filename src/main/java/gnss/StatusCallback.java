/*
 * Completes the holder's task-completion source with the received Status and a null result each
 * time onResult runs.
 */
package gnss;

import com.google.android.gms.common.api.Status;

public final class StatusCallback extends BaseCallback {
    public final CompletionHolder callback;

    public StatusCallback(CompletionHolder callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(Status status) {
        TaskResultUtil.completeTask(status, null, (TaskCompletion) callback.completionSource);
    }
}
