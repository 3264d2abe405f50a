// Stand-in for a Play Integrity internal (the bound integrity service's interface).
package gnss;

import android.os.Bundle;
import android.os.RemoteException;

public interface IntegrityService {
    void requestToken(Bundle request, TokenCallback callback) throws RemoteException;
}
