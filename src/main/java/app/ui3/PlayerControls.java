/*
 * Implements E4.e_2. f emits one button by calling A0.N0_2.e and returns q4.n_2.a. The constructor
 * used decides the layout: the first sets caseIndex 0 and the second sets 1. The shared Object
 * fields hold different types in each layout, and f casts them back, so a field filled by one
 * constructor must only be read in that constructor's branch. Each branch builds an ActionHandler
 * from the same values it received. It reuses the result of composer.L() unless an input check
 * reports a change or L() returned D0.l_2.a. The button is enabled only while the enabled state
 * holds false.
 */
package app.ui3;

import androidx.media3.exoplayer.ExoPlayer;
import app.telemetry.AppController;
import java.util.List;

public final class PlayerControls implements E4.e_2 {
    public final int caseIndex;
    public final T4.c_2 theme;
    public final E4.c_2 callback;
    public final Object entries;
    public final Object title;
    public final Object message;
    public final Object player;
    public final D0.b0_2 enabled;
    public final D0.b0_2 visible;
    public final Object flag;

    /**
     * Case 0 layout: entries holds the AppController, and title and message hold the two strings.
     * player holds the second E4.c_2 and flag holds a third D0.b0_2.
     */
    public PlayerControls(D0.b0_2 mutableState, D0.b0_2 mutableState2, D0.b0_2 mutableState3, E4.c_2 valueCallback,
            E4.c_2 valueCallback2, T4.c_2 coroutineScope, AppController appController, String string2,
            String string3) {
        this.caseIndex = 0;
        this.theme = coroutineScope;
        this.callback = valueCallback;
        this.entries = appController;
        this.title = string2;
        this.message = string3;
        this.player = valueCallback2;
        this.enabled = mutableState;
        this.visible = mutableState2;
        this.flag = mutableState3;
    }

    /**
     * Case 1 layout: player holds the ExoPlayer and entries holds the List. title holds the
     * E4.f_2, and message and flag hold the two E4.a_2 actions.
     */
    public PlayerControls(D0.b0_2 mutableState, D0.b0_2 mutableState2, E4.a_2 action, E4.a_2 action2,
            E4.c_2 valueCallback, E4.f_2 contentFunction3, T4.c_2 coroutineScope, ExoPlayer exoPlayer, List list) {
        this.caseIndex = 1;
        this.player = exoPlayer;
        this.entries = list;
        this.theme = coroutineScope;
        this.callback = valueCallback;
        this.title = contentFunction3;
        this.message = action;
        this.flag = action2;
        this.enabled = mutableState;
        this.visible = mutableState2;
    }

    @Override
    public final Object f(Object object, Object object2) {
        switch (this.caseIndex) {
            case 0: {
                D0.p_2 composer = (D0.p_2) object;
                // If the low two bits of the int argument equal 2 and composer.C() returns true,
                // only composer.P() runs and no button is emitted. For example, 2 gives 2 & 3 = 2
                // and leads to the C() check, while 3 goes straight to drawing.
                if ((((Number) object2).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    D0.b0_2 enabledState = this.enabled;
                    // Negated: a state value of true gives a disabled button.
                    boolean buttonEnabled = !(Boolean) enabledState.getValue();
                    composer.V(1123767729);
                    T4.c_2 scope = this.theme;
                    // The checks are joined with | rather than ||, so every composer.i and
                    // composer.g call runs each time, even after an earlier one has already
                    // reported a change.
                    boolean scopeChanged = composer.i(scope) | composer.i(this.callback);
                    AppController appController = (AppController) this.entries;
                    boolean changed = scopeChanged | composer.i(appController) | composer.g((String) this.title)
                            | composer.g((String) this.message) | composer.g((E4.c_2) this.player);
                    Object remembered = composer.L();
                    if (changed || remembered == D0.l_2.a) {
                        String string3 = (String) this.message;
                        E4.c_2 valueCallback2 = (E4.c_2) this.player;
                        D0.b0_2 mutableState = this.enabled;
                        E4.c_2 valueCallback = this.callback;
                        String string2 = (String) this.title;
                        D0.b0_2 mutableState2 = this.visible;
                        D0.b0_2 mutableState3 = (D0.b0_2) this.flag;
                        // The argument order matches PlayerControls' first constructor, so
                        // ActionHandler gets the same nine values this object was built with.
                        ActionHandler actionHandler = new ActionHandler(mutableState, mutableState2, mutableState3,
                                valueCallback, valueCallback2, scope, appController, string2, string3);
                        composer.f0(actionHandler);
                        remembered = actionHandler;
                    }
                    E4.a_2 onClick = (E4.a_2) remembered;
                    composer.q(false);
                    // This label lambda reads enabledState, so the caption can follow it. Case 1
                    // passes the fixed SettingFlows.autoNaPistaFlow ("Marcar") instead.
                    A0.N0_2.e(onClick, null, buttonEnabled, null, null, null,
                            L0.f_2.b(-20784932, new ButtonLabelLambda2(enabledState, 7), composer), composer,
                            805306368, 506);
                }
                return q4.n_2.a;
            }
            default: {
                D0.p_2 composer = (D0.p_2) object;
                if ((((Number) object2).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    composer.V(-855153906);
                    ExoPlayer exoPlayer = (ExoPlayer) this.player;
                    boolean playerChanged = composer.i(exoPlayer);
                    List list = (List) this.entries;
                    boolean listChanged = playerChanged | composer.i(list);
                    T4.c_2 scope = this.theme;
                    // The input list mirrors the ActionHandler arguments except the two D0.b0_2
                    // states. A change to only those states does not rebuild the handler.
                    boolean changed = listChanged | composer.i(scope) | composer.g(this.callback)
                            | composer.i((E4.f_2) this.title) | composer.g((E4.a_2) this.message)
                            | composer.g((E4.a_2) this.flag);
                    Object remembered = composer.L();
                    if (changed || remembered == D0.l_2.a) {
                        D0.b0_2 mutableState2 = this.visible;
                        E4.c_2 valueCallback = this.callback;
                        E4.a_2 action = (E4.a_2) this.message;
                        D0.b0_2 mutableState = this.enabled;
                        E4.a_2 action2 = (E4.a_2) this.flag;
                        E4.f_2 contentFunction3 = (E4.f_2) this.title;
                        // Built with ActionHandler's ExoPlayer/List constructor, in the same order
                        // as this object's second constructor.
                        ActionHandler actionHandler = new ActionHandler(mutableState, mutableState2, action, action2,
                                valueCallback, contentFunction3, scope, exoPlayer, list);
                        composer.f0(actionHandler);
                        remembered = actionHandler;
                    }
                    E4.a_2 onClick = (E4.a_2) remembered;
                    composer.q(false);
                    A0.N0_2.e(onClick, null, !(Boolean) this.enabled.getValue(), null, null, null,
                            SettingFlows.autoNaPistaFlow, composer, 805306368, 506);
                }
                return q4.n_2.a;
            }
        }
    }
}
