// Stand-in for androidx.core AccessibilityNodeInfoCompat (the wrapped node).
package gnss;

import android.view.accessibility.AccessibilityNodeInfo;

public class NodeInfoWrapper {
    public AccessibilityNodeInfo info;
}
