// Stand-in for a Google Mobile Ads internal (remote ad manager interface).
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

public interface zzbu {
    void zzI(zzw orientation) throws RemoteException;

    void zzH(Object callback) throws RemoteException;

    void zzab(zzl request) throws RemoteException;
}
