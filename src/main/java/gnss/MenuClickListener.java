/*
 * Handles a click on a Dropbox screen row by kind. Kind 0 sets the ResourceUtils flag and starts
 * sign-in with the presenter's app key. Other kinds run a DropboxTask on the presenter's executor,
 * or report that the user is not signed in when no credential exists.
 */
package gnss;

import android.content.Context;
import android.view.View;

import zh.mivania.android.gnst.R;

/**
 * A click on a row of the Dropbox screen: 0 signs in, 1 backs up, 2 restores (these two only
 * when signed in).
 */
public final class MenuClickListener implements View.OnClickListener {
    public final DropboxPresenter presenter;
    public final Context context;
    public final int kind;

    public MenuClickListener(DropboxPresenter presenter, Context context, int kind) {
        this.presenter = presenter;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            // When the screen resumes after sign-in, it takes the fresh credential.
            synchronized (ResourceUtils.class) {
                ResourceUtils.enabled = true;
            }
            DropboxAuthHelper.startSignIn(context, presenter.appKey);
        } else if (DropboxSession.credential == null) {
            presenter.failureCallback.onResult(context.getString(R.string.dropboxNotSignedIn));
        } else {
            // The row kind is passed on, so the task receives which of the two actions was chosen.
            new DropboxTask(presenter, kind, context).runOn(presenter.executor);
        }
    }
}
