/*
 * Renders one of ten small UI bodies through a D0.p_2 composer, chosen by kind: the numbered kinds
 * 0 to 8 each have a case and any other value falls to the default case. The fields first, second
 * and third carry each body's inputs and are cast to different types per kind. Several bodies
 * build a click or change handler, store it with composer.f0 and take it back from composer.L() on
 * later passes while no input reports a change. Other bodies set up a layout node and emit text or
 * child composables into it. Every body returns q4.n_2.a.
 */
package app.ui3;

import androidx.compose.ui.unit.Density;

import android.content.Context;


import app.canvas.CanvasText;
import app.gopro.ActionLambda;
import app.gopro.UnitActionWrapper;
import app.lap.LapReading;
import app.lap.Track2;
import app.race.PilotSession;
import app.race.SiteEvent;
import app.race.ui.DialogsKt;
import app.support.ComposeSupport;
import app.telemetry.AppController;
import app.telemetry.LiveSessionViewModel;
import app.text.Strings;
import app.io.FileIo;

import java.util.Locale;

/**
 * Several composable content lambdas sharing one class; {@code kind} selects which one runs.
 */
public final class ComposeScreenBlock implements E4.e_2 {
    /**
     * Chooses the body f runs: 0 to 8 pick their own case, and any other value, including
     * negatives, reaches the default case.
     */
    public final int kind;
    /**
     * Inputs whose types depend on kind. For kind 1, first is a PilotSession, second a
     * LiveSessionViewModel and third a D0.b0_2. For the default kind they are a Context, an
     * AppController and a String. A value of the wrong type fails with ClassCastException only
     * when f casts it, not at construction.
     */
    public final Object second;
    public final Object third;
    public final Object first;

    /**
     * Always builds kind 5: action goes to second, the holder read as a String to third, and the
     * holder read as a Boolean to first, matching the casts in case 5.
     */
    public ComposeScreenBlock(E4.a_2 action, D0.b0_2 state, D0.b0_2 otherState) {
        kind = 5;
        second = action;
        third = state;
        first = otherState;
    }

    /**
     * Unlike the three-object constructor, otherState lands in second, so the chosen kind must be
     * one whose case reads both second and third as D0.b0_2 holders.
     */
    public ComposeScreenBlock(Object value, D0.b0_2 state, D0.b0_2 otherState, int kind) {
        this.kind = kind;
        first = value;
        third = state;
        second = otherState;
    }

    /**
     * Stores the three objects in first, second, third order for whatever kind is given.
     */
    public ComposeScreenBlock(Object value, Object other, Object extra, int kind) {
        this.kind = kind;
        first = value;
        second = other;
        third = extra;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0:
                {
                    D0.p_2 composer = (D0.p_2) composerObj;
                    // When the low two bits of changedObj equal 2 and composer.C() returns true,
                    // the case calls only composer.P() and none of the UI calls. Every case in
                    // this class and its siblings opens with this same test.
                    if ((((Number) changedObj).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        // Each composer.V call with a fixed key is matched by one
                        // composer.q(false) after the handler lookup; removing one side leaves
                        // them unbalanced.
                        composer.V(1344687213);
                        E4.c_2 callback = (E4.c_2) first;
                        boolean changed = composer.g(callback);
                        E4.a_2 action = (E4.a_2) second;
                        // The single | rather than || makes composer.g run for both callback and
                        // action on every pass, whatever the first result. third is not checked,
                        // so a new state holder alone keeps the old ActionLambda.
                        boolean anyChanged = changed | composer.g(action);
                        Object remembered = composer.L();
                        // A new ActionLambda is built and stored with composer.f0 only when a
                        // check reported a change or composer.L() returned the D0.l_2.a marker;
                        // otherwise the stored object is reused as onClick.
                        if (anyChanged || remembered == D0.l_2.a) {
                            remembered = new ActionLambda(callback, action, (D0.b0_2) third, 6);
                            composer.f0(remembered);
                        }
                        E4.a_2 onClick = (E4.a_2) remembered;
                        composer.q(false);
                        A0.N0_2.e(onClick, null, false, null, null, null, ScreenBlockButtons.save, composer,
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
                        P0.m_2 modifier = P0.m_2.a;
                        // The steps from here to the third D0.d_2.X call set up one layout node.
                        // composer.m(factory) runs when composer.O is true, otherwise
                        // composer.i0(). The measure policy, the composer.n() locals and the
                        // P0.a_2.c modifier are then written with D0.d_2.X. The composer.q(true)
                        // that ends the case pairs with this setup. Cases 3, 4 and 6 repeat the
                        // sequence.
                        n0.u_2 measurePolicy = n0.t_2.a(n0.j_2.c, P0.b_2.b0, composer, 0);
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
                        D0.d_2.X(composer, l1.j_2.f, measurePolicy);
                        D0.d_2.X(composer, l1.j_2.e, locals);
                        l1.h_2 setKeyHash = l1.j_2.g;
                        // The key hash is written only when composer.O is true or F4.j_2.a reports
                        // composer.L() and keyHash as not matching, so an unchanged hash is not
                        // set again.
                        if (composer.O || !F4.j_2.a(composer.L(), keyHash)) {
                            ComposeSupport.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        D0.d_2.X(composer, l1.j_2.d, materialized);
                        PilotSession session = (PilotSession) first;
                        String displayName = session.displayName();
                        // An empty display name becomes null rather than an empty string, so
                        // parts[0] is null for an unnamed session; the array holds name, status
                        // and lap count in that order.
                        String nameOrNull = displayName.length() == 0 ? null : displayName;
                        String[] parts = new String[3];
                        parts[0] = nameOrNull;
                        // Because the assignment sits inside the F4.j_2.d call, parts[1] already
                        // holds the lowercased label when F4.j_2.d receives it. Locale.ROOT keeps
                        // the lowercasing independent of the device locale.
                        F4.j_2.d(parts[1] = DialogsKt.statusLabel(session.location).toLowerCase(Locale.ROOT),
                                "toLowerCase(...)");
                        // The lap count is passed with both word forms, e.g. 3 laps passes 3,
                        // "volta" and "voltas", and plural decides which form appears.
                        parts[2] = UiComponents.plural(session.laps, "volta", "voltas");
                        // r4.k_2.K0 receives the three-slot array, and r4.l_2.I0 receives its
                        // result with " · " as the separator argument. The line is drawn in
                        // ChartColors.muted at FileIo.sp(14).
                        A0.D1_2.b(r4.l_2.I0(r4.k_2.K0(parts), " \u00b7 ", null, null, null, 62), null,
                                ChartColors.muted, FileIo.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 3072, 0, 131058);
                        // Builds the second line from the fixed prefix, session.name and a colon,
                        // e.g. name Azul gives "Bandeira só para Azul:".
                        String flagLabel = ComposeSupport.appendAll(new StringBuilder("Bandeira s\u00f3 para "),
                                session.name, ":");
                        long color = ChartColors.accent;
                        A0.D1_2.b(flagLabel, androidx.compose.foundation.layout.a_2.k(modifier, 0.0F, 10, 0.0F, 6, 5),
                                color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131064);
                        composer.V(78307913);
                        LiveSessionViewModel viewModel = (LiveSessionViewModel) second;
                        // viewModel is checked with composer.i and session with composer.g, both
                        // run on every pass through the single |. third is not a key, so only a
                        // new view model or session rebuilds the ExportActionHandler.
                        boolean changed = composer.i(viewModel) | composer.g(session);
                        Object remembered = composer.L();
                        if (changed || remembered == D0.l_2.a) {
                            remembered = new ExportActionHandler(viewModel, (D0.b0_2) third, session, 2);
                            composer.f0(remembered);
                        }
                        kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) remembered;
                        composer.q(false);
                        // The cached handler is TrafficLightRow's selection callback. The
                        // composer.q(false) above pairs with composer.V(78307913), and the
                        // composer.q(true) below pairs with the node set up at the top of the
                        // case.
                        DialogsKt.TrafficLightRow(48, onSelect, composer, 6, 0);
                        composer.q(true);
                    }
                    return q4.n_2.a;
                }
            case 2:
                {
                    D0.p_2 composer = (D0.p_2) composerObj;
                    if ((((Number) changedObj).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        // third holds the chosen key. When F4.j_2.a(second, selected) is true, two
                        // spaces and a check mark follow the label in first. For example, second
                        // and selected both "pt" turn "Português" into "Português  ✓", while
                        // selected "en" leaves "Português" unchanged. No handler is cached here.
                        String selected = (String) ((D0.b0_2) third).getValue();
                        String mark = F4.j_2.a((String) second, selected) ? "  \u2713" : "";
                        A0.D1_2.b(ComposeSupport.appendAll(new StringBuilder(), (String) first, mark), null, 0L, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return q4.n_2.a;
                }
            case 3:
                {
                    D0.p_2 composer = (D0.p_2) composerObj;
                    if ((((Number) changedObj).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        // The node's modifier comes from E.i_2.f0 applied to P0.m_2.a and
                        // E.i_2.U(composer), rather than the bare P0.m_2.a used in cases 1 and 6.
                        P0.p_2 scrolled = E.i_2.f0(P0.m_2.a, E.i_2.U(composer));
                        n0.u_2 measurePolicy = n0.t_2.a(n0.j_2.c, P0.b_2.b0, composer, 0);
                        int keyHash = composer.P;
                        D0.m0_2 locals = composer.n();
                        P0.p_2 materialized = P0.a_2.c(composer, scrolled);
                        l1.k_2.N.getClass();
                        l1.i_2 factory = l1.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.i0();
                        }
                        D0.d_2.X(composer, l1.j_2.f, measurePolicy);
                        D0.d_2.X(composer, l1.j_2.e, locals);
                        l1.h_2 setKeyHash = l1.j_2.g;
                        if (composer.O || !F4.j_2.a(composer.L(), keyHash)) {
                            ComposeSupport.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        D0.d_2.X(composer, l1.j_2.d, materialized);
                        D0.b0_2 toggleState = (D0.b0_2) third;
                        // Both holders must contain Booleans; a null value fails unboxing with
                        // NullPointerException.
                        boolean toggleValue = (Boolean) toggleState.getValue();
                        boolean otherValue = (Boolean) ((D0.b0_2) second).getValue();
                        composer.V(439180870);
                        // The StateSetter2 over toggleState is created only when composer.L()
                        // returns the D0.l_2.a marker. No composer.g or composer.i check guards
                        // it, so later passes keep the first setter even if third now refers to
                        // another holder.
                        Object remembered = composer.L();
                        if (remembered == D0.l_2.a) {
                            remembered = new StateSetter2(toggleState, 8);
                            composer.f0(remembered);
                        }
                        E4.c_2 onChange = (E4.c_2) remembered;
                        composer.q(false);
                        // The AppController in first reaches togglePanel without any change check,
                        // together with both current values and the cached setter.
                        FileIo.togglePanel((AppController) first, toggleValue, otherValue, onChange, composer, 3072);
                        composer.q(true);
                    }
                    return q4.n_2.a;
                }
            case 4:
                {
                    D0.p_2 composer = (D0.p_2) composerObj;
                    if ((((Number) changedObj).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        // This node uses the j1.F_2 policy from n0.p_2.e and the modifier
                        // androidx.compose.foundation.layout.c_2.c, instead of the n0.t_2.a policy
                        // of cases 1, 3 and 6.
                        P0.p_2 fillMax = androidx.compose.foundation.layout.c_2.c;
                        j1.F_2 boxPolicy = n0.p_2.e(P0.b_2.P, false);
                        int keyHash = composer.P;
                        D0.m0_2 locals = composer.n();
                        P0.p_2 materialized = P0.a_2.c(composer, fillMax);
                        l1.k_2.N.getClass();
                        l1.i_2 factory = l1.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.i0();
                        }
                        D0.d_2.X(composer, l1.j_2.f, boxPolicy);
                        D0.d_2.X(composer, l1.j_2.e, locals);
                        l1.h_2 setKeyHash = l1.j_2.g;
                        if (composer.O || !F4.j_2.a(composer.L(), keyHash)) {
                            ComposeSupport.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        D0.d_2.X(composer, l1.j_2.d, materialized);
                        // frame is read from the holder in third on every pass. frameView and the
                        // three CanvasText layers are then called in the order background,
                        // content, foreground, all before the composer.q(true) that ends the case.
                        FrameState frame = (FrameState) ((D0.b0_2) third).getValue();
                        DialogQueue dialogs = (DialogQueue) second;
                        AppController controller = (AppController) first;
                        FileIo.frameView(controller, dialogs, frame, composer, 48);
                        CanvasText.backgroundLayer(controller, composer, 0);
                        CanvasText.contentLayer(controller, composer, 0);
                        CanvasText.foregroundLayer(controller, composer, 0);
                        composer.q(true);
                    }
                    return q4.n_2.a;
                }
            case 5:
                {
                    D0.p_2 composer = (D0.p_2) composerObj;
                    if ((((Number) changedObj).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else if (((String) ((D0.b0_2) third).getValue()).length() == 0) {
                        composer.V(802500033);
                        E4.a_2 action = (E4.a_2) second;
                        // Keyed only on action. first and third are read fresh on each pass
                        // instead of being captured in the UnitActionWrapper.
                        boolean changed = composer.g(action);
                        Object remembered = composer.L();
                        if (changed || remembered == D0.l_2.a) {
                            remembered = new UnitActionWrapper(action, 4);
                            composer.f0(remembered);
                        }
                        E4.a_2 onClick = (E4.a_2) remembered;
                        composer.q(false);
                        // The third argument negates the Boolean in first, so it is true only
                        // while that holder contains false; a null there fails unboxing.
                        A0.N0_2.e(onClick, null, !(Boolean) ((D0.b0_2) first).getValue(), null, null, null,
                                ScreenBlockButtons.report, composer, 805306368, 506);
                    }
                    return q4.n_2.a;
                }
            case 6:
                {
                    D0.p_2 composer = (D0.p_2) composerObj;
                    if ((((Number) changedObj).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        P0.m_2 modifier = P0.m_2.a;
                        n0.u_2 measurePolicy = n0.t_2.a(n0.j_2.c, P0.b_2.b0, composer, 0);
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
                        D0.d_2.X(composer, l1.j_2.f, measurePolicy);
                        D0.d_2.X(composer, l1.j_2.e, locals);
                        l1.h_2 setKeyHash = l1.j_2.g;
                        if (composer.O || !F4.j_2.a(composer.L(), keyHash)) {
                            ComposeSupport.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        D0.d_2.X(composer, l1.j_2.d, materialized);
                        // When the message in third is non-empty, only that message is shown at 15
                        // sp, replacing both the prompt and the reason field. Each branch has its
                        // own composer.V key and its own matching composer.q(false).
                        D0.X0_2 message = (D0.b0_2) third;
                        if (((String) message.getValue()).length() > 0) {
                            composer.V(-101590699);
                            A0.D1_2.b((String) message.getValue(), null, 0L, FileIo.sp(15), null, null, 0L, null, 0L,
                                    0, false, 0, 0, null, composer, 3072, 0, 131062);
                            composer.q(false);
                        } else {
                            composer.V(1145719303);
                            // Wraps the SiteEvent name in curly quotes ahead of the fixed prompt,
                            // e.g. name Copa gives “Copa” followed by the request for a reason.
                            A0.D1_2.b(ComposeSupport.concat("\u201c", ((SiteEvent) first).name,
                                    "\u201d vai para a modera\u00e7\u00e3o do site. Diga o que h\u00e1 de errado (o nome, a imagem do patrocinador, quem criou):"),
                                    null, 0L, FileIo.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                    3072, 0, 131062);
                            D0.b0_2 reasonState = (D0.b0_2) second;
                            String reason = (String) reasonState.getValue();
                            composer.V(-101580756);
                            Object remembered = composer.L();
                            // The StateSetter2 writing into reasonState is created once, when
                            // composer.L() returns the D0.l_2.a marker, and is never rebuilt
                            // because no change check guards it.
                            if (remembered == D0.l_2.a) {
                                remembered = new StateSetter2(reasonState, 11);
                                composer.f0(remembered);
                            }
                            E4.c_2 onReasonChange = (E4.c_2) remembered;
                            composer.q(false);
                            // The field shows the current reason from second and hands it the
                            // cached setter as its change callback.
                            A0.v0_2.a(reason, onReasonChange,
                                    androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.a,
                                    0.0F, 8, 0.0F, 0.0F, 13), false, null, null, null, null, false, null, null, null,
                                    false, 0, 2, null, null, composer, 432, 805306368, 7864312);
                            // Pairs with composer.V(1145719303); the composer.q(false) above pairs
                            // with composer.V(-101580756).
                            composer.q(false);
                        }
                        composer.q(true);
                    }
                    return q4.n_2.a;
                }
            case 7:
                {
                    D0.p_2 composer = (D0.p_2) composerObj;
                    if ((((Number) changedObj).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        TextScale density = (TextScale) third;
                        Track2 track = (Track2) second;
                        LapReading reading = (LapReading) first;
                        // A null reading, or one whose inLap is false, falls to the waiting label,
                        // so first may be null for this kind. The null test must stay ahead of
                        // reading inLap.
                        if (reading != null && reading.inLap) {
                            composer.V(-540261604);
                            // Closed tracks say "Volta" and open ones "Passada", followed by the
                            // number, e.g. number 3 gives "Volta 3" or "Passada 3".
                            String label = (track.closed ? "Volta " : "Passada ") + reading.number;
                            long size = FileIo.sp(14);
                            // Both branches scale the 14 sp size by density.caption through
                            // ComposeSupport.scaledTextUnit after FileIo.checkTextUnit has seen
                            // the unscaled size. The last argument keeps only the bits of size
                            // under 0xff00000000L.
                            float scale = density.caption;
                            FileIo.checkTextUnit(size);
                            UiComponents.styledText(label, null, 0L, 0L,
                                    ComposeSupport.scaledTextUnit(scale, size, 0xff00000000L & size), composer, 0, 14);
                            composer.q(false);
                        } else {
                            composer.V(431874534);
                            // Chosen by track.closed like the lap label, then drawn in
                            // ChartColors.muted with z1.t_2.V and FileIo.em(0.6) as extra style
                            // arguments.
                            String label = track.closed ? "AGUARDANDO A LINHA DE CHEGADA" : "AGUARDANDO A LARGADA";
                            long color = ChartColors.muted;
                            long size = FileIo.sp(14);
                            float scale = density.caption;
                            FileIo.checkTextUnit(size);
                            A0.D1_2.b(label, null, color, ComposeSupport.scaledTextUnit(scale, size, 0xff00000000L & size),
                                    z1.t_2.V, null, FileIo.em(0.6), null, 0L, 2, false, 1, 0, null, composer, 12779520,
                                    3120, 120658);
                            composer.q(false);
                        }
                    }
                    return q4.n_2.a;
                }
            case 8:
                {
                    D0.p_2 composer = (D0.p_2) composerObj;
                    if ((((Number) changedObj).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        composer.V(-2004841580);
                        DialogQueue dialogs = (DialogQueue) first;
                        boolean changed = composer.g(dialogs);
                        Track2 track = (Track2) second;
                        // dialogs is checked with composer.g and track with composer.i. The holder
                        // in third is not a key, so only a new queue or track rebuilds the
                        // ActionLambda built with 25 as its last argument.
                        boolean anyChanged = changed | composer.i(track);
                        Object remembered = composer.L();
                        if (anyChanged || remembered == D0.l_2.a) {
                            remembered = new ActionLambda(dialogs, track, (D0.b0_2) third, 25);
                            composer.f0(remembered);
                        }
                        E4.a_2 onClick = (E4.a_2) remembered;
                        composer.q(false);
                        A0.N0_2.e(onClick, null, false, null, null, null, ComposableSingletons2.lambda_1, composer,
                                805306368, 510);
                    }
                    return q4.n_2.a;
                }
            default:
                {
                    D0.p_2 composer = (D0.p_2) composerObj;
                    if ((((Number) changedObj).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        composer.V(-888314875);
                        // Reached for every kind outside 0 to 8. All three inputs are checked,
                        // joined with the single | so each check runs every pass, and any reported
                        // change rebuilds the ActionRunner.
                        Context context = (Context) first;
                        boolean contextChanged = composer.i(context);
                        AppController controller = (AppController) second;
                        boolean changed = contextChanged | composer.i(controller);
                        String value = (String) third;
                        boolean anyChanged = changed | composer.g(value);
                        Object remembered = composer.L();
                        if (anyChanged || remembered == D0.l_2.a) {
                            remembered = new ActionRunner(context, controller, value, 10);
                            composer.f0(remembered);
                        }
                        E4.a_2 onClick = (E4.a_2) remembered;
                        composer.q(false);
                        A0.N0_2.e(onClick, null, false, null, null, null, ScreenBlockButtons.openOnSite, composer,
                                805306368, 510);
                    }
                    return q4.n_2.a;
                }
        }
    }
}
