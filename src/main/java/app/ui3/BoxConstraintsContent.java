/*
 * Renders one of two composable bodies, picked by variant, which the constructor fixes: the
 * LapReading constructor gives 0 and the AppController constructor gives 1. Variant 0 works out a
 * text scale for a stacked and for a side-by-side arrangement from the available size and density,
 * keeps one of them, and lays out a main panel and a side panel that share one info block and one
 * reading text. Variant 1 shows a telemetry status when state is null and a lap status card
 * otherwise. Several fields hold different types in each variant, so invoke casts data, selection
 * and onSelect back to what the matching constructor stored.
 */
package app.ui3;


import app.lap.FixedSample;
import app.lap.Lap;
import app.lap.LapReading;
import app.lap.Track2;
import app.telemetry.AppController;
import app.telemetry.RaceState;
import app.data.DeviceHelper;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class BoxConstraintsContent implements Function3 {
    public final int variant;
    public final Track2 state;
    /**
     * Holds a LapReading in variant 0 and an AppController in variant 1.
     */
    public final Object data;
    public final RaceState raceState;
    public final boolean showAll;
    public final boolean compact;
    /**
     * A Lap in variant 0; in variant 1, the state holder whose value is read as the FixedSample
     * when state is null.
     */
    public final Object selection;
    /**
     * A Function0 passed on as the lap action in variant 0; in variant 1, the state holder whose
     * value is the Lap and which the cached ResetCallable wraps.
     */
    public final Object onSelect;

    public BoxConstraintsContent(Track2 track2, AppController appController, RaceState raceState, boolean showAll, boolean compact, D0.b0_2 selectionState, D0.b0_2 lapState) {
        this.variant = 1;
        this.state = track2;
        this.data = appController;
        this.raceState = raceState;
        this.showAll = showAll;
        this.compact = compact;
        this.selection = selectionState;
        this.onSelect = lapState;
    }

    public BoxConstraintsContent(boolean showAll, LapReading lapReading, Track2 track2, Lap lap, RaceState raceState, Function0 action, boolean compact) {
        this.variant = 0;
        this.showAll = showAll;
        this.data = lapReading;
        this.state = track2;
        this.selection = lap;
        this.raceState = raceState;
        this.onSelect = action;
        this.compact = compact;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        // Sentinel compared with the value from composer2.L() or composer.L(); on a match the code
        // builds a new value and hands it to f0.
        D0.V_2 empty = D0.l_2.a;
        switch (this.variant) {
            case 0: {
                n0.s_2 constraintsScope = (n0.s_2) obj;
                D0.p_2 composer2 = (D0.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(constraintsScope, "$this$BoxWithConstraints");
                // The low bits record whether the scope argument counts as changed: when neither
                // bit of 6 is set, composer2.g(constraintsScope) picks 4 for true or 2 for false.
                if ((intValue & 6) == 0) {
                    intValue |= composer2.g(constraintsScope) ? 4 : 2;
                }
                // Masking with 19 and getting 18 means bit 2 and bit 16 are set and bit 1 is
                // clear; if composer2.C() also returns true, composer2.P() runs and no layout is
                // built on this call.
                if ((intValue & 19) == 18 && composer2.C()) {
                    composer2.P();
                } else {
                    float density = ((G1.b_2) composer2.l(m1.f0_2.f)).q();
                    float maxWidth = constraintsScope.a();
                    float maxHeight = constraintsScope.b();
                    composer2.V(1289022278);
                    // The non-short-circuit | makes every composer2.d and composer2.h call run, so
                    // each input is checked even after one has already been found changed.
                    boolean changed = composer2.d(maxWidth) | composer2.d(maxHeight) | composer2.d(density);
                    boolean showAll = this.showAll;
                    boolean changedAny = changed | composer2.h(showAll);
                    Object cached = composer2.L();
                    // The layout choice is recomputed only when width, height, density or showAll
                    // changed, or when no stored value exists; otherwise the Pair read from
                    // composer2.L() is used as is.
                    if (changedAny || cached == empty) {
                        float width = constraintsScope.a();
                        float height = constraintsScope.b();
                        // Both candidates come from the same call and differ only in the fourth
                        // argument: false for stacked and true for side-by-side, which matches the
                        // Boolean stored in the Pair.
                        TextScale stackedSize = android.support.v4.media.session.b_2.e0(width, height, density, false, showAll);
                        TextScale sideBySideSize = android.support.v4.media.session.b_2.e0(width, height, density, true, showAll);
                        // pick the arrangement whose smaller text scale is larger
                        if (Math.min(sideBySideSize.title, sideBySideSize.caption) > Math.min(stackedSize.title, stackedSize.caption)) {
                            cached = new Pair(Boolean.TRUE, sideBySideSize);
                        } else {
                            // Equal smaller scales keep the stacked layout. For example,
                            // side-by-side 1.2/1.0 (min 1.0) wins over stacked 1.8/0.9 (min 0.9).
                            cached = new Pair(Boolean.FALSE, stackedSize);
                        }
                        composer2.f0(cached);
                    }
                    Pair layoutChoice = (Pair) cached;
                    // Closes the group opened by composer2.V(1289022278) once the cache read and
                    // write are done.
                    composer2.q(false);
                    boolean booleanValue = (Boolean) layoutChoice.getFirst();
                    TextScale panelSize = (TextScale) layoutChoice.getSecond();
                    LapReading reading = (LapReading) this.data;
                    // infoContent is built once and passed into both the main panel and the side
                    // panel, so both render the same info block at panelSize.
                    L0.a_2 infoContent = L0.f_2.b(1689029179, new ComposeScreenBlock(reading, this.state, panelSize, 7), composer2);
                    // Shows lapTime as a signed time with argument 1 only while a reading exists
                    // and reports inLap; otherwise the text is a dash.
                    String readingText = reading != null && reading.inLap
                            ? DeviceHelper.formatSignedTime(Double.valueOf(reading.lapTime), 1)
                            : "\u2014";
                    // mainContent gets the selected Lap and onSelect as its action. sideContent
                    // gets the same reading, text, scale and info block but no action.
                    L0.a_2 mainContent = L0.f_2.b(1506722393, new LapStatusContent(reading, (Lap) this.selection, this.raceState, this.state, panelSize, (E4.a_2) this.onSelect, this.showAll, this.compact, infoContent, readingText), composer2);
                    L0.a_2 sideContent = L0.f_2.b(1913976799, new LapSummaryScreen(this.showAll, this.raceState, (Lap) this.selection, infoContent, panelSize, readingText, this.compact, reading, this.state), composer2);
                    P0.f_2 startAlignment = P0.b_2.b0;
                    // True builds the side-by-side body and false the stacked body; each opens its
                    // own group with composer2.V, and the last q(false) in that branch closes it.
                    if (booleanValue) {
                        composer2.V(1289226886);
                        P0.m_2 baseModifier = P0.m_2.a;
                        P0.p_2 fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                        n0.M_2 startArrangement = n0.j_2.a;
                        // The row spaces its children by 12 and is the outer node; the side column
                        // built below is nested inside it.
                        n0.c0_2 rowPolicy = n0.a0_2.b(new n0.g_2(12), P0.b_2.Z, composer2, 54);
                        int keyHash = composer2.P;
                        D0.m0_2 currentCompositionLocalMap = composer2.n();
                        P0.p_2 materialized = P0.a_2.c(composer2, fillMaxSize);
                        l1.k_2.N.getClass();
                        l1.i_2 nodeFactory = l1.j_2.b;
                        // Each composer2.Z() in this branch is matched by one later
                        // composer2.q(true), innermost first; adding or removing a node means
                        // keeping these counts in step.
                        composer2.Z();
                        // composer2.O decides between composer2.m(nodeFactory) and composer2.i0().
                        // After that the policy, locals, key hash and modifier are applied in that
                        // order.
                        if (composer2.O) {
                            composer2.m(nodeFactory);
                        } else {
                            composer2.i0();
                        }
                        l1.h_2 setPolicy = l1.j_2.f;
                        D0.d_2.X(composer2, setPolicy, rowPolicy);
                        l1.h_2 setLocals = l1.j_2.e;
                        D0.d_2.X(composer2, setLocals, currentCompositionLocalMap);
                        l1.h_2 setKeyHash = l1.j_2.g;
                        // The key hash is written only when composer2.O is set or when the value
                        // from composer2.L() differs from keyHash.
                        if (composer2.O || !Intrinsics.areEqual(composer2.L(), keyHash)) {
                            c.b_2.s(keyHash, composer2, keyHash, setKeyHash);
                        }
                        l1.h_2 setModifier = l1.j_2.d;
                        D0.d_2.X(composer2, setModifier, materialized);
                        n0.e0_2 rowScope = n0.e0_2.a;
                        // mainContent and the side column both receive a modifier from the same
                        // rowScope.a(baseModifier, 1.0f, true) call; the side column's modifier is
                        // further extended with c_2.b.
                        mainContent.invoke(rowScope.a(baseModifier, 1.0f, true), composer2, 48);
                        P0.p_2 weight = rowScope.a(baseModifier, 1.0f, true).e(androidx.compose.foundation.layout.c_2.b);
                        n0.u_2 columnPolicy = n0.t_2.a(n0.j_2.e, startAlignment, composer2, 6);
                        int keyHash2 = composer2.P;
                        D0.m0_2 currentCompositionLocalMap2 = composer2.n();
                        P0.p_2 materialized2 = P0.a_2.c(composer2, weight);
                        composer2.Z();
                        if (composer2.O) {
                            composer2.m(nodeFactory);
                        } else {
                            composer2.i0();
                        }
                        D0.d_2.X(composer2, setPolicy, columnPolicy);
                        D0.d_2.X(composer2, setLocals, currentCompositionLocalMap2);
                        if (composer2.O || !Intrinsics.areEqual(composer2.L(), keyHash2)) {
                            c.b_2.s(keyHash2, composer2, keyHash2, setKeyHash);
                        }
                        D0.d_2.X(composer2, setModifier, materialized2);
                        sideContent.invoke(composer2, 6);
                        // The two q(true) calls close the column and then the row opened above,
                        // and the q(false) closes the group from V(1289226886).
                        composer2.q(true);
                        composer2.q(true);
                        composer2.q(false);
                    } else {
                        composer2.V(1289236344);
                        P0.p_2 fillMaxSize2 = androidx.compose.foundation.layout.c_2.c;
                        n0.u_2 columnPolicy2 = n0.t_2.a(n0.j_2.e, startAlignment, composer2, 6);
                        int keyHash3 = composer2.P;
                        D0.m0_2 currentCompositionLocalMap3 = composer2.n();
                        P0.p_2 materialized3 = P0.a_2.c(composer2, fillMaxSize2);
                        l1.k_2.N.getClass();
                        l1.i_2 nodeFactory2 = l1.j_2.b;
                        composer2.Z();
                        if (composer2.O) {
                            composer2.m(nodeFactory2);
                        } else {
                            composer2.i0();
                        }
                        D0.d_2.X(composer2, l1.j_2.f, columnPolicy2);
                        D0.d_2.X(composer2, l1.j_2.e, currentCompositionLocalMap3);
                        l1.h_2 setKeyHash2 = l1.j_2.g;
                        if (composer2.O || !Intrinsics.areEqual(composer2.L(), keyHash3)) {
                            c.b_2.s(keyHash3, composer2, keyHash3, setKeyHash2);
                        }
                        D0.d_2.X(composer2, l1.j_2.d, materialized3);
                        // In the stacked body both panels sit in one column: mainContent gets
                        // modifier c_2.a and flags 54, instead of the weighted modifier and 48
                        // used in the row.
                        mainContent.invoke(androidx.compose.foundation.layout.c_2.a, composer2, 54);
                        sideContent.invoke(composer2, 6);
                        // One q(true) for the single column node, then q(false) for the group from
                        // V(1289236344).
                        composer2.q(true);
                        composer2.q(false);
                    }
                }
                return unit;
            }
            default: {
                P0.p_2 modifier = (P0.p_2) obj;
                D0.p_2 composer = (D0.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(modifier, "m");
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer.g(modifier) ? 4 : 2;
                }
                if ((intValue2 & 19) == 18 && composer.C()) {
                    composer.P();
                } else {
                    // Variant 1 picks its body by whether state was given: null leads to
                    // TelemetryStatus with the current FixedSample, and non-null to LapStatusCard
                    // with the current Lap.
                    if (this.state == null) {
                        composer.V(-1504016311);
                        FixedSample sample = (FixedSample) ((D0.b0_2) this.selection).getValue();
                        // The flags are 64 | ((intValue2 << 9) & 7168), which moves the modifier's
                        // flag bits 2, 4 and 8 up by 9; for intValue2 = 4 this gives 64 | 2048 =
                        // 2112.
                        android.support.v4.media.session.SessionUiKt.TelemetryStatus((AppController) this.data, this.raceState, sample, modifier, composer, 64 | intValue2 << 9 & 7168);
                    } else {
                        composer.V(-1504014906);
                        D0.b0_2 lapState = (D0.b0_2) this.onSelect;
                        Lap lap = (Lap) lapState.getValue();

                        composer.V(-1504013546);
                        // The ResetCallable over lapState is built only when composer.L() returns
                        // the sentinel, and is then passed to composer.f0. The Lap itself is read
                        // from lapState on every call.
                        Object cached = composer.L();
                        if (cached == empty) {
                            cached = new app.gopro.ResetCallable(23, lapState);
                            composer.f0(cached);
                        }
                        E4.a_2 action = (E4.a_2) cached;
                        composer.q(false);

                        // The flags are 24648 | ((intValue2 << 15) & 458752), which moves the same
                        // modifier bits up by 15; for intValue2 = 4 that is 24648 | 131072 =
                        // 155720.
                        android.support.v4.media.session.SessionUiKt.LapStatusCard(
                                this.raceState, lap, this.showAll, this.compact, action,
                                modifier, composer, 24648 | intValue2 << 15 & 458752
                        );
                    }
                    // Closes whichever group was opened, by V(-1504016311) or by V(-1504014906).
                    composer.q(false);
                }
                return unit;
            }
        }
    }
}
