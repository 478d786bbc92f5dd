package app.gopro;

/**
 * Holds the resumed result and label for a suspended call to GoProBleClient.handle; j stores the
 * result, sets the top bit of label (-2147483648), and calls handle again with itself.
 */
public final class HelperContinuation extends x4.c_2 {
    public Object L$0;
    public Object result;
    public int label;
    public final GoProBleClient this$0;

    public HelperContinuation(GoProBleClient $receiver, x4.c_2 completion) {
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
        return this.this$0.handle(this);
    }
}
