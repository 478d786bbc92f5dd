package app.gopro;

/**
 * Holds the resumed state for GoProBleClient.process; j stores the result, sets label's top bit,
 * and calls process again with null for its three other arguments.
 */
public final class StateContinuation2 extends x4.c_2 {
    public Object result;
    public int label;
    public final GoProBleClient this$0;

    public StateContinuation2(GoProBleClient $receiver, x4.c_2 completion) {
        super(completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object j(
        Object result
    ) {
        this.result =
            result;
        this.label =
            this.label | -2147483648;
        return GoProBleClient.process(this.this$0, null, null, null,
                this);
    }
}
