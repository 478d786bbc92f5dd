package x4;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (minified x4.i_2). App subclasses
 * implement h = create, j = invokeSuspend and, through E4.e_2, f = invoke; the real create and
 * invokeSuspend hand on to them, with the library's scope and continuation wrapped in the stand-in
 * types the app casts them to (blocks given to the library through O4.y_2 get the same on invoke).
 * It extends the real ContinuationImpl, as SuspendLambda does, but not
 * SuspendLambda itself: that one implements Function&lt;Object&gt;, which Java forbids next to the
 * raw Function2 the app classes implement.
 */
public abstract class i_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements v4.c_2, a_2, kotlin.coroutines.jvm.internal.SuspendFunction {
    private final int arity;

    public i_2(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public i_2(int arity) {
        this(arity, null);
    }

    public int getArity() {
        return arity;
    }

    public abstract Object j(Object result);

    @Override
    public v4.c_2 h(Object value, v4.c_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return j(result);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return h(O4.y_2.receiver(value), v4.c_2.of(completion));
    }
}
