// Stand-in for a Google Mobile Ads internal (remote AdChoices info interface).
package gnss;

import android.os.RemoteException;

import java.util.List;

public interface AdChoicesSource {
    String zzg() throws RemoteException;

    List zzh() throws RemoteException;
}
