/*
 * A Callable that calls back into a DropboxPresenter according to its kind. Only kind 0 is
 * handled: it reports the not-signed-in text through the presenter's failure callback.
 */
package gnss;

import android.content.Context;

import java.util.concurrent.Callable;

import zh.mivania.android.gnst.R;

/**
 * A call back into the Dropbox screen. Kind 0: no credential, so the screen says it is not
 * signed in (through the failure callback).
 */
public final class PresenterCall implements Callable<Object> {
    public final DropboxPresenter presenter;
    public final int kind;
    public final Context context;

    public PresenterCall(DropboxPresenter presenter, int kind, Context context) {
        this.presenter = presenter;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 0:
                // The text is resolved from the context at call time. The method returns null
                // because the callback carries the outcome.
                presenter.failureCallback.onResult(context.getString(R.string.dropboxNotSignedIn));
                return null;
            default:
                // Any other kind throws rather than silently doing nothing.
                throw new IllegalStateException("kind " + kind);
        }
    }
}
