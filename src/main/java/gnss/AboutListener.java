package gnss;

import android.app.Activity;
import android.content.Intent;

import zh.mivania.android.gnst.R;

/**
 * "Share this app with friends" on the About screen: a share chooser with the app's store link.
 */
public final class AboutListener extends ClickAction {
    public AboutListener(Activity activity) {
        super(activity, 0);
    }

    @Override
    public void perform() {
        final Activity activity = (Activity) target;
        final Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.appName))
                .putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.googlePlayLink));
        activity.startActivity(Intent.createChooser(send, activity.getText(R.string.shareThisAppWithFriends)));
    }
}
