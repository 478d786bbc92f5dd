/*
 * Composes an A0.N0_2.e call whose enabled flag is the negation of busy and whose click runs
 * onChange through a CallbackInvoker. mode only selects the content lambda, the V key and the
 * CallbackInvoker code: 0 uses ComposableLambdas2.lambdaP with code 0, any other value
 * ComposableSingletons4.lambda1 with code 1.
 */
package app.ui3;

public final class SwitchContent implements E4.e_2 {
    public final int mode;
    public final E4.c_2 onChange;
    public final D0.b0_2 busy;

    public SwitchContent(int mode, D0.b0_2 busy, E4.c_2 onChange) {
        this.mode = mode;
        this.onChange = onChange;
        this.busy = busy;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                D0.p_2 composer = (D0.p_2) obj;
                // When the low two bits of the second argument equal 2 and composer.C() returns
                // true, only composer.P() runs and nothing is emitted.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    // busy must hold a non-null Boolean, since it is unboxed here; TRUE passes
                    // false as the enabled flag.
                    boolean enabled = !((Boolean) this.busy.getValue());
                    composer.V(-829989925);
                    E4.c_2 callback = this.onChange;
                    boolean changedInstance = composer.g(callback);
                    Object remembered = composer.L();
                    // The CallbackInvoker is rebuilt and stored with f0 when composer.g(callback)
                    // returns true or composer.L() returns the D0.l_2.a marker; otherwise the
                    // stored invoker is reused.
                    if (changedInstance || remembered == D0.l_2.a) {
                        remembered = new CallbackInvoker(callback::invoke, 0);
                        composer.f0(remembered);
                    }
                    E4.a_2 onClick = (E4.a_2) remembered;
                    composer.q(false);
                    A0.N0_2.e(onClick, null, enabled, null, null, null, ComposableLambdas2.lambdaP, composer, 805306368, 506);
                }
                return q4.n_2.a;
            default:
                D0.p_2 composer2 = (D0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.C()) {
                    composer2.P();
                } else {
                    // Same steps as mode 0; only the V key, CallbackInvoker code 1 and the content
                    // lambda differ.
                    boolean enabled = !((Boolean) this.busy.getValue());
                    composer2.V(1123789700);
                    E4.c_2 callback = this.onChange;
                    boolean changedInstance = composer2.g(callback);
                    Object remembered = composer2.L();
                    if (changedInstance || remembered == D0.l_2.a) {
                        remembered = new CallbackInvoker(callback::invoke, 1);
                        composer2.f0(remembered);
                    }
                    E4.a_2 onClick = (E4.a_2) remembered;
                    composer2.q(false);
                    A0.N0_2.e(onClick, null, enabled, null, null, null, ComposableSingletons4.lambda1, composer2, 805306368, 506);
                }
                return q4.n_2.a;
        }
    }
}
