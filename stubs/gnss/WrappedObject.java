// Stand-in for a Play services internal (IObjectWrapper: an object passed across a binder).
package gnss;

import android.os.IInterface;

public interface WrappedObject extends IInterface {
}
