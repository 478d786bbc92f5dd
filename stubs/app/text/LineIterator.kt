package app.text

/** Stand-in for kotlin.text.LinesIterator under the invented name app.text.LineIterator (= N4.d_2). */
class LineIterator(text: CharSequence) : N4.d_2(text)
