// Stand-in for an androidx.profileinstaller internal (diagnostics callback).
package gnss;

import java.io.Serializable;

public interface me {
    void e(int resultCode, Serializable data);

    void w();
}
