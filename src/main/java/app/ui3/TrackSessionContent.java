/*
 * Draws the session-setup UI as a two-argument lambda whose body depends on variant; every value
 * the user edits lives in the D0.b0_2 states passed to the constructors. Variant 0 decides whether
 * a session may be created, from the busy flag, the chosen track, the name and, for a private or
 * locked session, the PIN. It then gives the create button a remembered SyncSessionTask. Variant 1
 * lays out one column: a status line, a bordered row per track that picks it on click, a name
 * field, public and private radio rows, a PIN field when locked or when the private check passes,
 * a run-along checkbox and an optional message.
 */
package app.ui3;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.race.PinRules;
import app.race.ApiParsersKt;
import app.race.TrackAction;
import app.race.TrackBank;
import app.telemetry.AppController;

import java.util.List;
import java.util.Set;

/**
 * Dois corpos composable numa classe: a variante 0 é o botão de criar a sessão, a variante 1 é a lista
 * de pistas com as opções da sessão. Os campos guardam estados diferentes em cada variante.
 */
public final class TrackSessionContent implements E4.e_2 {
    /**
     * Set to 0 by the button constructor and to 1 by the list constructor. f's switch sends 0 to
     * the button body and any other value to the list body. Each field name below gives its
     * variant 0 role first and its variant 1 role second.
     */
    public final int variant;
    /**
     * Variant 1: a List of q4.g_2 pairs, each with a TrackBank in P and a Double distance,
     * possibly null, in Q. Variant 0: a T4.c_2 scope that is passed on to SyncSessionTask.
     */
    public final Object scopeOrTracks;
    /**
     * May be null. Variant 0 needs it non-null before creation is allowed and hands it to
     * SyncSessionTask. Variant 1 compares its id with each row's track to pick the highlighted
     * row.
     */
    public final TrackBank selectedTrack;
    /**
     * When true, both variants treat the session as private whatever the toggle holds, and variant
     * 1 passes false as the enabled value for the public row and its radio.
     */
    public final boolean locked;
    /**
     * Variant 0: the Boolean state of the private toggle. Variant 1: the String error state; a
     * non-empty value is shown in the warning color under the section label.
     */
    public final D0.b0_2 privateOrError;
    /**
     * Variant 0: the Boolean busy state; it blocks creation and is given to the button label.
     * Variant 1: the tracks state, which is only checked for null to show the loading line, since
     * the rows come from scopeOrTracks.
     */
    public final D0.b0_2 busyOrTracks;
    /**
     * Variant 0: the String name state, which must make N4.i_2.U0 return false. Variant 1: the
     * state that each row's TrackAction is built with.
     */
    public final D0.b0_2 nameOrSelection;
    /**
     * Variant 0: the PIN String state checked with ApiParsersKt.isValidPin. Variant 1: the String
     * state bound to the name text field.
     */
    public final D0.b0_2 pinOrName;
    /**
     * Variant 0: a status state handed only to SyncSessionTask. Variant 1: the Boolean
     * private-session state used by both radio rows and passed to the call that gates the PIN
     * field.
     */
    public final D0.b0_2 statusOrPrivate;
    /**
     * Variant 0: a secret state handed to SyncSessionTask. Variant 1: the String state bound to
     * the PIN text field.
     */
    public final D0.b0_2 secretOrPin;
    /**
     * Variant 0: the AppController for SyncSessionTask. Variant 1: the Boolean run-along state,
     * cast back to D0.b0_2 for the checkbox row.
     */
    public final Object controllerOrRunAlong;
    /**
     * Variant 0: the E4.e_2 extra-text callback given to SyncSessionTask. Variant 1: the String
     * message state, shown in the error color when non-empty.
     */
    public final Object callbackOrMessage;

    /**
     * Builds the list body. The arguments come in a different order from the fields, so each one
     * is stored by its variant 1 role, e.g. name goes into pinOrName and privateSession into
     * statusOrPrivate.
     */
    public TrackSessionContent(List tracks, TrackBank selected, boolean locked, D0.b0_2 error,
            D0.b0_2 tracksState, D0.b0_2 selection, D0.b0_2 name, D0.b0_2 privateSession, D0.b0_2 pin,
            D0.b0_2 runAlong, D0.b0_2 message) {
        variant = 1;
        scopeOrTracks = tracks;
        selectedTrack = selected;
        this.locked = locked;
        privateOrError = error;
        busyOrTracks = tracksState;
        nameOrSelection = selection;
        pinOrName = name;
        statusOrPrivate = privateSession;
        secretOrPin = pin;
        controllerOrRunAlong = runAlong;
        callbackOrMessage = message;
    }

    /**
     * Builds the create-button body. Here each argument lands in the field whose name lists its
     * role first, e.g. pin into pinOrName and name into nameOrSelection.
     */
    public TrackSessionContent(boolean locked, TrackBank selected, T4.c_2 scope, AppController appController,
            E4.e_2 extraText, D0.b0_2 privateSession, D0.b0_2 busy, D0.b0_2 name, D0.b0_2 pin,
            D0.b0_2 status, D0.b0_2 secret) {
        variant = 0;
        this.locked = locked;
        selectedTrack = selected;
        scopeOrTracks = scope;
        controllerOrRunAlong = appController;
        callbackOrMessage = extraText;
        privateOrError = privateSession;
        busyOrTracks = busy;
        nameOrSelection = name;
        pinOrName = pin;
        statusOrPrivate = status;
        secretOrPin = secret;
    }

    /**
     * o is cast to the composer D0.p_2 and o1 to a Number of flags in both branches, and both
     * return q4.n_2.a.
     */
    @Override
    public final Object f(Object o, Object o1) {
        Object unit = q4.n_2.a;
        Object companion = controllerOrRunAlong;
        boolean isLocked = locked;
        D0.b0_2 pinOrNameState = pinOrName;
        D0.X0_2 nameOrSelectionState = nameOrSelection;
        TrackBank selected = selectedTrack;
        // Marker compared with each composer.L() result. When L() returns it, or a key check
        // returns true, a new callback is built and given to f0; otherwise the object that L()
        // returned is used as is.
        D0.V_2 empty = D0.l_2.a;
        D0.b0_2 busyOrTracksState = busyOrTracks;
        Object source = scopeOrTracks;
        D0.X0_2 privateOrErrorState = privateOrError;
        Object callbackOrMessageValue = callbackOrMessage;
        switch (variant) {
            case 0:
                {
                    D0.p_2 composer = (D0.p_2) o;
                    // When the low two bits of the flags equal 2 (e.g. 6 & 3 = 2) and C() returns
                    // true, only P() is called and the body is skipped. Any other flag value, such
                    // as 4 or 7, runs the full body.
                    if ((((Number) o1).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        boolean protegeAlterado;
                        // The session counts as protected when the private toggle is on or the
                        // session is locked. With the toggle off but locked, the result is still
                        // true, so the PIN check applies.
                        if (!(Boolean) privateOrErrorState.getValue() && !isLocked) {
                            protegeAlterado = false;
                        } else {
                            protegeAlterado = true;
                        }
                        boolean podeCriar;
                        // Creation needs all of these: not busy, a selected track, a name for
                        // which N4.i_2.U0 returns false, and, only when protected, a PIN accepted
                        // by isValidPin. A public session with a name and a track therefore
                        // enables the button even with an empty PIN.
                        if (!(Boolean) busyOrTracksState.getValue() && selected != null
                                && !N4.i_2.U0((String) nameOrSelectionState.getValue())) {
                            if (protegeAlterado) {
                                Set pinValues = PinRules.values;
                                if (!ApiParsersKt.isValidPin((String) pinOrNameState.getValue())) {
                                    podeCriar = false;
                                } else {
                                    podeCriar = true;
                                }
                            } else {
                                podeCriar = true;
                            }
                        } else {
                            podeCriar = false;
                        }
                        // Like every V(key) call in this method, this one is matched by a
                        // q(false), here right after the remembered handler is read. Keep each
                        // pair together when adding or moving code.
                        composer.V(-594136741);
                        boolean trackChanged = composer.i(selected);
                        T4.c_2 scope = (T4.c_2) source;
                        boolean scopeChanged = trackChanged | composer.i(scope);
                        AppController appController = (AppController) companion;
                        // The task is rebuilt when any i, h or g check returns true; these check
                        // the track, scope, controller, protected flag or extra-text callback. The
                        // name, busy, status, pin and secret states are captured but not checked.
                        boolean changed = scopeChanged | composer.i(appController) | composer.h(protegeAlterado)
                                | composer.g((E4.e_2) callbackOrMessageValue);
                        Object remembered = composer.L();
                        if (changed || remembered == empty) {
                            E4.e_2 extraText = (E4.e_2) callbackOrMessageValue;
                            D0.b0_2 name = nameOrSelection;
                            TrackBank track = selectedTrack;
                            D0.b0_2 busy = busyOrTracks;
                            D0.b0_2 status = statusOrPrivate;
                            D0.b0_2 pin = pinOrName;
                            D0.b0_2 secret = secretOrPin;
                            // protegeAlterado is fixed into the task when it is built, which is
                            // why it is among the checked keys above.
                            SyncSessionTask task = new SyncSessionTask(track, scope, busy, status, appController,
                                    protegeAlterado, extraText, name, pin, secret);
                            composer.f0(task);
                            remembered = task;
                        }
                        E4.a_2 onClick = (E4.a_2) remembered;
                        composer.q(false);
                        // onClick and podeCriar go to the create button. Its label comes from
                        // ButtonLabelLambda2 with tag 1, which is given busyOrTracksState.
                        A0.N0_2.e(onClick, null, podeCriar, null, null, null,
                                L0.f_2.b(-1496683370, new ButtonLabelLambda2(busyOrTracksState, 1), composer),
                                composer, 805306368, 506);
                    }
                    return unit;
                }
            default:
                {
                    D0.p_2 composer = (D0.p_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        P0.m_2 modifier = P0.m_2.a;
                        P0.p_2 columnModifier = E.i_2.f0(modifier, E.i_2.U(composer));
                        n0.d_2 top = n0.j_2.c;
                        P0.f_2 start = P0.b_2.b0;
                        // The column's node follows a sequence that every row below repeats. First
                        // the policy, locals and modifier are computed, then Z() runs, then
                        // m(factory) when O is true or i0() otherwise. Next come the X calls for
                        // policy and locals, the hash setter only when O is true or L() differs
                        // from the hash, and finally the modifier. The last q(true) of this branch
                        // matches the column.
                        n0.u_2 columnPolicy = n0.t_2.a(top, start, composer, 0);
                        int columnHash = composer.P;
                        D0.m0_2 columnLocals = composer.n();
                        P0.p_2 columnMaterialized = P0.a_2.c(composer, columnModifier);
                        l1.k_2.N.getClass();
                        l1.i_2 nodeFactory = l1.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        D0.d_2.X(composer, l1.j_2.f, columnPolicy);
                        D0.d_2.X(composer, l1.j_2.e, columnLocals);
                        l1.h_2 setHash = l1.j_2.g;
                        if (composer.O || !F4.j_2.a(composer.L(), columnHash)) {
                            c.b_2.s(columnHash, composer, columnHash, setHash);
                        }
                        D0.d_2.X(composer, l1.j_2.d, columnMaterialized);
                        long muted = AppColors.muted;
                        // The section label is always shown; at most one status line follows it.
                        A0.D1_2.b("Pista", null, muted, I3.v_2.S(13), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 3078, 0, 131058);
                        // Status priority: a non-empty error wins, then a null tracks state shows
                        // the loading line, then an empty scopeOrTracks shows the empty-bank
                        // notice. Otherwise only an empty V/q(false) pair is emitted. The rows
                        // below are drawn in every case, so an error and the track list can appear
                        // together.
                        int errorLength = ((String) privateOrErrorState.getValue()).length();
                        List tracks = (List) source;
                        if (errorLength > 0) {
                            composer.V(-439146821);
                            A0.D1_2.b((String) privateOrErrorState.getValue(), null, AppColors.warning,
                                    I3.v_2.S(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
                                    131058);
                            composer.q(false);
                        } else if ((List) busyOrTracksState.getValue() == null) {
                            composer.V(-439143924);
                            A0.D1_2.b("Lendo o banco de pistas\u2026", null, muted, I3.v_2.S(13), null, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                            composer.q(false);
                        } else if (tracks.isEmpty()) {
                            composer.V(-439140276);
                            A0.D1_2.b("Nenhuma pista no banco. Mande a sua (Pistas \u203a Mandar ao banco): at\u00e9 um admin aprovar, ela j\u00e1 serve para uma sess\u00e3o privada.",
                                    null, AppColors.warning, I3.v_2.S(13), null, null, 0L, null, 0L, 0, false, 0, 0,
                                    null, composer, 3078, 0, 131058);
                            composer.q(false);
                        } else {
                            composer.V(-728239493);
                            composer.q(false);
                        }
                        composer.V(-439132027);
                        // Each entry is read as a q4.g_2 with the TrackBank in P and a distance in
                        // Q. A Q that is not a Double fails the cast.
                        for (q4.g_2 entry : (List<q4.g_2>) tracks) {
                            TrackBank track = (TrackBank) entry.P;
                            Number distance = (Double) entry.Q;
                            // Only the row whose track id equals the selected track's id is
                            // highlighted. With no selection, equals(null) is false for every row.
                            boolean isSelected = track.id.equals(selected != null ? selected.id : null);
                            P0.p_2 fillWidth = androidx.compose.foundation.layout.c_2.a;
                            float borderWidth = 2;
                            // paddedRow is built while borderWidth is still 2, so it is the same
                            // for every row. Only the width and color passed to b_2.V vary: 2 with
                            // the accent color when selected, 1 with the border color otherwise.
                            P0.p_2 paddedRow = androidx.compose.foundation.layout.a_2.i(fillWidth, 0.0F, borderWidth, 1);
                            if (!isSelected) {
                                borderWidth = 1;
                            }
                            P0.p_2 bordered = android.support.v4.media.session.b_2.V(paddedRow, borderWidth,
                                    isSelected ? AppColors.accent : AppColors.border, UiComponents.cardShape);
                            composer.V(-439124581);
                            boolean rowTrackChanged = composer.i(track);
                            Object selectAction = composer.L();
                            // The select action is rebuilt whenever i(track) returns true, so each
                            // row keeps a TrackAction for its own track, built with tag 11 and the
                            // selection state.
                            if (rowTrackChanged || selectAction == empty) {
                                selectAction = new TrackAction(track, 11, nameOrSelectionState);
                                composer.f0(selectAction);
                            }
                            E4.a_2 onSelect = (E4.a_2) selectAction;
                            composer.q(false);
                            P0.p_2 rowModifier = androidx.compose.foundation.layout.a_2.h(
                                    androidx.compose.foundation.a_2.e(bordered, false, null, onSelect, 7), 10, 6);
                            n0.c0_2 rowPolicy = n0.a0_2.b(n0.j_2.a, P0.b_2.Y, composer, 0);
                            int rowHash = composer.P;
                            D0.m0_2 rowLocals = composer.n();
                            P0.p_2 rowMaterialized = P0.a_2.c(composer, rowModifier);
                            l1.k_2.N.getClass();
                            l1.i_2 rowFactory = l1.j_2.b;
                            composer.Z();
                            if (composer.O) {
                                composer.m(rowFactory);
                            } else {
                                composer.i0();
                            }
                            l1.h_2 setPolicy = l1.j_2.f;
                            D0.d_2.X(composer, setPolicy, rowPolicy);
                            l1.h_2 setLocals = l1.j_2.e;
                            D0.d_2.X(composer, setLocals, rowLocals);
                            l1.h_2 setRowHash = l1.j_2.g;
                            if (composer.O || !F4.j_2.a(composer.L(), rowHash)) {
                                c.b_2.s(rowHash, composer, rowHash, setRowHash);
                            }
                            l1.h_2 setModifier = l1.j_2.d;
                            D0.d_2.X(composer, setModifier, rowMaterialized);
                            float weight = 1.0F;
                            if (!(1.0F > 0.0)) {
                                String weightError = c.b_2.i("invalid weight ", 1.0F, "; must be greater than zero").toString();
                                throw new IllegalArgumentException(weightError);
                            }
                            if (1.0F > Float.MAX_VALUE) {
                                weight = Float.MAX_VALUE;
                            }
                            // Weight 1 with fill true gives the text column the width the row has
                            // left, which holds the name line and the details line.
                            LayoutWeightElement element = new LayoutWeightElement(weight, true);
                            n0.u_2 textColumnPolicy = n0.t_2.a(n0.j_2.c, start, composer, 0);
                            int textColumnHash = composer.P;
                            D0.m0_2 textColumnLocals = composer.n();
                            P0.p_2 textColumnMaterialized = P0.a_2.c(composer, element);
                            composer.Z();
                            if (composer.O) {
                                composer.m(rowFactory);
                            } else {
                                composer.i0();
                            }
                            D0.d_2.X(composer, setPolicy, textColumnPolicy);
                            D0.d_2.X(composer, setLocals, textColumnLocals);
                            if (composer.O || !F4.j_2.a(composer.L(), textColumnHash)) {
                                c.b_2.s(textColumnHash, composer, textColumnHash, setRowHash);
                            }
                            D0.d_2.X(composer, setModifier, textColumnMaterialized);
                            A0.D1_2.b(track.name, null, AppColors.text, 0L, z1.t_2.V, null, 0L, null, 0L, 2, false, 1,
                                    0, null, composer, 196608, 3120, 120794);
                            // An empty location becomes null, as does a missing distance and the
                            // approval note of a published track. All three go into the array
                            // given to r4.k_2.K0, and its result is passed to r4.l_2.I0 with " ·
                            // ".
                            String location = track.location;
                            if (location.length() == 0) {
                                location = null;
                            }
                            String distanceText;
                            if (distance != null) {
                                double meters = distance.doubleValue();
                                String amount;
                                String unitSuffix;
                                // Distances under 1000 are shown in metres and the rest divided by
                                // 1000 in km, both with 0 decimals. 850 gives formatDecimal(850,
                                // 0) + " m", and 12400 gives formatDecimal(12.4, 0) + " km";
                                // exactly 1000 takes the km branch.
                                if (meters < 1000.0) {
                                    amount = UiComponents.formatDecimal(meters, 0);
                                    unitSuffix = " m";
                                } else {
                                    amount = UiComponents.formatDecimal(meters / 1000, 0);
                                    unitSuffix = " km";
                                }
                                distanceText = amount.concat(unitSuffix);
                            } else {
                                distanceText = null;
                            }
                            A0.D1_2.b(r4.l_2.I0(r4.k_2.K0(new String[]{location, distanceText,
                                    !track.isPublished() ? "sua, esperando aprova\u00e7\u00e3o: s\u00f3 privada" : null}),
                                    " \u00b7 ", null, null, null, 62), null,
                                    track.isPublished() ? AppColors.muted : AppColors.warning, I3.v_2.S(12),
                                    null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 3072, 3120, 120818);
                            // These two q(true) calls match the Z() calls of the text column and
                            // of the row, in reverse order.
                            composer.q(true);
                            composer.q(true);
                        }
                        // Matches the V(-439132027) opened before the loop.
                        composer.q(false);
                        String nameValue = (String) pinOrNameState.getValue();
                        P0.p_2 fillWidth = androidx.compose.foundation.layout.c_2.a;
                        P0.p_2 nameModifier = androidx.compose.foundation.layout.a_2.k(fillWidth, 0.0F, 8, 0.0F, 0.0F, 13);
                        composer.V(-439099011);
                        Object nameSetter = composer.L();
                        // The name setter is checked only against the marker, with no key, so it
                        // is built once around the pinOrNameState it captured, using StateSetter2
                        // tag 3.
                        if (nameSetter == empty) {
                            nameSetter = new StateSetter2(pinOrNameState, 3);
                            composer.f0(nameSetter);
                        }
                        E4.c_2 onNameChange = (E4.c_2) nameSetter;
                        composer.q(false);
                        A0.v0_2.a(nameValue, onNameChange, nameModifier, false, null, FormFieldLabel.NAME_LABEL, null,
                                null, false, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912,
                                8257464);
                        P0.g_2 centerVertically = P0.b_2.Z;
                        float spacing = 6;
                        P0.p_2 publicModifier = androidx.compose.foundation.layout.a_2.k(modifier, 0.0F, spacing, 0.0F,
                                0.0F, 13);
                        // enabled = !isLocked goes to both the public row's clickable and its
                        // radio, so a locked session gets false for both.
                        boolean enabled = !isLocked;
                        composer.V(-439090886);
                        Object publicClick = composer.L();
                        D0.b0_2 privateSession = statusOrPrivate;
                        if (publicClick == empty) {
                            // Tags 13 to 16 give each of the four private-state actions its own
                            // ToggleStateAction. Each is built only once, because only the marker
                            // is checked.
                            publicClick = new ToggleStateAction(privateSession, 13);
                            composer.f0(publicClick);
                        }
                        E4.a_2 onPublicRow = (E4.a_2) publicClick;
                        composer.q(false);
                        P0.p_2 publicClickable = androidx.compose.foundation.a_2.e(publicModifier, enabled, null,
                                onPublicRow, 6);
                        n0.M_2 horizontal = n0.j_2.a;
                        n0.c0_2 publicPolicy = n0.a0_2.b(horizontal, centerVertically, composer, 48);
                        int publicHash = composer.P;
                        D0.m0_2 publicLocals = composer.n();
                        P0.p_2 publicMaterialized = P0.a_2.c(composer, publicClickable);
                        l1.k_2.N.getClass();
                        l1.i_2 rowFactory = l1.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.m(rowFactory);
                        } else {
                            composer.i0();
                        }
                        l1.h_2 setPolicy = l1.j_2.f;
                        D0.d_2.X(composer, setPolicy, publicPolicy);
                        l1.h_2 setLocals = l1.j_2.e;
                        D0.d_2.X(composer, setLocals, publicLocals);
                        l1.h_2 setRowHash = l1.j_2.g;
                        if (composer.O || !F4.j_2.a(composer.L(), publicHash)) {
                            c.b_2.s(publicHash, composer, publicHash, setRowHash);
                        }
                        l1.h_2 setModifier = l1.j_2.d;
                        D0.d_2.X(composer, setModifier, publicMaterialized);
                        // publicSelected and privateSelected are exact complements (toggle off and
                        // not locked, versus toggle on or locked), so exactly one radio is
                        // selected. For example, locked with the toggle off selects private.
                        boolean publicSelected = !(Boolean) privateSession.getValue() && !isLocked;
                        composer.V(164014745);
                        Object publicRadioClick = composer.L();
                        if (publicRadioClick == empty) {
                            publicRadioClick = new ToggleStateAction(privateSession, 14);
                            composer.f0(publicRadioClick);
                        }
                        E4.a_2 onPublicRadio = (E4.a_2) publicRadioClick;
                        composer.q(false);
                        A0.L0_2.a(publicSelected, onPublicRadio, null, enabled, null, composer, 48, 52);
                        A0.D1_2.b("P\u00fablica \u2014 aparece no app e qualquer um entra", null,
                                isLocked ? AppColors.muted : AppColors.text, I3.v_2.S(14), null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 3078, 0, 131058);
                        Object privateClick = c.b_2.g(-439078791, composer, true);
                        if (privateClick == empty) {
                            privateClick = new ToggleStateAction(privateSession, 15);
                            composer.f0(privateClick);
                        }
                        E4.a_2 onPrivateRow = (E4.a_2) privateClick;
                        composer.q(false);
                        P0.p_2 privateClickable = androidx.compose.foundation.a_2.e(modifier, false, null, onPrivateRow, 7);
                        n0.c0_2 privatePolicy = n0.a0_2.b(horizontal, centerVertically, composer, 48);
                        int privateHash = composer.P;
                        D0.m0_2 privateLocals = composer.n();
                        P0.p_2 privateMaterialized = P0.a_2.c(composer, privateClickable);
                        composer.Z();
                        if (composer.O) {
                            composer.m(rowFactory);
                        } else {
                            composer.i0();
                        }
                        D0.d_2.X(composer, setPolicy, privatePolicy);
                        D0.d_2.X(composer, setLocals, privateLocals);
                        if (composer.O || !F4.j_2.a(composer.L(), privateHash)) {
                            c.b_2.s(privateHash, composer, privateHash, setRowHash);
                        }
                        D0.d_2.X(composer, setModifier, privateMaterialized);
                        boolean privateSelected = (Boolean) privateSession.getValue() || isLocked;
                        composer.V(164026744);
                        Object privateRadioClick = composer.L();
                        if (privateRadioClick == empty) {
                            privateRadioClick = new ToggleStateAction(privateSession, 16);
                            composer.f0(privateRadioClick);
                        }
                        E4.a_2 onPrivateRadio = (E4.a_2) privateRadioClick;
                        composer.q(false);
                        A0.L0_2.a(privateSelected, onPrivateRadio, null, false, null, composer, 48, 60);
                        long textColor = AppColors.text;
                        A0.D1_2.b("Privada \u2014 entra quem tiver o PIN", null, textColor, I3.v_2.S(14), null, null,
                                0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                        // The PIN field is shown when the Boolean returned by c.b_2.h, which is
                        // given privateSession, is true or when the session is locked. The
                        // q(false) after the block matches it in both cases.
                        if ((Boolean) c.b_2.h(composer, true, -439071090, privateSession) || isLocked) {
                            D0.b0_2 pin = secretOrPin;
                            String pinValue = (String) pin.getValue();
                            u0.Z_2 keyboardOptions = new u0.Z_2(3, 123);
                            u1.J_2 pinStyle = u1.J_2.a(UiComponents.valueStyle, textColor, I3.v_2.S(24), null, null,
                                    I3.v_2.S(6), 0L, null, 16777084);
                            composer.V(-439069193);
                            Object pinSetter = composer.L();
                            if (pinSetter == empty) {
                                pinSetter = new StateSetter2(pin, 4);
                                composer.f0(pinSetter);
                            }
                            E4.c_2 onPinChange = (E4.c_2) pinSetter;
                            composer.q(false);
                            A0.v0_2.a(pinValue, onPinChange, fillWidth, false, pinStyle, FormFieldLabel.PIN_FIELD,
                                    null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, composer,
                                    1573296, 12779520, 8224664);
                        }
                        composer.q(false);
                        P0.p_2 runAlongModifier = androidx.compose.foundation.layout.a_2.k(modifier, 0.0F, 4, 0.0F,
                                0.0F, 13);
                        composer.V(-439054149);
                        Object runAlongClick = composer.L();
                        // In variant 1, controllerOrRunAlong holds the run-along Boolean state.
                        // Both the row click (ToggleStateAction tag 17) and the checkbox change
                        // (StateSetter2 tag 5) are built once with it.
                        D0.b0_2 runAlong = (D0.b0_2) companion;
                        if (runAlongClick == empty) {
                            runAlongClick = new ToggleStateAction(runAlong, 17);
                            composer.f0(runAlongClick);
                        }
                        E4.a_2 onRunAlongRow = (E4.a_2) runAlongClick;
                        composer.q(false);
                        P0.p_2 runAlongClickable = androidx.compose.foundation.a_2.e(runAlongModifier, false, null,
                                onRunAlongRow, 7);
                        n0.c0_2 runAlongPolicy = n0.a0_2.b(horizontal, centerVertically, composer, 48);
                        int runAlongHash = composer.P;
                        D0.m0_2 runAlongLocals = composer.n();
                        P0.p_2 runAlongMaterialized = P0.a_2.c(composer, runAlongClickable);
                        composer.Z();
                        if (composer.O) {
                            composer.m(rowFactory);
                        } else {
                            composer.i0();
                        }
                        D0.d_2.X(composer, setPolicy, runAlongPolicy);
                        D0.d_2.X(composer, setLocals, runAlongLocals);
                        if (composer.O || !F4.j_2.a(composer.L(), runAlongHash)) {
                            c.b_2.s(runAlongHash, composer, runAlongHash, setRowHash);
                        }
                        D0.d_2.X(composer, setModifier, runAlongMaterialized);
                        boolean runAlongChecked = (Boolean) runAlong.getValue();
                        composer.V(164050901);
                        Object runAlongSetter = composer.L();
                        if (runAlongSetter == empty) {
                            runAlongSetter = new StateSetter2(runAlong, 5);
                            composer.f0(runAlongSetter);
                        }
                        E4.c_2 onRunAlongChange = (E4.c_2) runAlongSetter;
                        composer.q(false);
                        A0.M_2.a(runAlongChecked, onRunAlongChange, null, false, null, composer, 48, 60);
                        A0.D1_2.b("Tamb\u00e9m vou correr nesta sess\u00e3o", null, textColor, I3.v_2.S(14), null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                        composer.q(true);
                        composer.V(-439047403);
                        D0.X0_2 message = (D0.b0_2) callbackOrMessageValue;
                        // The message line is drawn only for a non-empty message, in the error
                        // color and with the same a_2.k arguments as the public row. Its
                        // V/q(false) pair is emitted either way.
                        if (((String) message.getValue()).length() > 0) {
                            String messageText = (String) message.getValue();
                            long errorColor = AppColors.error;
                            long fontSize = I3.v_2.S(14);
                            A0.D1_2.b(messageText,
                                    androidx.compose.foundation.layout.a_2.k(modifier, 0.0F, spacing, 0.0F, 0.0F, 13),
                                    errorColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                    3120, 0, 131056);
                        }
                        composer.q(false);
                        // Matches the column's Z() from the start of this branch.
                        composer.q(true);
                    }
                    return unit;
                }
        }
    }
}
