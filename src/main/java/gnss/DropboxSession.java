/*
 * Keeps the Dropbox credential and a client built on demand in static state. client() builds the
 * client from config() and the credential on first call and caches it in state. config() gives
 * every request a Requestor, which can send it to another host.
 */
package gnss;

import com.dropbox.core.DbxRequestConfig;
import com.dropbox.core.http.StandardHttpRequestor;
import com.dropbox.core.v2.DbxClientV2;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * The signed-in Dropbox account: its credential and, in state, the client built for it.
 */
public final class DropboxSession {
    /**
     * Setting (system property) naming host:port of a Dropbox API server to use instead of the
     * real hosts, spoken to in plain HTTP; unset, the app talks to Dropbox.
     */
    public static final String HOST_SETTING = "gnss.dropbox.host";

    public static StoredCredential credential;
    /** The DbxClientV2 for the credential, built when first needed; null resets it. */
    public static final ObservableProperty state = new ObservableProperty(null);

    public static void setCredential(StoredCredential credential) {
        // Leaves state alone, so a cached client keeps its old credential until state is set back
        // to null.
        DropboxSession.credential = credential;
    }

    /**
     * Synchronized so two threads cannot both build and store a client.
     */
    public static synchronized DbxClientV2 client() {
        if (state.value == null) {
            // Throws when no credential has been set yet.
            state.setValue(new DbxClientV2(config(), Checks.checkNotNull("not signed in", credential)));
        }
        return (DbxClientV2) state.value;
    }

    public static DbxRequestConfig config() {
        return DbxRequestConfig.newBuilder("gnss").withHttpRequestor(new Requestor()).build();
    }

    /** The SDK's requestor, sending every request to the host setting's server when it is set. */
    static final class Requestor extends StandardHttpRequestor {
        Requestor() {
            super(Config.DEFAULT_INSTANCE);
        }

        @Override
        protected HttpURLConnection prepRequest(String url, Iterable<Header> headers, boolean streaming)
                throws IOException {
            final String host = System.getProperty(HOST_SETTING);
            // Only the https scheme and host before the first path slash change, to http and the
            // setting's host:port; the path and query stay as they were.
            return super.prepRequest(host == null ? url : url.replaceFirst("^https://[^/]+", "http://" + host),
                    headers, streaming);
        }
    }
}
