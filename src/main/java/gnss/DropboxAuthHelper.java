/*
 * Starts the Dropbox SDK's PKCE sign-in with the session's request config, and later wraps the
 * credential that sign-in produced in a StoredCredential.
 */
package gnss;

import android.content.Context;

import com.dropbox.core.android.Auth;
import com.dropbox.core.oauth.DbxCredential;

/**
 * Dropbox sign-in through the SDK's OAuth flow: AuthActivity leaves its answer in
 * AuthActivity.result.
 */
public final class DropboxAuthHelper {
    public static void startSignIn(Context context, String appKey) {
        Auth.startOAuth2PKCE(context, appKey, DropboxSession.config());
    }

    /** The credential the last sign-in answered with, or null. */
    public static StoredCredential getCredential() {
        // Read after the sign-in screen returns; null means no credential came back.
        DbxCredential credential = Auth.getDbxCredential();
        return credential == null ? null : new StoredCredential(credential);
    }
}
