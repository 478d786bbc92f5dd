/*
 * Composable body run in a BoxWithConstraints scope. It picks a height from the scope's b() value,
 * attaches a cached PlayerController and PlayerSeekTask to the sized modifier, then hands a cached
 * ChartDrawer to d1.c_2.c. Each of the three objects is kept in the composer between runs and
 * rebuilt only when one of its key inputs reports a change. The player, playlist and the D0.b0_2
 * state holders from the constructor are shared by all three, so they see one common visible range
 * and tap position.
 */
package app.ui3;

import androidx.media3.exoplayer.ExoPlayer;

import app.diagnostics.SeriesTable;

import java.util.LinkedHashMap;
import java.util.List;

public final class PlayerLayout implements E4.f_2 {
    public final SeriesTable $dims;
    public final ExoPlayer $tab;
    public final Playlist $message;
    public final double $pctPerPx;
    public final double $pctStep;
    public final double $padAbsTime;
    public final double $padLeftPx;
    public final double $padRightPx;
    public final u1.H_2 $frame;
    public final List $items;
    public final long $idleHighlight;
    public final LinkedHashMap $store;
    public final D0.b0_2 $visibleState;
    public final D0.b0_2 $tapX;
    public final N0.t_2 $channels;
    public final N0.w_2 $stateMap;

    public PlayerLayout(SeriesTable i, ExoPlayer exoPlayer, Playlist cVar, double d, double d2, double d3, double d4, double d5, u1.H_2 frame, List list, long j, LinkedHashMap linkedHashMap, D0.b0_2 pVar2, D0.b0_2 pVar, N0.t_2 channels, N0.w_2 stateMap) {
        this.$dims = i;
        this.$tab = exoPlayer;
        this.$message = cVar;
        this.$pctPerPx = d;
        this.$pctStep = d2;
        this.$padAbsTime = d3;
        this.$padLeftPx = d4;
        this.$padRightPx = d5;
        this.$frame = frame;
        this.$items = list;
        this.$idleHighlight = j;
        this.$store = linkedHashMap;
        this.$visibleState = pVar2;
        this.$tapX = pVar;
        this.$channels = channels;
        this.$stateMap = stateMap;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        n0.s_2 bVar = (n0.s_2) obj;
        D0.p_2 bVar2 = (D0.p_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        F4.j_2.e(bVar, "$this$BoxWithConstraints");
        // When bits 1–2 of the flags are unset, they are filled with 4 if bVar2.g(bVar) is true,
        // else 2. The body is skipped only when the result masked with 19 equals 18 and C() is
        // true. For example, flags 16 with g false give 18 and can skip, while flags 0 give 2 and
        // always run.
        if ((((iIntValue & 6) == 0 ? iIntValue | (bVar2.g(bVar) ? 4 : 2) : iIntValue) & 19) == 18 && bVar2.C()) {
            bVar2.P();
        } else {
            // Taller chart on wide layouts.
            float fY = Float.compare(bVar.b(), 600) > 0 ? 360 : 260;
            // The width test is a strict greater-than, so a value of exactly 600 still gets the
            // 260 height.
            P0.p_2 defaultFreeSizeModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.a, fY);
            bVar2.V(1508398324);
            // The key checks are combined with a bitwise OR, so every check runs on each pass even
            // after one returns true. The stored value is reused unless a check is true or the
            // slot still holds the D0.l_2.a marker.
            boolean zI = bVar2.i(this.$tab) | bVar2.i(this.$message);
            Object objL = bVar2.L();
            D0.V_2 aVar = D0.l_2.a;
            if (zI || objL == aVar) {
                // The controller is keyed only on $tab and $message. $visibleState and $tapX are
                // captured but not compared, so a different holder alone keeps the old controller.
                objL = new PlayerController(this.$visibleState, this.$tab, this.$tapX, this.$message, null);
                bVar2.f0(objL);
            }
            bVar2.q(false);
            P0.p_2 modifierA = f1.w_2.a(defaultFreeSizeModifier, this.$dims, (kotlin.jvm.functions.Function2) objL);
            bVar2.V(1508406050);
            boolean zC = bVar2.c(this.$pctPerPx) | bVar2.c(this.$pctStep) | bVar2.c(this.$padAbsTime);
            boolean zC2 = bVar2.i(this.$tab) | zC | bVar2.i(this.$message);
            Object objL2 = bVar2.L();
            if (zC2 || objL2 == aVar) {
                // The seek task is keyed on the three step and padding values plus the player and
                // playlist. The state holders it receives are not part of the key.
                objL2 = new PlayerSeekTask(this.$pctPerPx, this.$pctStep, this.$padAbsTime, this.$visibleState, this.$tapX, this.$tab, this.$message, null);
                bVar2.f0(objL2);
            }
            bVar2.q(false);
            // modifierA2 wraps modifierA, so the controller and the seek task are both attached,
            // with $dims as the extra argument each time.
            P0.p_2 modifierA2 = f1.w_2.a(modifierA, this.$dims, (kotlin.jvm.functions.Function2) objL2);
            bVar2.V(1508431564);
            boolean zC3 = bVar2.c(this.$padLeftPx) | bVar2.c(this.$padRightPx) | bVar2.g(this.$frame) | bVar2.i(this.$items) | bVar2.f(this.$idleHighlight);
            LinkedHashMap linkedHashMap = this.$store;
            // The drawer's key covers padding, frame, items, highlight, store and $dims.
            // $channels, $stateMap and $tapX are captured without being compared.
            boolean zI2 = zC3 | bVar2.i(linkedHashMap) | bVar2.i(this.$dims);
            Object objL3 = bVar2.L();
            if (zI2 || objL3 == aVar) {
                objL3 = new ChartDrawer(this.$padLeftPx, this.$padRightPx, this.$frame, this.$items, this.$idleHighlight, this.$channels, linkedHashMap, this.$dims, this.$stateMap, this.$tapX);
                bVar2.f0(objL3);
            }
            bVar2.q(false);
            d1.c_2.c(modifierA2, (E4.c_2) objL3, bVar2, 0);
        }
        return q4.n_2.a;
    }
}
