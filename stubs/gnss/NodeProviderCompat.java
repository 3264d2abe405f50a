// Stand-in for androidx.core AccessibilityNodeProviderCompat.
package gnss;

import android.os.Bundle;

public class NodeProviderCompat {
    public NodeInfoWrapper createNodeInfo(int virtualViewId) {
        return null;
    }

    public NodeInfoWrapper findFocusedNode(int focus) {
        return null;
    }

    public boolean performNodeAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }
}
