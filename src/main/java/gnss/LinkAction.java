/*
 * A Runnable that, for kind 5, opens url with an ACTION_VIEW intent; every other kind throws
 * IllegalStateException when run.
 */
package gnss;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a link in the browser. Kind 5: the URL given (a web page such as a Wikipedia article).
 */
public final class LinkAction implements Runnable {
    public final Context context;
    public final int kind;
    public final String url;

    public LinkAction(Context context, int kind, String url) {
        this.context = context;
        this.kind = kind;
        this.url = url;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // Starting an activity from a context that is not an Activity needs
                // FLAG_ACTIVITY_NEW_TASK, or Android refuses the start.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ErrorHandler.handle(context, e);
                }
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
