// Stand-in for a Play services internal (parcel helpers).
package gnss;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtil {
    public static ClassLoader classLoader;

    /**
     * Reads nothing and returns null here, whereas the real helper reads a presence flag and then
     * the object.
     */
    public static Object readTypedObject(Parcel parcel, Parcelable.Creator creator) {
        return null;
    }

    public static void enforceNoDataAvail(Parcel parcel) {
    }

    public static void writeReturnValue(Parcel parcel, Parcelable value) {
    }

    public static void writeTypedObject(Parcel parcel, Object value) {
    }

    public static void writeStrongInterface(Parcel parcel, Object value) {
    }
}
