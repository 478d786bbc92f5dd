package s2

/**
 * Stand-in for androidx.media3.effect.GlEffect (minified s2.D_2), the effects of a media item:
 * c(width, height) = isNoOp(inputWidth, inputHeight), whether it leaves a frame of that size as it is.
 */
interface D_2 {
    fun c(width: Int, height: Int): Boolean = false
}
