// Stand-in for a Play Integrity internal (the client of the bound integrity service).
package gnss;

import android.os.Bundle;

public class IntegrityClient {
    public Connection connection;
    public PlayLogger logger;

    public static Bundle buildRequest(IntegrityClient client, byte[] nonce, Long cloudProjectNumber) {
        return null;
    }

    public static class Connection {
        public Object service;
    }
}
