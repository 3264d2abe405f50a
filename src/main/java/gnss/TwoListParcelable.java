/*
 * Parcelable that holds a string list and a list of ParcelEntry objects. The constructor reads
 * them in the order writeToParcel writes them, strings first, so the two methods must stay in
 * step.
 */
package gnss;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class TwoListParcelable implements Parcelable {
    public static final Parcelable.Creator<TwoListParcelable> CREATOR = new IndexedCreator(4);
    public final ArrayList stringList;
    public final ArrayList typedList;

    public TwoListParcelable(Parcel parcel) {
        this.stringList = parcel.createStringArrayList();
        this.typedList = parcel.createTypedArrayList(ParcelEntry.CREATOR);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStringList(this.stringList);
        parcel.writeTypedList(this.typedList);
    }
}
