/*
 * Action that clears a StatusState by setting its text to null. Both variant values run the same
 * statement, so variant does not change the outcome.
 */
package app.ui3;

import core.Unit;

public final class ClearStatusAction implements callbacks.Action {
    public final int variant;
    public final StatusState state;

    public ClearStatusAction(StatusState statusState, int i) {
        this.variant = i;
        this.state = statusState;
    }

    @Override
    public final Object run() {
        switch (this.variant) {
            case 0:
                this.state.setStatus(null);
                break;
            default:
                this.state.setStatus(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
