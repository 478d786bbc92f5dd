package app.ui3;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

/**
 * The log chart's video player lambdas, by kind: 0, the DisposableEffect body: its result releases
 * the player when the chart leaves (a null player, a log without video, is fine); 1, the
 * AndroidView factory: a PlayerView showing the player.
 */
public final class PlayerLambdas implements E4.c_2 {
    public final ExoPlayer player;
    public final int kind;

    public PlayerLambdas(ExoPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public final Object c(Object arg) {
        switch (this.kind) {
            case 0:
                return new PlayerStopAction(this.player, 0);
            default:
                PlayerView view = new PlayerView((Context) arg);
                view.setPlayer(this.player);
                return view;
        }
    }
}
