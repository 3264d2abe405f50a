/*
 * Writes one flag into a Bundle that is passed as an Object, and the type fixed at construction
 * picks the key and the format.
 */
package gnss;

import android.os.Bundle;

public final class BundleSetter implements ObjectConsumer {
    public final int type;
    public final boolean value;

    public BundleSetter(int type, boolean value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final void accept(Object obj) {
        // Type 0 stores the flag as the string "1" or "0" under "adid_p", type 1 stores a boolean
        // under "ibrr", and any other type stores a boolean under "is_gbid".
        switch (this.type) {
            case 0:
                Bundle bundle = (Bundle) obj;
                bundle.putString("adid_p", this.value ? "1" : "0");
                return;
            case 1:
                ((Bundle) obj).putBoolean("ibrr", this.value);
                return;
            default:
                ((Bundle) obj).putBoolean("is_gbid", this.value);
                return;
        }
    }
}
