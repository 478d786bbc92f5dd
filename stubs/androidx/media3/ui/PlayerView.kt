package androidx.media3.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.media3.exoplayer.ExoPlayer

/**
 * Replacement for androidx.media3.ui.PlayerView (media3 is not served): a view bound to a player.
 * The phone's screen output of the video is a device here: the view shows nothing of it.
 */
open class PlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    open var player: ExoPlayer? = null
}
