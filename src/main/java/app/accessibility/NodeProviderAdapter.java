/*
 * Adapts a NodeProviderHost to the platform AccessibilityNodeProvider. Each platform callback is
 * forwarded to the host; platform node objects are wrapped in NodeInfoCompat on the way in, and
 * the host's NodeInfoCompat results are unwrapped to their info field on the way out. A null from
 * the host reaches the platform as null.
 */
package app.accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public final class NodeProviderAdapter extends AccessibilityNodeProvider {

    public final NodeProviderHost host;

    public NodeProviderAdapter(NodeProviderHost nodeProviderHost) {
        this.host = nodeProviderHost;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo accessibilityNodeInfo, String str, Bundle bundle) {
        this.host.addExtraData(virtualViewId, new NodeInfoCompat(accessibilityNodeInfo), str, bundle);
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        NodeInfoCompat nodeInfoCompat = this.host.createNodeInfo(virtualViewId);
        if (nodeInfoCompat == null) {
            return null;
        }
        return nodeInfoCompat.info;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final List findAccessibilityNodeInfosByText(String str, int virtualViewId) {
        // getClass() throws NullPointerException when host is null; the text search itself returns
        // null for every query.
        this.host.getClass();
        return null;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final AccessibilityNodeInfo findFocus(int focus) {
        // The focus type argument is not forwarded, so the host gives the same answer for every
        // focus type.
        NodeInfoCompat nodeInfoCompatFindFocusNode = this.host.findFocusNode();
        if (nodeInfoCompatFindFocusNode == null) {
            return null;
        }
        return nodeInfoCompatFindFocusNode.info;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final boolean performAction(int virtualViewId, int action, Bundle bundle) {
        return this.host.performAction(virtualViewId, action, bundle);
    }
}
