package app.ui3;

/**
 * The content lambdas that ComposableLambdas and ComposableLambdas2 hold (a text field's label, a
 * slot's content). No screen builds the composables that would show them (LabeledTextBlock and
 * SwitchContent mode 0 are created nowhere), so nothing tells what they draw: they draw nothing.
 */
public final class LiveSessionResult implements E4.e_2 {
    public static final LiveSessionResult LAMBDA_1 = new LiveSessionResult();
    public static final LiveSessionResult LAMBDA_2 = new LiveSessionResult();
    public static final LiveSessionResult LAMBDA_3 = new LiveSessionResult();
    public static final LiveSessionResult T = new LiveSessionResult();
    public static final LiveSessionResult U = new LiveSessionResult();
    public static final LiveSessionResult V = new LiveSessionResult();
    public static final LiveSessionResult W = new LiveSessionResult();
    public static final LiveSessionResult X = new LiveSessionResult();
    public static final LiveSessionResult Y = new LiveSessionResult();
    public static final LiveSessionResult Z = new LiveSessionResult();
    public static final LiveSessionResult a0 = new LiveSessionResult();
    public static final LiveSessionResult b0 = new LiveSessionResult();
    public static final LiveSessionResult c0 = new LiveSessionResult();
    public static final LiveSessionResult d0 = new LiveSessionResult();
    public static final LiveSessionResult e0 = new LiveSessionResult();
    public static final LiveSessionResult f0 = new LiveSessionResult();
    public static final LiveSessionResult g0 = new LiveSessionResult();
    public static final LiveSessionResult h0 = new LiveSessionResult();
    public static final LiveSessionResult i0 = new LiveSessionResult();
    public static final LiveSessionResult j0 = new LiveSessionResult();
    public static final LiveSessionResult k0 = new LiveSessionResult();

    @Override
    public Object f(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
