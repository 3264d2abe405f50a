/*
 * Turns any result into text, shows it in the presenter's header and reveals that header. Only
 * kind 1 with a Throwable also shows a long toast.
 */
package gnss;

import android.view.View;
import android.widget.Toast;

import at.mivania.android.gnss.gui.dropbox.DropboxActivity;

/**
 * Shows a Dropbox result in the screen's header: kind 0 a success text, kind 1 a failure (a
 * text, or an exception, which is also toasted). Runs on the UI thread.
 */
public final class ResultAction implements ResultCallback {
    public final DropboxActivity activity;
    public final int kind;

    public ResultAction(DropboxActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResult(Object result) {
        // String.valueOf turns a null message or a null result into the text "null" instead of
        // throwing.
        final String text = result instanceof Throwable
                ? String.valueOf(((Throwable) result).getMessage()) : String.valueOf(result);
        final TextCell header = activity.presenter.header;
        header.setSequence(text);
        header.view.setVisibility(View.VISIBLE);
        // For kind 0, an exception only updates the header.
        if (kind == 1 && result instanceof Throwable) {
            Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
        }
    }
}
