package s2

/**
 * Stand-in for androidx.media3.effect.ScaleAndRotateTransformation (minified s2.Y_2): a is
 * rotationDegrees; with no scale it changes nothing when the rotation is 0.
 */
class Y_2(@JvmField val a: Float) : D_2 {
    override fun c(width: Int, height: Int): Boolean = a % 360f == 0f
}
