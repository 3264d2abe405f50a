/*
 * Wraps a NodeProviderCompat as a node provider adapter whose extra-data override only checks that
 * the delegate exists and adds nothing to the node info.
 */
package gnss;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Objects;

public final class AccessibilityHelper extends NodeProviderAdapter {

    public AccessibilityHelper(NodeProviderCompat delegate) {
        super(delegate);
    }


    @Override
    public void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        NodeProviderCompat delegate = this.delegate;
        // Throws NullPointerException when no delegate is set; otherwise info is left unchanged.
        Objects.requireNonNull(delegate);
    }
}
