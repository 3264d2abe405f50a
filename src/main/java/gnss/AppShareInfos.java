/*
 * Builds the share info from string resources: the app's name and a message with store links.
 */
package gnss;

import android.content.Context;

import zh.mivania.android.gnst.R;

/**
 * The app's own share info: its name and its store links.
 */
public final class AppShareInfos {
    public static AppShareInfo create(Context context) {
        final String name = context.getString(R.string.appName);
        // The name serves as the subject and is also the first value filled into the message,
        // followed by the two links.
        return new AppShareInfo(name, context.getString(R.string.sentByX, name,
                context.getString(R.string.googlePlayLink), context.getString(R.string.huaweiAppGalleryLink)));
    }
}
