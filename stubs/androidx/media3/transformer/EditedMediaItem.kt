package androidx.media3.transformer

import androidx.media3.common.MediaItem

/** Replacement for androidx.media3.transformer.EditedMediaItem: a media item with its effects. */
class EditedMediaItem private constructor(@JvmField val mediaItem: MediaItem, @JvmField val effects: Effects, @JvmField val removeAudio: Boolean) {
    /**
     * Unlike media3's, this builder has no setRemoveVideo; video is always kept.
     */
    class Builder(private val mediaItem: MediaItem) {
        private var effects = Effects.EMPTY
        private var removeAudio = false

        fun setEffects(effects: Effects): Builder = apply { this.effects = effects }

        fun setRemoveAudio(removeAudio: Boolean): Builder = apply { this.removeAudio = removeAudio }

        fun build(): EditedMediaItem = EditedMediaItem(mediaItem, effects, removeAudio)
    }
}
