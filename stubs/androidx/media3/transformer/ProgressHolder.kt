package androidx.media3.transformer

/** Replacement for androidx.media3.transformer.ProgressHolder: progress, a percentage 0..100. */
class ProgressHolder {
    @JvmField
    var progress: Int = 0
}
