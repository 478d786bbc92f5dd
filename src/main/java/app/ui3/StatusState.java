/*
 * Holds one observable status string in a Compose mutable state, starting as null. setStatus
 * replaces it, and passing null clears it, as ClearStatusAction does.
 */
package app.ui3;

import runtime.ComposeUtils;
import runtime.ComposerEmptyValue;
import runtime.MutableStateImpl;

public final class StatusState {
    public final MutableStateImpl status = ComposeUtils.mutableStateOf(null, ComposerEmptyValue.Empty);

    public final void setStatus(String str) {
        this.status.setValue(str);
    }
}
