// Stand-in for a Play services internal (parcel read/write helpers).
package gnss;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelHelper {
    public static final ClassLoader classLoader = ParcelHelper.class.getClassLoader();

    public static void checkFullyRead(Parcel parcel) {
    }

    public static void writeInterface(Parcel parcel, Object value) {
        parcel.writeStrongBinder(value instanceof IInterface ? ((IInterface) value).asBinder() : null);
    }
}
