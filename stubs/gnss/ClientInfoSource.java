// Stand-in for a Google Mobile Ads internal (collector of client info).
package gnss;

import android.content.Context;

import java.util.ArrayList;

public class ClientInfoSource {
    public Object client;
    public Context context;

    public ArrayList collect() {
        return new ArrayList();
    }
}
