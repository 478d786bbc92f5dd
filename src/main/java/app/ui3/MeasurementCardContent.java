/*
 * Draws one track row in a card: a weighted text column beside a blue check mark that appears only
 * when $highlighted is true. The column shows the track name, marked "você está aqui" when the
 * track equals $userTrack. Below it comes a muted summary line built from the track and its
 * matching sample in $carsById, then a best-time line when the conditions below hold. When the
 * flags masked with 17 equal 16 and composer.C() returns true, only composer.P() runs.
 */
package app.ui3;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.lap.Track2;
import app.session3.TimedSample;
import E4.Function3;
import F4.Intrinsics;
import q4.Unit;

import java.util.Map;

public final class MeasurementCardContent implements Function3 {
    public final boolean $highlighted;
    public final Track2 $current;
    public final Track2 $userTrack;
    public final Map<String, TimedSample> $carsById;
    public final Double $bestTime;
    public final D0.b0_2 $showTimes$delegate;

    public MeasurementCardContent(boolean z, Track2 track, Track2 track2, Map<String, TimedSample> map, Double d, D0.b0_2 mutableState) {
        this.$highlighted = z;
        this.$current = track;
        this.$userTrack = track2;
        this.$carsById = map;
        this.$bestTime = d;
        this.$showTimes$delegate = mutableState;
    }

    @Override // E4.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        n0.v_2 columnScope = (n0.v_2) obj;
        D0.p_2 composer = (D0.p_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        // columnScope must be non-null; a null value throws with "$this$Caixa" named in the
        // message.
        Intrinsics.checkNotNullParameter(columnScope, "$this$Caixa");
        if ((iIntValue & 17) != 16 || !composer.C()) {
            P0.m_2 companion = P0.m_2.a;
            P0.g_2 biasAlignmentType2 = P0.b_2.Z;
            n0.c0_2 layoutResultRememberBox = n0.a0_2.b(n0.j_2.a, biasAlignmentType2, composer, 48);
            int bits = composer.P;
            D0.m0_2 composedSlot = composer.n();
            P0.p_2 lambdaApply = P0.a_2.c(composer, companion);
            l1.i_2 function0ConstructorRef = l1.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.m(function0ConstructorRef);
            } else {
                composer.i0();
            }
            l1.h_2 nodeSetterSetBoxResult = l1.j_2.f;
            D0.d_2.X(composer, nodeSetterSetBoxResult, layoutResultRememberBox);
            l1.h_2 nodeSetterSetSlot = l1.j_2.e;
            D0.d_2.X(composer, nodeSetterSetSlot, composedSlot);
            l1.h_2 nodeSetterSetKey = l1.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(bits))) {
                c.b_2.s(bits, composer, bits, nodeSetterSetKey);
            }
            l1.h_2 nodeSetterSetContent = l1.j_2.d;
            // The row and the inner column follow the same setup sequence: Z, then m or i0
            // depending on composer.O, then the setters, with c.b_2.s called only when O is true
            // or L() differs from the saved bits.
            D0.d_2.X(composer, nodeSetterSetContent, lambdaApply);
            // weight(1f) for the text column
            if (!(1.0f > 0.0d)) {
                throw new IllegalArgumentException("invalid weight " + 1.0f + "; must be greater than zero");
            }
            LayoutWeightElement modifierThen = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
            n0.u_2 measurePolicy = n0.t_2.a(n0.j_2.c, P0.b_2.b0, composer, 0);
            int bits2 = composer.P;
            D0.m0_2 composedSlot2 = composer.n();
            P0.p_2 lambdaApply2 = P0.a_2.c(composer, modifierThen);
            composer.Z();
            if (composer.O) {
                composer.m(function0ConstructorRef);
            } else {
                composer.i0();
            }
            D0.d_2.X(composer, nodeSetterSetBoxResult, measurePolicy);
            D0.d_2.X(composer, nodeSetterSetSlot, composedSlot2);
            if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(bits2))) {
                c.b_2.s(bits2, composer, bits2, nodeSetterSetKey);
            }
            D0.d_2.X(composer, nodeSetterSetContent, lambdaApply2);
            // The comparison uses Track2.equals, so what counts as "here" depends on that method,
            // not on object identity.
            boolean zEquals = this.$current.equals(this.$userTrack);
            UiComponents.SubtitleText(this.$current.name + (zEquals ? "  · você está aqui" : ""), 0L, composer, 0, 2);
            // A track with no entry under its id in $carsById passes null to b_2.P instead of a
            // value.
            TimedSample timedSample = this.$carsById.get(this.$current.id);
            String strBuildTrackSummary = android.support.v4.media.session.b_2.P(this.$current, timedSample != null ? Double.valueOf(timedSample.valor) : null);
            long j = PanelColors.mutedGray;
            A0.D1_2.b(strBuildTrackSummary, null, j, I3.v_2.S(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            composer.V(807514934);
            Double d = this.$bestTime;
            // The line is skipped when $bestTime is null, when it is at most 2000.0, or when the
            // show-times state is true. For example, 2500.0 with the state false is shown, and
            // 1500.0 never is.
            if (d != null && d.doubleValue() > 2000.0d && !((Boolean) this.$showTimes$delegate.getValue()).booleanValue()) {
                String strFormatDistanceKm = android.support.v4.media.session.b_2.v0(d);
                // Highlighted rows draw the best time in peachRed; other rows use the same
                // mutedGray as the summary.
                long j4 = this.$highlighted ? PanelColors.peachRed : j;
                A0.D1_2.b(strFormatDistanceKm, null, j4, I3.v_2.S(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            }
            composer.q(false);
            composer.q(true);
            // Only the optional mark lies between V and q(false), so the call sequence stays the
            // same when $highlighted is false.
            composer.V(1829604852);
            if (this.$highlighted) {
                long jBrightBlue = PanelColors.brightBlue;
                A0.D1_2.b("✓", null, jBrightBlue, I3.v_2.S(20), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.P();
        }
        return Unit.INSTANCE;
    }
}
