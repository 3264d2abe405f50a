// Stand-in for Dropbox's OAuth sign-in page: answers as the page and the SDK's AuthActivity would after the user allowed access.
package dropbox;

import android.content.Intent;

import com.dropbox.core.android.AuthActivity;

/** Grants only the stand-in account that {@link LocalDropboxServer} accepts. */
public final class DropboxOAuthPage {
    private DropboxOAuthPage() {
    }

    /** The user allowed the app with this key: leaves the credential in AuthActivity.result. */
    public static void allow(String appKey) {
        // Grants at once, showing no page and checking no key.
        AuthActivity.result = new Intent().putExtra("ACCESS_TOKEN", "oauth2:")
                .putExtra("ACCESS_SECRET", LocalDropboxServer.TOKEN).putExtra("UID", LocalDropboxServer.UID)
                .putExtra("CONSUMER_KEY", appKey);
    }
}
