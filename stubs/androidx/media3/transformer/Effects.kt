package androidx.media3.transformer

import androidx.media3.common.Effect

/** Replacement for androidx.media3.transformer.Effects: the audio processors and video effects of an item. */
class Effects(@JvmField val audioProcessors: List<Any?>, @JvmField val videoEffects: List<Effect>) {
    companion object {
        @JvmField
        val EMPTY: Effects = Effects(emptyList(), emptyList())
    }
}
