package app.text

/**
 * Stand-in for kotlin.text.StringsKt (StringsKt__StringsKt, = N4.i_2, whose minified members it
 * inherits) under the invented name app.text.StringsKt. app.text.StringFunctions and
 * app.text.TextTools extend it.
 */
open class StringsKt protected constructor() : N4.i_2() {
    companion object {
        @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()

        @JvmStatic fun trim(text: CharSequence): CharSequence = text.trim()

        @JvmStatic fun take(text: String, n: Int): String = text.take(n)

        @JvmStatic fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)

        /** contains(CharSequence, char): case-sensitive. */
        @JvmStatic fun containsChar(text: CharSequence, char: Char): Boolean = text.contains(char)

        /** split$default(CharSequence, char[] delimiters): case-sensitive, no limit. */
        @JvmStatic fun split(text: CharSequence, delimiters: CharArray): List<String> = text.split(*delimiters)

        /** drop(String, n) (named substringFrom by the decompiler). */
        @JvmStatic fun substringFrom(text: String, n: Int): String = text.drop(n)

        /** indexOf$default(CharSequence, String, startIndex, ignoreCase, mask): mask bit 4 leaves ignoreCase false. */
        @JvmStatic fun indexOf(text: CharSequence, string: String, startIndex: Int, ignoreCase: Boolean, mask: Int): Int =
            text.indexOf(string, startIndex, if (mask and 4 != 0) false else ignoreCase)

        @JvmStatic fun indexOfAny(text: CharSequence, chars: CharArray, startIndex: Int, ignoreCase: Boolean): Int =
            text.indexOfAny(chars, startIndex, ignoreCase)

        /** regionMatchesImpl (internal to the stdlib; its public form regionMatches does the same). */
        @JvmStatic fun regionMatchesImpl(text: CharSequence, thisOffset: Int, other: CharSequence, otherOffset: Int, length: Int, ignoreCase: Boolean): Boolean =
            text.regionMatches(thisOffset, other, otherOffset, length, ignoreCase)
    }
}
