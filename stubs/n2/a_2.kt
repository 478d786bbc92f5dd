package n2

/**
 * Stand-in for media3's androidx.media3.common.text.Cue.Builder (minified n2.a_2; media3 is not
 * served): the cue being built, with only the fields the app reads and writes: the text [a], the
 * text size type [j] and the text size [k] (Cue.TYPE_UNSET / Cue.DIMEN_UNSET until set).
 */
class a_2 {
    @JvmField var a: CharSequence? = null
    @JvmField var j: Int = Int.MIN_VALUE
    @JvmField var k: Float = -Float.MAX_VALUE
}
