// Stand-in for a Play services internal (status callback stub).
package gnss;

import com.google.android.gms.common.api.Status;

public abstract class BaseCallback {
    public abstract void onResult(Status status);
}
