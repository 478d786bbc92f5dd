package s2

/**
 * Stand-in for androidx.media3.effect.Presentation (minified s2.U): new U(width, height), -1 for
 * a side that follows the aspect ratio; U(-1, 720) is Presentation.createForHeight(720).
 */
class U(@JvmField val width: Int, @JvmField val height: Int) : androidx.media3.common.Effect {
    /** The output size for an input of inputWidth x inputHeight, keeping its aspect ratio. */
    fun configure(inputWidth: Int, inputHeight: Int): Pair<Int, Int> = when {
        width > 0 && height > 0 -> Pair(width, height)
        height > 0 && inputHeight > 0 -> Pair(Math.round(inputWidth.toFloat() * height / inputHeight), height)
        width > 0 && inputWidth > 0 -> Pair(width, Math.round(inputHeight.toFloat() * width / inputWidth))
        else -> Pair(inputWidth, inputHeight)
    }
}
