/*
 * Serves four bodies behind one two-argument callback: kind picks the body, and four untyped
 * fields hold what that body needs. Kinds 0 and 2 and the default each show one button through
 * A0.N0_2.e, whose click object is built once and then reused. Kind 1 lays out the engine-data
 * source picker: a toggle panel, a title, a hint, three source options and a demo link. The first
 * two constructors fix kind at 2 and 1; only the general one reaches kind 0 and the default. Each
 * body casts the fields back to the types it expects, so a kind paired with the wrong field types
 * fails with ClassCastException.
 */
package app.ui3;

import android.content.Context;


import java.util.List;

import app.gopro.ActionLambda;
import app.telemetry.AppController;
import app.session2.SessionActionTask;
import app.lap.Track2;

public final class SourcePickerLambda implements E4.e_2 {
    // Selects which of the merged composable bodies runs.
    public final int kind;
    /**
     * Holds an AppController for kinds 0 to 2 and a Context for the default kind.
     */
    public final Object viewModel;

    /**
     * state is a D0.b0_2 for kinds 0 to 2 and the entry name String in the default. secondState is
     * a D0.b0_2 for kinds 0 and 1, the Track2 for kind 2 and the byte array in the default.
     * callback is a D0.b0_2, ConfirmCallback, E4.a_2 or ResultHolder for kind 0, 1, 2 and the
     * default in turn.
     */
    public final Object state;
    public final Object secondState;
    public final Object callback;

    /**
     * Fixes kind 2: select becomes secondState, reload becomes callback and error becomes state,
     * so the field names do not match what the fields hold.
     */
    public SourcePickerLambda(AppController viewModel, Track2 select, E4.a_2 reload, D0.b0_2 error) {
        this.kind = 2;
        this.viewModel = viewModel;
        this.secondState = select;
        this.callback = reload;
        this.state = error;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                D0.p_2 $composer = (D0.p_2) obj;
                // The body is skipped, with only P() run, when the two low bits of the second
                // argument equal 2 and C() returns true. For example 2 and 6 qualify, while 0, 1
                // and 3 never do. Every branch uses the same test.
                if ((((Number) obj2).intValue() & 3) == 2 && $composer.C()) {
                    $composer.P();
                } else {
                    $composer.V(713378209);
                    AppController controller = (AppController) viewModel;
                    // A new handler is built and stored with f0 only when i flags the controller
                    // or L() returns D0.l_2.a; otherwise the object from L() is reused.
                    boolean $dirty = $composer.i(controller);
                    Object remembered = $composer.L();
                    if ($dirty || remembered == D0.l_2.a) {
                        D0.b0_2 e = (D0.b0_2) callback;
                        D0.b0_2 b = (D0.b0_2) state;
                        D0.b0_2 h = (D0.b0_2) secondState;
                        // SessionActionTask takes controller, state, secondState and callback in
                        // that order, with 11 last.
                        remembered = new SessionActionTask(controller, b, h, e, 11);
                        $composer.f0(remembered);
                    }
                    E4.a_2 onClick = (E4.a_2) remembered;
                    $composer.q(false);
                    // The remembered handler is the click action for A0.N0_2.e, with
                    // ComposableLambdas3.ScreenContentK as its content.
                    A0.N0_2.e(onClick, null, false, null, null, null, ComposableLambdas3.ScreenContentK, $composer, 805306368, 510);
                }
                return q4.n_2.a;
            }
            case 1: {
                D0.p_2 $composer2 = (D0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $composer2.C()) {
                    $composer2.P();
                } else {
                    P0.m_2 modifierCompanion = P0.m_2.a;
                    // The column is set up from a scroll modifier, a measure policy, the
                    // composition local map and the composite key hash before the panel, texts and
                    // options below are emitted.
                    P0.p_2 scrollModifier = E.i_2.f0(modifierCompanion, E.i_2.U($composer2));
                    n0.u_2 columnMeasurePolicy = n0.t_2.a(n0.j_2.c, P0.b_2.b0, $composer2, 0);
                    int compositeKeyHash = $composer2.P;
                    D0.m0_2 currentCompositionLocalMap = $composer2.n();
                    P0.p_2 materializedModifier = P0.a_2.c($composer2, scrollModifier);
                    l1.i_2 factory = l1.j_2.b;
                    $composer2.Z();
                    if ($composer2.O) {
                        $composer2.m(factory);
                    } else {
                        $composer2.i0();
                    }
                    D0.d_2.X($composer2, l1.j_2.f, columnMeasurePolicy);
                    D0.d_2.X($composer2, l1.j_2.e, currentCompositionLocalMap);
                    l1.h_2 setCompositeKeyHash = l1.j_2.g;
                    if ($composer2.O || !F4.j_2.a($composer2.L(), compositeKeyHash)) {
                        c.b_2.s(compositeKeyHash, $composer2, compositeKeyHash, setCompositeKeyHash);
                    }
                    D0.d_2.X($composer2, l1.j_2.d, materializedModifier);
                    D0.b0_2 r8State = (D0.b0_2) state;
                    // R8 and elm are read once per run of the body and passed to
                    // FileIo.togglePanel as plain values, while onToggleR8 wraps r8State itself.
                    boolean R8 = (Boolean) r8State.getValue();
                    D0.X0_2 elmState = (D0.b0_2) secondState;
                    boolean elm = (Boolean) elmState.getValue();
                    $composer2.V(-864376756);
                    boolean invalid = $composer2.g(r8State);
                    Object remembered = $composer2.L();
                    D0.V_2 empty = D0.l_2.a;
                    if (invalid || remembered == empty) {
                        // The StateSetter2 for r8State, tagged 9, is rebuilt only when g flags
                        // r8State or nothing has been stored yet.
                        remembered = new StateSetter2(r8State, 9);
                        $composer2.f0(remembered);
                    }
                    E4.c_2 onToggleR8 = (E4.c_2) remembered;
                    $composer2.q(false);
                    AppController controller = (AppController) viewModel;
                    app.io.FileIo.togglePanel(controller, R8, elm, onToggleR8, $composer2, 0);
                    long titleColor = Palette.primaryText;
                    z1.t_2 titleWeight = z1.t_2.W;
                    A0.D1_2.b("De onde vêm os dados do motor?", androidx.compose.foundation.layout.a_2.k(modifierCompanion, 0.0f, 10, 0.0f, 0.0f, 13), titleColor, 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, $composer2, 196662, 0, 131032);
                    UiComponents.hint("Dá para mudar depois em ⋮ › Configurações.", 0L, $composer2, 6, 2);
                    $composer2.V(-864368208);
                    // Each pair holds a stored key and a shown label; the keys R8, ELM and NENHUM
                    // go to MultiAction in this order.
                    for (q4.g_2 option : (List<q4.g_2>) r4.m_2.j0(new q4.g_2[]{new q4.g_2("R8", "Interface R8 OBD"), new q4.g_2("ELM", "Adaptador OBD (ELM327, OBDLink, vLinker...)"), new q4.g_2("NENHUM", "Só o celular (GPS e acelerômetro)")})) {
                        String sourceKey = (String) option.P;
                        String sourceLabel = (String) option.Q;
                        P0.p_2 optionModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.a, 0.0f, 8, 0.0f, 0.0f, 13);
                        // phoneOnly is true only for the NENHUM entry, and it goes to
                        // UiComponents.b as the fourth argument.
                        boolean phoneOnly = F4.j_2.a(sourceKey, "NENHUM");
                        $composer2.V(-864357283);
                        // The option handler is rebuilt when r8State, the controller, the key or
                        // the ConfirmCallback is flagged; the non-short-circuit OR makes every
                        // check run.
                        boolean changed = $composer2.g(r8State) | $composer2.i(controller) | $composer2.g(sourceKey);
                        ConfirmCallback confirmCallback = (ConfirmCallback) callback;
                        boolean changed2 = changed | $composer2.g(confirmCallback);
                        Object onSelect = $composer2.L();
                        if (changed2 || onSelect == empty) {
                            // MultiAction, tagged 6, receives the controller, the option's key,
                            // the ConfirmCallback and both state holders.
                            MultiAction choice = new MultiAction(controller, sourceKey, confirmCallback, r8State, elmState, 6);
                            $composer2.f0(choice);
                            onSelect = choice;
                        }
                        E4.a_2 onOptionClick = (E4.a_2) onSelect;
                        $composer2.q(false);
                        UiComponents.b(sourceLabel, optionModifier, false, phoneOnly, false, onOptionClick, $composer2, 48, 20);
                    }
                    $composer2.q(false);
                    long j2 = Palette.mutedText;
                    long j3 = I3.v_2.S(14);
                    P0.p_2 fillWidth = androidx.compose.foundation.layout.c_2.a;
                    $composer2.V(-864340500);
                    boolean changed3 = $composer2.g(r8State) | $composer2.i(controller);

                    Object onDemoRemembered = $composer2.L();
                    if (changed3 || onDemoRemembered == empty) {
                        // The demo handler, an ActionLambda tagged 17, gets the controller and
                        // both state holders, and it is rebuilt only when r8State or the
                        // controller is flagged.
                        onDemoRemembered = new ActionLambda(controller, r8State, elmState, 17);
                        $composer2.f0(onDemoRemembered);
                    }
                    D0.p_2 $composer3 = $composer2;
                    E4.a_2 onDemoClick = (E4.a_2) onDemoRemembered;
                    $composer2.q(false);
                    String text$default = "Só quero ver uma demonstração";
                    // The demo text gets its handler through androidx.compose.foundation.a_2.e on
                    // fillWidth, with F1.i_2(3) passed as an option.
                    A0.D1_2.b(text$default, androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.e(fillWidth, false, null, onDemoClick, 7), 0.0f, 14, 0.0f, 4, 5), j2, j3, null, null, 0L, new F1.i_2(3), 0L, 0, false, 0, 0, null, $composer3, 3078, 0, 130544);
                    $composer3.q(true);
                }
                return q4.n_2.a;
            }
            case 2: {
                D0.p_2 $composer4 = (D0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $composer4.C()) {
                    $composer4.P();
                } else {
                    $composer4.V(-2004836832);
                    AppController controller = (AppController) viewModel;
                    boolean $dirty2 = $composer4.i(controller);
                    Track2 track = (Track2) secondState;
                    // Only controller, track and action are checked, so a new reset holder on its
                    // own keeps the old TrackAction.
                    boolean z = $dirty2 | $composer4.i(track);
                    E4.a_2 action = (E4.a_2) callback;
                    boolean $dirty3 = z | $composer4.g(action);
                    Object remembered = $composer4.L();
                    if ($dirty3 || remembered == D0.l_2.a) {
                        D0.b0_2 reset = (D0.b0_2) state;
                        // TrackAction takes controller, track, action and the reset holder, with 2
                        // last.
                        remembered = new TrackAction(controller, track, action, reset, 2);
                        $composer4.f0(remembered);
                    }
                    E4.a_2 onClick = (E4.a_2) remembered;
                    $composer4.q(false);
                    A0.N0_2.e(onClick, null, false, null, null, null, ComposableLambdas5.iconContent, $composer4, 805306368, 510);
                }
                return q4.n_2.a;
            }
            default: {
                D0.p_2 $composer5 = (D0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $composer5.C()) {
                    $composer5.P();
                } else {
                    $composer5.V(-1813411851);
                    // Only the general constructor reaches this branch, so here viewModel must be
                    // a Context, state a String and secondState a byte array.
                    Context context = (Context) viewModel;
                    boolean $dirty4 = $composer5.i(context);
                    String entryName = (String) state;
                    boolean h2 = $dirty4 | $composer5.g(entryName);
                    byte[] entryBytes = (byte[]) secondState;
                    // A change flagged in the context, the entry name or the bytes rebuilds the
                    // SessionActionTask.
                    boolean z2 = h2 | $composer5.i(entryBytes);
                    Object remembered = $composer5.L();
                    if (z2 || remembered == D0.l_2.a) {
                        ResultHolder saver = (ResultHolder) callback;
                        // Here the ResultHolder comes first and 23 last, a different argument
                        // layout from kind 0's SessionActionTask.
                        remembered = new SessionActionTask(saver, context, entryName, entryBytes, 23);
                        $composer5.f0(remembered);
                    }
                    E4.a_2 onClick = (E4.a_2) remembered;
                    $composer5.q(false);
                    A0.N0_2.e(onClick, null, false, null, null, null, ComposableLambdas5.iconContent, $composer5, 805306368, 510);
                }
                return q4.n_2.a;
            }
        }
    }

    /**
     * Fixes kind 1: firstState becomes state and otherState becomes secondState, which kind 1
     * reads as r8State and elmState.
     */
    public SourcePickerLambda(AppController viewModel, D0.b0_2 firstState, ConfirmCallback confirmCallback, D0.b0_2 otherState) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.state = firstState;
        this.callback = confirmCallback;
        this.secondState = otherState;
    }

    /**
     * Takes kind and every field as given, without checks, so kind alone decides which casts f
     * will apply.
     */
    public SourcePickerLambda(Object viewModel, Object state, Object secondState, Object callback, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
        this.secondState = secondState;
        this.callback = callback;
    }
}
