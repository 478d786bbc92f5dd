/*
 * Builds one of two confirm-button bodies, picked by caseIndex, which each constructor fixes. Both
 * read the shared D0.b0_2 states, remember an ActionTask as the click handler so later passes
 * reuse it, and pass a validity flag and a label lambda to A0.N0_2.e. The type held in
 * hiddenState, textState, content and state differs between the two cases, so an instance must be
 * built with the constructor that matches the branch it will run.
 */
package app.ui3;

import app.race.ApiParsersKt;
import app.race.ApiClient;
import app.race.SiteEvent;
import app.telemetry.AppController;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionPanelContent2 implements Function2 {
    /**
     * 0 selects invoke(Object, int) and 1 selects getDescription; only the two constructors set
     * it, each to its own value.
     */
    public final int caseIndex;

    public final Function0 action;
    public final T4.c_2 scope;
    public final Object content;
    public final Object state;
    /**
     * Holds a Boolean in case 0 and a String in case 1; each branch casts its value to that type,
     * so mixing constructors and branches throws ClassCastException.
     */
    public final D0.b0_2 hiddenState;
    /**
     * Holds the PIN text as a String in case 0 and a Boolean in case 1.
     */
    public final D0.b0_2 textState;
    public final D0.b0_2 nameState;

    public ActionPanelContent2(T4.c_2 scope, Function2 content, Function0 action, D0.b0_2 hiddenState, D0.b0_2 textState, D0.b0_2 nameState, String state) {
        this.caseIndex = 0;
        this.scope = scope;
        this.content = content;
        this.action = action;
        this.hiddenState = hiddenState;
        this.textState = textState;
        this.nameState = nameState;
        this.state = state;
    }

    public ActionPanelContent2(Function0 action, T4.c_2 scope, AppController viewModel, SiteEvent event, D0.b0_2 hiddenState, D0.b0_2 textState, D0.b0_2 nameState) {
        this.caseIndex = 1;
        this.action = action;
        this.scope = scope;
        this.content = viewModel;
        this.state = event;
        this.hiddenState = hiddenState;
        this.textState = textState;
        this.nameState = nameState;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.caseIndex) {
            case 0:
                // The second argument arrives boxed as a Number and is unboxed before dispatch.
                return this.invoke(arg1, ((Number)arg2).intValue());
            default:
                return this.getDescription(arg1, ((Number)arg2).intValue());
        }
    }

    private final Unit invoke(Object o, int i1) {
        D0.p_2 composer = (D0.p_2) o;
        // Skip test: when the low two bits of i1 equal 2 (for example 6, since 6 & 3 = 2) and C()
        // returns true, only P() runs and nothing is emitted.
        if ((i1 & 3) == 2 && composer.C()) {
            composer.P();
            return Unit.INSTANCE;
        }

        // Ends up true only when hiddenState is false and the text in textState passes
        // ApiParsersKt.isValidPin; a true hiddenState or a rejected PIN leaves it false.
        boolean isValid = false;

        if (!(Boolean) this.hiddenState.getValue()) {
            Set symbols = ApiClient.statusColors;
            if (ApiParsersKt.isValidPin((String) this.textState.getValue())) {
                isValid = true;
            }
        }

        composer.V(-1744965422);
        T4.c_2 scope = this.scope;
        // The bitwise | makes all three checks run even after one returns true; a change in scope,
        // content or action forces a new handler.
        boolean changed = composer.i(scope) | composer.i((Function2) this.content) | composer.g(this.action);

        Object next = composer.L();
        // The D0.l_2.a sentinel is checked as well, so a pass that finds no stored value also
        // builds the ActionTask (variant 3) and stores it with f0.
        if (changed || next == D0.l_2.a) {
            next = new ActionTask(scope, this.hiddenState, (Function2) this.content, this.action, this.textState, this.nameState, 3);
            composer.f0(next);
        }

        Function0 onConfirm = (Function0) next;
        composer.q(false);
        // isValid goes in as the third argument, and the label lambda gets the String held in
        // state together with hiddenState.
        A0.N0_2.e(onConfirm, null, isValid, null, null, null, L0.f_2.b(715229104, new ScreenContentLambda2((String) this.state, 0, this.hiddenState), composer), composer, 805306368, 506);
        return Unit.INSTANCE;
    }

    private final Unit getDescription(Object o, int i) {
        D0.p_2 composer = (D0.p_2) o;
        if ((i & 3) == 2 && composer.C()) {
            composer.P();
            return Unit.INSTANCE;
        }

        // A non-empty hiddenState string takes this branch: it calls action directly, passes false
        // as the third argument and uses SessionConstants.captionStyle as content, with no
        // remembered ActionTask.
        if (((String) this.hiddenState.getValue()).length() > 0) {
            composer.V(802477878);
            A0.N0_2.e(this.action, null, false, null, null, null, SessionConstants.captionStyle, composer, 805306368, 510);
            composer.q(false);
        } else {
            boolean isFormValid;
            // Two V calls open here; the inner one is closed by the q(false) right after the
            // handler lookup and the outer one by the q(false) at the end of this branch, so the
            // pairs must stay in that order.
            composer.V(802480016);
            composer.V(802480270);

            T4.c_2 scope = this.scope;
            boolean changedScope = composer.i(scope);
            AppController viewModel = (AppController) this.content;
            boolean changed = composer.i(viewModel) | changedScope;
            SiteEvent event = (SiteEvent) this.state;
            changed = composer.g(event) | changed;
            Object next = composer.L();
            // The ActionTask (variant 5) is keyed on scope, viewModel and event; unlike case 0,
            // action is not one of its inputs.
            if (changed || next == D0.l_2.a) {
                ActionTask executor = new ActionTask(scope, this.textState, viewModel, event, this.nameState, this.hiddenState, 5);
                composer.f0(executor);
                next = executor;
            }

            Function0 onConfirm = (Function0) next;
            composer.q(false);
            // The form counts as valid only when textState is false and N4.i_2.U0 returns false
            // for the name; a true textState leaves isFormValid false whatever the name holds.
            if (!((Boolean) this.textState.getValue()).booleanValue() && !N4.i_2.U0((String) this.nameState.getValue())) {
                isFormValid = true;
            } else {
                isFormValid = false;
            }
            A0.N0_2.e(onConfirm, null, isFormValid, null, null, null, L0.f_2.b(-891816905, new ButtonLabelLambda2(this.textState, 2), composer), composer, 805306368, 506);
            composer.q(false);
        }

        return Unit.INSTANCE;
    }
}
