/*
 * Clickable span that, when clicked, asks the referenced accessibility node to perform action
 * mSpanId, passing the original span's id in the arguments Bundle.
 */
package app.accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int mOriginalClickableSpanId;
    public final NodeInfoCompat mReferenceNodeInfo;
    public final int mSpanId;

    public AccessibilityClickableSpan(int originalClickableSpanId, NodeInfoCompat referenceNodeInfo, int spanId) {
        this.mOriginalClickableSpanId = originalClickableSpanId;
        this.mReferenceNodeInfo = referenceNodeInfo;
        this.mSpanId = spanId;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View unused) {
        Bundle arguments = new Bundle();
        arguments.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.mOriginalClickableSpanId);
        // The clicked View is ignored; the action always targets the stored node's platform info.
        this.mReferenceNodeInfo.info.performAction(this.mSpanId, arguments);
    }
}
