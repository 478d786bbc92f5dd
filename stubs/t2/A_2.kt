package t2

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.SystemClock
import androidx.media3.common.MediaItem

/**
 * Stand-in for androidx.media3.exoplayer.ExoPlayerImpl (minified t2.A_2). The phone's decoder and
 * screen are a device: nothing is decoded or drawn; the player keeps its playlist and a playback
 * clock that runs while it plays, moving on to the next item at the end of one (items whose
 * length can't be read run on). Members as R8 left them: w = setMediaItems, Z =
 * setSeekParameters, S = prepare, T = stop, L = getPlaybackState, D = getCurrentMediaItemIndex,
 * E = getCurrentPosition, g0 = verifyApplicationThread, B = the audio-focus manager (B.c(state,
 * playWhenReady) = updateAudioFocus), d0(command, reason, playWhenReady) = updatePlayWhenReady.
 */
class A_2(private val context: Context) : N2.d_2() {
    /** The audio-focus manager stand-in: focus is always granted (PLAYER_COMMAND_PLAY_WHEN_READY). */
    class AudioFocus {
        /** updateAudioFocus(playWhenReady, playbackState): 1 play when ready, -1 do not play. */
        fun c(playbackState: Int, playWhenReady: Boolean): Int = if (playWhenReady) 1 else -1
    }

    @JvmField
    val B: AudioFocus = AudioFocus()

    private val items = ArrayList<MediaItem>()
    private val durationsMs = ArrayList<Long>()
    private var seekParameters: e0_2 = e0_2.c
    private var state = STATE_IDLE
    private var playWhenReady = false
    private var index = 0
    private var basePositionMs = 0L
    private var anchorMs = 0L

    fun w(mediaItems: List<MediaItem>) {
        items.clear()
        items.addAll(mediaItems)
        durationsMs.clear()
        mediaItems.forEach { durationsMs.add(readDurationMs(it)) }
        index = 0
        basePositionMs = 0L
        anchorMs = SystemClock.elapsedRealtime()
        if (state != STATE_IDLE) state = if (items.isEmpty()) STATE_ENDED else STATE_READY
    }

    fun Z(parameters: e0_2) {
        seekParameters = parameters
    }

    fun S() {
        if (state == STATE_IDLE) state = if (items.isEmpty()) STATE_ENDED else STATE_READY
    }

    fun T() {
        advance()
        basePositionMs = currentPosition
        playWhenReady = false
        state = STATE_IDLE
    }

    fun L(): Int = state

    fun D(): Int = currentMediaItemIndex

    fun E(): Long = currentPosition

    fun g0() {}

    fun d0(playerCommand: Int, reason: Int, playWhenReady: Boolean) {
        advance()
        basePositionMs = currentPosition
        anchorMs = SystemClock.elapsedRealtime()
        this.playWhenReady = playWhenReady && playerCommand != -1
    }

    override fun s(mediaItemIndex: Int, positionMs: Long, isRepeatingCurrentItem: Boolean) {
        if (mediaItemIndex < 0 || (items.isNotEmpty() && mediaItemIndex >= items.size)) return
        index = mediaItemIndex
        basePositionMs = positionMs.coerceAtLeast(0L)
        anchorMs = SystemClock.elapsedRealtime()
        if (state == STATE_ENDED && items.isNotEmpty()) state = STATE_READY
    }

    override val isPlaying: Boolean
        get() {
            advance()
            return playWhenReady && state == STATE_READY
        }

    override val currentMediaItemIndex: Int
        get() {
            advance()
            return index
        }

    override val currentPosition: Long
        get() {
            advance()
            return if (playWhenReady && state == STATE_READY) basePositionMs + (SystemClock.elapsedRealtime() - anchorMs) else basePositionMs
        }

    override val mediaItemCount: Int
        get() = items.size

    override fun play() {
        g0()
        d0(B.c(L(), true), 1, true)
    }

    override fun pause() {
        g0()
        val command = B.c(L(), false)
        d0(command, if (command == -1) 2 else 1, false)
    }

    override fun release() {
        T()
        items.clear()
        durationsMs.clear()
    }

    /** Moves the clock past the ends of items that have a known length. */
    private fun advance() {
        if (!playWhenReady || state != STATE_READY) return
        while (true) {
            val length = durationsMs.getOrNull(index) ?: return
            if (length <= 0L) return
            val now = SystemClock.elapsedRealtime()
            val position = basePositionMs + (now - anchorMs)
            if (position < length) return
            if (index + 1 >= items.size) {
                basePositionMs = length
                anchorMs = now
                state = STATE_ENDED
                return
            }
            index++
            basePositionMs = 0L
            anchorMs = now - (position - length)
        }
    }

    private fun readDurationMs(item: MediaItem): Long = try {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(context, Uri.parse(item.uri ?: return 0L))
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        } finally {
            retriever.release()
        }
    } catch (e: Exception) {
        0L
    }

    companion object {
        const val STATE_IDLE: Int = 1
        const val STATE_BUFFERING: Int = 2
        const val STATE_READY: Int = 3
        const val STATE_ENDED: Int = 4
    }

    /** The analytics collector (DefaultAnalyticsCollector): [U] its listeners (ListenerSet). */
    class Analytics {
        /** ListenerSet: a = add. */
        class Listeners {
            private val listeners = java.util.concurrent.CopyOnWriteArrayList<Any?>()

            fun a(listener: Any?) {
                listeners.add(listener)
            }
        }

        @JvmField
        val U: Listeners = Listeners()
    }

    /** analyticsCollector. */
    @JvmField
    val r: Analytics = Analytics()
}
