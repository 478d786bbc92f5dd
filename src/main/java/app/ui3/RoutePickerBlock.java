/*
 * Renders one of three button bodies, each built by its own constructor. Kinds 0 and 1 each cache
 * a MultiAction in the composer and hand it to A0.N0_2.e as the click action. Kind 2 sets up a row
 * with a share button and, without an account, a save button, but only while state holds null. All
 * three share the skip test on the low two bits of changedObj and return q4.n_2.a.
 */
package app.ui3;

import android.content.Context;

import app.race.CallbackRunner;
import app.race.Conta;
import app.support.ComposeSupport;
import app.telemetry.AppController;
import app.io.FileIo;

/**
 * Composable content lambdas sharing one class; {@code kind} selects which one runs.
 */
public final class RoutePickerBlock implements E4.e_2 {
    /**
     * Set to 0, 1 or 2 by the constructor used; f treats any value other than 0 and 1 like 2.
     */
    public final int kind;
    /**
     * Per kind: one of three holders given to MultiAction in kind 0, the result holder given to
     * MultiAction in kind 1, and in kind 2 the String holder whose null value lets the row appear.
     */
    public final D0.b0_2 state;
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object third;

    /**
     * Builds kind 2. A null account adds the save button next to share; a non-null one leaves
     * share alone.
     */
    public RoutePickerBlock(D0.b0_2 state, Conta account, E4.a_2 action, DialogQueue dialogs, D0.b0_2 busyState) {
        kind = 2;
        this.state = state;
        first = account;
        second = action;
        fourth = dialogs;
        third = busyState;
    }

    /**
     * Builds kind 1. Only context, name and data are change keys in f, so settings and state are
     * read from the fields only when a new action is made.
     */
    public RoutePickerBlock(Context context, String name, byte[] data, ResultHolder settings, D0.b0_2 state) {
        kind = 1;
        second = context;
        first = name;
        third = data;
        fourth = settings;
        this.state = state;
    }

    /**
     * Builds kind 0. MultiAction later receives middleState ahead of state and lastState, not this
     * parameter order.
     */
    public RoutePickerBlock(String value, AppController controller, D0.b0_2 state, D0.b0_2 middleState,
            D0.b0_2 lastState) {
        kind = 0;
        first = value;
        second = controller;
        this.state = state;
        third = middleState;
        fourth = lastState;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0:
                {
                    D0.p_2 composer = (D0.p_2) composerObj;
                    if ((((Number) changedObj).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        composer.V(1155931836);
                        String value = (String) first;
                        boolean valueChanged = composer.g(value);
                        AppController controller = (AppController) second;
                        // All three checks run every pass through the single |. middleState and
                        // lastState are not keys, so a change to those holders alone keeps the
                        // cached MultiAction.
                        boolean changed = valueChanged | composer.i(controller) | composer.g(state);
                        Object remembered = composer.L();
                        if (changed || remembered == D0.l_2.a) {
                            D0.b0_2 lastState = (D0.b0_2) fourth;
                            D0.b0_2 middleState = (D0.b0_2) third;
                            D0.b0_2 firstState = state;
                            // Arguments run value, controller, middle, first, last, then 5. The
                            // same object is stored with composer.f0 and used at once as onClick.
                            MultiAction action = new MultiAction(value, controller, middleState, firstState, lastState, 5);
                            composer.f0(action);
                            remembered = action;
                        }
                        E4.a_2 onClick = (E4.a_2) remembered;
                        composer.q(false);
                        A0.N0_2.e(onClick, null, false, null, null, null, ComposableLambdaCache.lambda2, composer,
                                805306368, 510);
                    }
                    return q4.n_2.a;
                }
            case 1:
                {
                    D0.p_2 composer = (D0.p_2) composerObj;
                    if ((((Number) changedObj).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        composer.V(-1813421430);
                        // context and data are checked with composer.i and name with composer.g.
                        // settings and the result holder are not checked.
                        boolean changed = composer.i((Context) second) | composer.g((String) first)
                                | composer.i((byte[]) third);
                        Object remembered = composer.L();
                        if (changed || remembered == D0.l_2.a) {
                            ResultHolder settings = (ResultHolder) fourth;
                            String name = (String) first;
                            byte[] data = (byte[]) third;
                            Context context = (Context) second;
                            D0.b0_2 resultState = state;
                            // This MultiAction constructor takes five arguments and no trailing
                            // int, unlike the one in kind 0.
                            MultiAction action = new MultiAction(context, name, data, settings, resultState);
                            composer.f0(action);
                            remembered = action;
                        }
                        E4.a_2 onClick = (E4.a_2) remembered;
                        composer.q(false);
                        A0.N0_2.e(onClick, null, false, null, null, null, TimeWindow.saveContent, composer,
                                805306368, 510);
                    }
                    return q4.n_2.a;
                }
            default:
                {
                    D0.p_2 composer = (D0.p_2) composerObj;
                    if ((((Number) changedObj).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else if ((String) state.getValue() == null) {
                        P0.m_2 modifier = P0.m_2.a;
                        n0.c0_2 rowPolicy = n0.a0_2.b(n0.j_2.a, P0.b_2.Y, composer, 0);
                        int keyHash = composer.P;
                        D0.m0_2 locals = composer.n();
                        P0.p_2 materialized = P0.a_2.c(composer, modifier);
                        l1.k_2.N.getClass();
                        l1.i_2 factory = l1.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.i0();
                        }
                        D0.d_2.X(composer, l1.j_2.f, rowPolicy);
                        D0.d_2.X(composer, l1.j_2.e, locals);
                        l1.h_2 setKeyHash = l1.j_2.g;
                        if (composer.O || !F4.j_2.a(composer.L(), keyHash)) {
                            ComposeSupport.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        D0.d_2.X(composer, l1.j_2.d, materialized);
                        composer.V(1822541441);
                        Conta account = (Conta) first;
                        E4.a_2 action = (E4.a_2) second;
                        D0.b0_2 busyState = (D0.b0_2) third;
                        // The save button appears only without an account; with one, the row holds
                        // just the share button.
                        if (account == null) {
                            composer.V(1822542206);
                            boolean actionChanged = composer.g(action);
                            DialogQueue dialogs = (DialogQueue) fourth;
                            boolean changed = actionChanged | composer.g(dialogs);
                            Object remembered = composer.L();
                            if (changed || remembered == D0.l_2.a) {
                                // The CallbackRunner wraps action with 20 and the dialog queue. It
                                // is rebuilt only when composer.g reports a new action or queue,
                                // or composer.L() returns the D0.l_2.a marker.
                                remembered = new CallbackRunner(action, 20, dialogs);
                                composer.f0(remembered);
                            }
                            E4.a_2 onSave = (E4.a_2) remembered;
                            composer.q(false);
                            // Both buttons are enabled only while FileIo.readFlag(busyState) is
                            // false.
                            A0.N0_2.e(onSave, null, !FileIo.readFlag(busyState), null, null, null, ActionKeys.keySave,
                                    composer, 805306368, 506);
                        }
                        composer.q(false);
                        // Share takes action directly, with no cached wrapper. It is emitted after
                        // the composer.q(false) that pairs with composer.V(1822541441), so it runs
                        // whether or not the save branch did.
                        A0.N0_2.e(action, null, !FileIo.readFlag(busyState), null, null, null, ActionKeys.keyShare,
                                composer, 805306368, 506);
                        // Pairs with the row node set up through composer.Z() above.
                        composer.q(true);
                    }
                    return q4.n_2.a;
                }
        }
    }
}
