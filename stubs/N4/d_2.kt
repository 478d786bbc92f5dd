package N4

/**
 * Stand-in for kotlin.text.LinesIterator (minified N4.d_2): the lines of a text, split at \r\n, \n
 * or \r. The real class is private, so this hands on to the iterator of lineSequence().
 * app.text.LineIterator extends it.
 */
open class d_2(text: CharSequence) : Iterator<String> by text.lineSequence().iterator()
