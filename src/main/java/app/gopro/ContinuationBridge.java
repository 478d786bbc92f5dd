/*
 * Resumption frame for GoProBleClient.awaitReady: j stores the result, sets the high bit of label
 * and re-enters awaitReady(0L, this) with itself as the frame.
 */
package app.gopro;

public final class ContinuationBridge extends x4.c_2 {
    public Object result;
    public int label;
    public final GoProBleClient owner;

    public ContinuationBridge(GoProBleClient client, x4.c_2 c) {
        super(c);
        this.owner = client;
    }

    @Override
    public final Object j(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitReady(0L, this);
    }
}
