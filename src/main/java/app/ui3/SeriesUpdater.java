/*
 * Action that sets the range state $frame from one RankingItem and seeks the player to its start.
 * The range is the segment widened by one unit on each side, then passed through
 * RunLogChartKt.clampRange together with the stored step values.
 */
package app.ui3;

import androidx.media3.exoplayer.ExoPlayer;

public final class SeriesUpdater implements E4.a_2 {
    public final RankingItem $prev;
    public final double $card;
    public final double $step;
    public final double $padAbsTime;
    public final D0.b0_2 $frame;
    public final ExoPlayer $run;
    public final D0.b0_2 $label;
    public final Playlist $metrics;

    public SeriesUpdater(RankingItem segment, double d, double d2, double d3, D0.b0_2 pVar2, ExoPlayer exoPlayer, D0.b0_2 pVar, Playlist cVar) {
        this.$prev = segment;
        this.$card = d;
        this.$step = d2;
        this.$padAbsTime = d3;
        this.$frame = pVar2;
        this.$run = exoPlayer;
        this.$label = pVar;
        this.$metrics = cVar;
    }

    @Override
    public final Object a() {
        RankingItem segment = this.$prev;
        double start = segment.min;
        // With min 10 and max 20, the start becomes 9 and the span 12, covering 9 to 21 before
        // clamping.
        double span = segment.max - start + 2;
        q4.g_2 pairClampedRange = RunLogChartKt.clampRange(this.$card, this.$step, this.$padAbsTime, start - 1, span);
        this.$frame.setValue(pairClampedRange);
        double seekTo = segment.min;
        RunLogChartKt.seekTo(this.$run, this.$label, this.$metrics, seekTo);
        return q4.n_2.a;
    }
}
