/*
 * Continuation state for TelemetryQueue.uploadClips. It holds the resume result, the label bits
 * and the locals kept across suspension points. Resuming stores the result, sets the resumption
 * bit and re-enters uploadClips with itself as the continuation.
 */
package app.race;

import android.net.Uri;

import coroutines.ContinuationImpl;
import app.session3.SessionSummary;

public final class SyncSessionsContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public Uri uri;
    public final TelemetryQueue syncOwner;
    public Double amount;
    public String sessionKey;
    public Submission entry;
    public String accountSite;
    public SessionSummary session;
    public TelemetryQueue manager;

    public SyncSessionsContinuation(TelemetryQueue owner, ContinuationImpl continuation) {
        super(continuation);
        syncOwner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the coroutine state-machine convention that marks this call
        // as a resumption, not a fresh start.
        this.stateBits |= Integer.MIN_VALUE;
        return TelemetryQueue.uploadClips(this.syncOwner, null, null, this);
    }
}
