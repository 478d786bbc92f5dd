/*
 * Handles a chart gesture against the visible range in rangeState. With no zoom it seeks the
 * player to the time under the gesture; otherwise it rescales the range around that point. Only
 * the first and third arguments are used.
 */
package app.ui3;

import androidx.media3.exoplayer.ExoPlayer;

import E4.Function4;
import q4.Pair;
import q4.Unit;

public final class PlaybackAnimator implements Function4 {
    public final app.input.C_2 chartLayout;
    public final D0.b0_2 rangeState;
    public final double domainStart;
    public final double domainEnd;
    public final double minSpan;
    public final ExoPlayer player;
    public final D0.b0_2 positionState;
    public final Playlist playlist;

    public PlaybackAnimator(app.input.C_2 layout, D0.b0_2 mutableState, double d, double d2, double d3, ExoPlayer exoPlayer, D0.b0_2 mutableState2, Playlist playlist) {
        this.chartLayout = layout;
        this.rangeState = mutableState;
        this.domainStart = d;
        this.domainEnd = d2;
        this.minSpan = d3;
        this.player = exoPlayer;
        this.positionState = mutableState2;
        this.playlist = playlist;
    }

    @Override // E4.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        V0.c_2 centroid = (V0.c_2) obj;
        float zoom = (Float) obj3;
        D0.b0_2 range = this.rangeState;
        Pair value = (Pair) range.getValue();
        double start = ((Number) value.first).doubleValue();
        double end = ((Number) value.second).doubleValue();
        // fraction of the chart width under the gesture, clamped to [0, 1]
        float fraction = E.i_2.x((V0.c_2.e(centroid.a) - 6.0F) / ((int) (this.chartLayout.k0 >> 32) - 6.0F - 6.0F), 0.0F, 1.0F);
        if (zoom == 1.0F) {
            // Example: a range of 10 to 30 with a fraction of 0.5 seeks to 20.
            double position = (end - start) * fraction + start;
            RunLogChartKt.seekTo(this.player, this.positionState, this.playlist, position);
        } else {
            double d = fraction;
            double span = end - start;
            double newSpan = span / zoom;
            // The new start keeps the point under the gesture fixed. For example, range 10 to 30
            // with zoom 2 and fraction 0.5 gives a span of 10 starting at 15, which clampRange
            // then bounds by the domain and minSpan.
            range.setValue(RunLogChartKt.clampRange(this.domainStart, this.domainEnd, this.minSpan, d * span + start - d * newSpan, newSpan));
        }
        return Unit.INSTANCE;
    }
}
