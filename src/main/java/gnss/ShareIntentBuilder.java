/*
 * Collects subject, text, stream and chooser title on one ACTION_SEND intent, then wraps it in a
 * chooser and starts it from the stored context.
 */
package gnss;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Builds an ACTION_SEND intent and starts it through the system chooser.
 */
public final class ShareIntentBuilder {
    public final Context context;
    public final Intent intent = new Intent(Intent.ACTION_SEND);
    public CharSequence chooserTitle;

    public ShareIntentBuilder(Context context) {
        this.context = context;
    }

    public void setChooserTitle(int resId) {
        chooserTitle = context.getText(resId);
    }

    public void setText(String text) {
        intent.putExtra(Intent.EXTRA_TEXT, text);
    }

    public void setSubject(String subject) {
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
    }

    /** Attaches a content URI the receiver may read. */
    public void setStream(Uri uri) {
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Besides the extra, the URI goes into ClipData together with the read grant flag, which
        // carries the grant to the app picked in the chooser.
        intent.setClipData(ClipData.newRawUri(null, uri));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    public void startChooser() {
        // chooserTitle stays null unless setChooserTitle ran first.
        final Intent chooser = Intent.createChooser(intent, chooserTitle);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
