package app.accessibility;

import android.os.Bundle;

/**
 * Stand-in for androidx.core's AccessibilityNodeProviderCompat (not served): the host side that
 * NodeProviderAdapter hands the platform provider callbacks to. Each method answers as the
 * library's base class does (no node, no action) until a host overrides it.
 */
public class NodeProviderHost {
    public void addExtraData(int virtualViewId, NodeInfoCompat info, String extraDataKey, Bundle arguments) {
    }

    public NodeInfoCompat createNodeInfo(int virtualViewId) {
        return null;
    }

    public NodeInfoCompat findFocusNode() {
        return null;
    }

    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }
}
