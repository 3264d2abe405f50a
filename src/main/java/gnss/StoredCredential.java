/*
 * Wraps a Dropbox SDK credential in the app's own subtype and reads one back from JSON. A read
 * failure comes out as CredentialParseException instead of the SDK's JsonReadException.
 */
package gnss;

import com.dropbox.core.json.JsonReadException;
import com.dropbox.core.oauth.DbxCredential;

/**
 * A Dropbox credential as the app keeps it in the "credential" preference: toString() is its
 * JSON form and READER reads that back.
 */
public final class StoredCredential extends DbxCredential {
    public static final Parser READER = new Parser();

    public StoredCredential(DbxCredential credential) {
        // Copies the access token, expiry, refresh token, app key and app secret from the given
        // credential, which must not be null.
        super(credential.getAccessToken(), credential.getExpiresAt(), credential.getRefreshToken(), credential.getAppKey(), credential.getAppSecret());
    }

    /** Reads a credential's JSON form. */
    public static final class Parser {
        /**
         * Returns a StoredCredential typed as Object. The SDK reader parses the whole string, and
         * its JsonReadException is handed to the exception thrown here.
         */
        public Object read(String json) throws CredentialParseException {
            try {
                return new StoredCredential(DbxCredential.Reader.readFully(json));
            } catch (JsonReadException e) {
                throw new CredentialParseException(e);
            }
        }
    }
}
