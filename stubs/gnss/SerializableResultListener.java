// Stand-in for a library internal (a listener for a code and a Serializable result).
package gnss;

import java.io.Serializable;

public interface SerializableResultListener {
    void onResult(int n, Serializable serializable);
}
