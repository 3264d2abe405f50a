/*
 * A click action whose perform builds the share chooser from the app name and link strings, then
 * starts it from the activity held as target.
 */
package gnss;

import android.app.Activity;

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
        activity.startActivity(new AppShareInfo(activity.getString(R.string.appName), activity.getString(R.string.googlePlayLink))
                .createChooser(activity.getText(R.string.shareThisAppWithFriends)));
    }
}
