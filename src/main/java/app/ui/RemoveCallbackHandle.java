/*
 * Pairs a runnable with its owner; dispose passes that runnable to removeCallbacks on the owner's
 * handler, through the Disposable interface.
 */
package app.ui;

import app.coroutines.Disposable;

public final class RemoveCallbackHandle implements Disposable {
    public final ChannelConfig owner;
    public final Runnable callback;

    public RemoveCallbackHandle(ChannelConfig owner, Runnable callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void dispose() {
        this.owner.handler.removeCallbacks(callback);
    }
}
