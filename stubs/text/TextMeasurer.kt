package text

/** Stand-in for androidx.compose.ui.text.TextMeasurer (invented name; u1.H_2 extends it), wrapping the real measurer. */
open class TextMeasurer(@JvmField val real: androidx.compose.ui.text.TextMeasurer) {
    companion object {
        /** measure$default(measurer, text, style). */
        @JvmStatic
        fun measure(measurer: TextMeasurer, text: String, style: u1.J_2): TextLayout =
            TextLayout(measurer.real.measure(text, style.real))
    }
}
