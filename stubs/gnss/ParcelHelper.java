// Stand-in for a Play services internal (parcel read/write helpers).
package gnss;

import android.os.IInterface;
import android.os.Parcel;

import java.io.Serializable;

public final class ParcelHelper {
    public static final ClassLoader classLoader = ParcelHelper.class.getClassLoader();

    public static void checkFullyRead(Parcel parcel) {
    }

    public static void writeInterface(Parcel parcel, Object value) {
        parcel.writeStrongBinder(value instanceof IInterface ? ((IInterface) value).asBinder() : null);
    }

    public static void writeBinder(Parcel parcel, Object value) {
        writeInterface(parcel, value);
    }

    public static void writeParcelable(Parcel parcel, Object value) {
        // Written with writeSerializable here, whereas the Play services helper writes a
        // Parcelable through writeToParcel.
        parcel.writeSerializable((Serializable) value);
    }
}
