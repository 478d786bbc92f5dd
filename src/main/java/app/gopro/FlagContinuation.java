/*
 * Resumption frame for GoProBleClient.connect: j saves the result, sets the sign bit of label and
 * calls connect(false, this). The owner, flag, index and count fields are left for connect to use.
 */
package app.gopro;

public final class FlagContinuation extends x4.c_2 {
    public GoProBleClient owner;
    public boolean flag;
    public int index;
    public int count;
    public Object result;
    public final GoProBleClient owner2;
    public int label;

    public FlagContinuation(GoProBleClient client, x4.c_2 c) {
        super(c);
        this.owner2 = client;
    }

    @Override
    public final Object j(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner2.connect(false, this);
    }
}
