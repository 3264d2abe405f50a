// Stand-in for a Play services internal (API client connection callbacks).
package gnss;

import android.os.Bundle;

public interface MG {
    void d(Bundle bundle);

    void y(int cause, boolean flag);
}
