// Stand-in for a Play Core internal (a Binder stub that is its own IInterface).
package gnss;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class BaseBinder extends Binder implements IInterface {
    public BaseBinder(int kind) {
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
