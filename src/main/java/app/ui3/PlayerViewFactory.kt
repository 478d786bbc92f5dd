/*
 * Function object keyed by kind. It builds stop actions for the player, inflates a PlayerView
 * bound to it, or rebinds an existing view; c forwards to invoke.
 */
package app.ui3

import android.content.Context
import android.view.LayoutInflater
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.R

class PlayerViewFactory(
    private val player: ExoPlayer,
    private val kind: Int,
) : E4.c_2<Any?, Any?> {
    override fun c(p1: Any?): Any? = invoke(p1)

    /**
     * Kinds 0 and 2 ignore the argument, 1 and 3 cast it to Context, and every other kind casts it
     * to PlayerView.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> PlayerStopAction(player, 0)
        1 -> {
            val context = value as Context
            val view = LayoutInflater.from(context).inflate(R.layout.view_player, null) as PlayerView
            view.player = player
            view
        }
        2 -> PlayerStopAction(player, 1)
        3 -> {
            val context = value as Context
            val view = LayoutInflater.from(context).inflate(R.layout.view_player, null) as PlayerView
            view.player = player
            val impl = player as t2.A_2
            impl.s(impl.D(), impl.E(), false)
            view
        }
        else -> {
            val view = value as PlayerView
            // Skips the reassignment when the view is already bound, and returns Unit either way.
            if (view.player != player) {
                view.player = player
            }
            Unit
        }
    }
}
