/*
 * Adapts the platform accessibility node provider to a compat delegate. Node creation and focus
 * lookup unwrap the delegate's wrapper to its raw node info, and actions go straight through to
 * the delegate. A null wrapper from the delegate becomes a null node.
 */
package gnss;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;
import java.util.Objects;

public class NodeProviderAdapter extends AccessibilityNodeProvider {
    public final NodeProviderCompat delegate;

    public NodeProviderAdapter(NodeProviderCompat delegate) {
        this.delegate = delegate;
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        NodeInfoWrapper wrapper = this.delegate.createNodeInfo(virtualViewId);
        if (wrapper == null) {
            return null;
        }
        return wrapper.info;
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        // Text search always returns null, and the delegate is only checked to be non-null.
        Objects.requireNonNull(this.delegate);
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int focus) {
        NodeInfoWrapper wrapper = this.delegate.findFocusedNode(focus);
        if (wrapper == null) {
            return null;
        }
        return wrapper.info;
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return this.delegate.performNodeAction(virtualViewId, action, arguments);
    }
}
