// Stand-in for a Play services internal (a parcelable list entry).
package gnss;

import android.os.Parcelable;

public class ParcelEntry {
    public static final Parcelable.Creator<ParcelEntry> CREATOR = null;
}
