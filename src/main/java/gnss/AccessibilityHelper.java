package gnss;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityHelper extends NodeProviderAdapter {

    public AccessibilityHelper(NodeProviderCompat delegate) {
        super(delegate);
    }


    @Override
    public void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        // getClass() throws NullPointerException when delegate is null; otherwise no extra data is
        // added.
        NodeProviderCompat delegate = this.delegate;
        delegate.getClass();
    }
}
