/*
 * Calls T on the player, cast to t2.A_2, when a() runs; case 0 skips the call if player is null,
 * while any other caseIndex calls it unconditionally.
 */
package app.ui3;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerStopAction implements D0.H_2 {
    public final int caseIndex;

    public final ExoPlayer player;

    public PlayerStopAction(ExoPlayer exoPlayer, int i) {
        this.caseIndex = i;
        this.player = exoPlayer;
    }

    @Override
    public final void a() {
        switch (caseIndex) {
            case 0:
                if (player != null) {
                    ((t2.A_2) player).T();
                }

                return;
            default:
                ((t2.A_2) player).T();
                return;
        }
    }
}
