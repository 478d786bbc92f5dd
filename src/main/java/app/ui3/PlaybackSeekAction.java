package app.ui3;

import androidx.media3.exoplayer.ExoPlayer;
import java.util.List;

/**
 * A seek step under the lap video (ScreenContentLambda2's last kind: -10 s ... +10 s): moves the
 * player by delta seconds. durations are the lengths in seconds of the video's parts, one media
 * item each, so a step can cross from one part into the next; the position stays within the
 * video. With no durations only the current item is moved in, never before its start.
 */
public final class PlaybackSeekAction implements E4.a_2 {
    public final double delta;
    public final ExoPlayer player;
    public final List durations;

    public PlaybackSeekAction(double delta, ExoPlayer player, List durations) {
        this.delta = delta;
        this.player = player;
        this.durations = durations;
    }

    @Override
    public final Object a() {
        ExoPlayer player = this.player;
        int item = player.getCurrentMediaItemIndex();
        double position = player.getCurrentPosition() / 1000.0 + this.delta;
        List durations = this.durations;
        if (durations == null || durations.isEmpty()) {
            player.seekTo(item, (long) (Math.max(0.0, position) * 1000));
            return q4.n_2.a;
        }
        double before = 0.0;
        double total = 0.0;
        for (int i = 0; i < durations.size(); i++) {
            double length = ((Number) durations.get(i)).doubleValue();
            if (i < item) {
                before += length;
            }
            total += length;
        }
        double target = Math.max(0.0, Math.min(total, before + position));
        int index = 0;
        double start = 0.0;
        while (index < durations.size() - 1 && target >= start + ((Number) durations.get(index)).doubleValue()) {
            start += ((Number) durations.get(index)).doubleValue();
            index++;
        }
        player.seekTo(index, (long) ((target - start) * 1000));
        return q4.n_2.a;
    }
}
