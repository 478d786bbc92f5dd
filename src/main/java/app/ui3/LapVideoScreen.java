/*
 * Composes the lap-marking screen as one column: an instruction naming the current lap and its
 * signed time, a lap picker when more than one lap exists, an interop view built from the player,
 * a readout of $videoLength, and a trailing block built from the player and the camera list.
 * $lapState must hold a LapRecord and drives both the instruction and the picker label.
 * $menuExpanded holds the Boolean passed to the dropdown call and is captured by the picker's
 * callbacks. The dropdown reuses LapMenuContent with kind 1.
 */
package app.ui3;

import androidx.media3.exoplayer.ExoPlayer;
import app.session3.LapRecord;
import app.data.DeviceHelper;

import java.util.List;

public final class LapVideoScreen implements E4.e_2 {
    public final List $laps;
    public final ExoPlayer $player;
    public final D0.b0_2 $lapState;
    public final D0.b0_2 $menuExpanded;
    public final D0.b0_2 $videoLength;
    public final List $cameras;

    public LapVideoScreen(List list, ExoPlayer exoPlayer, D0.b0_2 mutableState, D0.b0_2 mutableState2, D0.b0_2 mutableState3, List list2) {
        this.$laps = list;
        this.$player = exoPlayer;
        this.$lapState = mutableState;
        this.$menuExpanded = mutableState2;
        this.$videoLength = mutableState3;
        this.$cameras = list2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        D0.p_2 composer = (D0.p_2) obj;
        // When this flags test passes and composer.C() is true, only composer.P() runs and nothing
        // below is emitted.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.P();
        } else {
            P0.m_2 companion = P0.m_2.a;
            // Column node: measure policy, locals, key hash and modifier
            n0.u_2 measurePolicy = n0.t_2.a(n0.j_2.c, P0.b_2.b0, composer, 0);
            int currentGroup = composer.P;
            D0.m0_2 currentCompositeKeyHash = composer.n();
            P0.p_2 materializeModifier = P0.a_2.c(composer, companion);
            l1.k_2.N.getClass();
            l1.i_2 constructor = l1.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            l1.h_2 set = l1.j_2.f;
            // The four setters run in a fixed order: measure policy, key hash, the conditional
            // group write, then modifier. The lap-picker node below repeats this order with the
            // same constructor and setters.
            D0.d_2.X(composer, set, measurePolicy);
            l1.h_2 set2 = l1.j_2.e;
            D0.d_2.X(composer, set2, currentCompositeKeyHash);
            l1.h_2 set3 = l1.j_2.g;
            if (composer.O || !F4.j_2.a(composer.L(), currentGroup)) {
                c.b_2.s(currentGroup, composer, currentGroup, set3);
            }
            l1.h_2 set4 = l1.j_2.d;
            D0.d_2.X(composer, set4, materializeModifier);
            D0.b0_2 mutableState = this.$lapState;
            // Both reads of $lapState cast to LapRecord, so a null value fails here. For example,
            // lap number 3 yields "...no começo da volta 3 (" followed by formatSignedTime(time,
            // 2).
            A0.D1_2.b("Pare o vídeo no instante em que o carro cruza a linha, no começo da volta " + ((LapRecord) mutableState.getValue()).number + " (" + DeviceHelper.formatSignedTime(((LapRecord) mutableState.getValue()).time, 2) + "), e toque em Marcar.",
                    null, 0L, I3.v_2.S(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
            // This V call is matched by the q(false) after the picker block, so the group opens
            // and closes whether or not the picker is emitted.
            composer.V(769813886);
            D0.V_2 empty = D0.l_2.a;
            // Lap picker only when there is more than one lap
            if (this.$laps.size() > 1) {
                j1.F_2 columnMeasurePolicyE = n0.p_2.e(P0.b_2.P, false);
                int currentGroup2 = composer.P;
                D0.m0_2 currentCompositeKeyHash2 = composer.n();
                P0.p_2 materializeModifier2 = P0.a_2.c(composer, companion);
                composer.Z();
                if (composer.O) {
                    composer.m(constructor);
                } else {
                    composer.i0();
                }
                D0.d_2.X(composer, set, columnMeasurePolicyE);
                D0.d_2.X(composer, set2, currentCompositeKeyHash2);
                if (composer.O || !F4.j_2.a(composer.L(), currentGroup2)) {
                    c.b_2.s(currentGroup2, composer, currentGroup2, set3);
                }
                D0.d_2.X(composer, set4, materializeModifier2);
                // The label is the number, a middle dot, the signed time with argument 2, then two
                // spaces and a down arrow, for example "Volta 3 · <time>  ▾".
                String strA = "Volta " + ((LapRecord) mutableState.getValue()).number + " · " + DeviceHelper.formatSignedTime(((LapRecord) mutableState.getValue()).time, 2) + "  ▾";
                long j = AppColors.TEXT;
                long sp = I3.v_2.S(14);
                composer.V(503805551);
                Object objB = composer.L();
                D0.b0_2 mutableState2 = this.$menuExpanded;
                // Unlike the player callbacks, this StateSetter has no change key. It is built
                // only when the stored value is the empty marker, so it keeps the first
                // $menuExpanded it captured. The FlagSetter below follows the same rule.
                if (objB == empty) {
                    objB = new StateSetter(mutableState2, 29);
                    composer.f0(objB);
                }
                E4.a_2 action = (E4.a_2) objB;
                composer.q(false);
                A0.D1_2.b(strA, androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.e(companion, false, null, action, 7), 0.0F, 6, 1), j, sp, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131056);
                // Unboxing throws on null, so $menuExpanded must start with a Boolean.
                boolean menuOpen = (Boolean) mutableState2.getValue();
                composer.V(503808528);
                Object objB2 = composer.L();
                if (objB2 == empty) {
                    objB2 = new FlagSetter(mutableState2, 0);
                    composer.f0(objB2);
                }
                E4.a_2 action2 = (E4.a_2) objB2;
                composer.q(false);
                // The argument order places $menuExpanded in LapMenuContent.selectedCameraState
                // and $lapState in LapMenuContent.selection; kind 1 forwards both to ActionRunner.
                A0.t_2.a(menuOpen, action2, null, 0L, null, null, null, 0L, 0.0F, 0.0F, L0.f_2.b(1408734655, new LapMenuContent(this.$laps, mutableState2, mutableState, 1), composer), composer, 48);
                composer.q(true);
            }
            composer.q(false);
            ExoPlayer exoPlayer = this.$player;
            composer.V(769831176);
            boolean playerChanged = composer.i(exoPlayer);
            Object objB3 = composer.L();
            // A new PlayerViewFactory of kind 3 is created whenever the player check reports a
            // change. Kind 4 below follows the same rule, and the two become the first and third
            // arguments of the interop call.
            if (playerChanged || objB3 == empty) {
                objB3 = new PlayerViewFactory(exoPlayer, 3);
                composer.f0(objB3);
            }
            E4.c_2 factory = (E4.c_2) objB3;
            composer.q(false);
            P0.p_2 fill = androidx.compose.foundation.layout.c_2.a;
            P0.p_2 modifierK = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.d(fill, 200), 0.0F, 6, 0.0F, 0.0F, 13);
            composer.V(769849037);
            boolean playerChangedForUpdate = composer.i(exoPlayer);
            Object objB4 = composer.L();
            if (playerChangedForUpdate || objB4 == empty) {
                objB4 = new PlayerViewFactory(exoPlayer, 4);
                composer.f0(objB4);
            }
            E4.c_2 value = (E4.c_2) objB4;
            composer.q(false);
            androidx.compose.ui.viewinterop.a_2.b(factory, modifierK, value, composer, 48, 0);
            // $videoLength may hold any Number. Its doubleValue goes to formatDecimal with 1, and
            // then " s do vídeo" is appended.
            String positionText = UiComponents.formatDecimal(((Number) this.$videoLength.getValue()).doubleValue(), 1).concat(" s do vídeo");
            long hint = AppColors.HINT;
            long textSize = I3.v_2.S(14);
            A0.D1_2.b(positionText, androidx.compose.foundation.layout.a_2.k(companion, 0.0F, 4, 0.0F, 0.0F, 13), hint, textSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3504, 0, 131056);
            // The trailing block receives the same player plus $cameras, wrapped in
            // ScreenContentLambda2 with kind 13.
            n0.G_2.a(fill, null, null, 0, 0, null, L0.f_2.b(461467392, new ScreenContentLambda2(exoPlayer, 13, this.$cameras), composer), composer, 1572870, 62);
            composer.q(true);
        }
        return q4.n_2.a;
    }
}
