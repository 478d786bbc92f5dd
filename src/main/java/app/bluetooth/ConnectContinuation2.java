/*
 * Saved state for a suspended GattClient.read call: resume stores the delivered value in result,
 * sets the top bit of label, and re-enters manager.read with this same frame.
 */
package app.bluetooth;

import continuations.ContinuationFrame;

public final class ConnectContinuation2 extends ContinuationFrame {
    public GattClient connection;
    public Object result;
    public int label;
    public final GattClient manager;

    public ConnectContinuation2(GattClient gattClient, ContinuationFrame continuation) {
        super(continuation);
        this.manager = gattClient;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.read(this);
    }
}
