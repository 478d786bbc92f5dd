package N4

/**
 * Stand-in for kotlin.text.StringsKt, its StringsKt__StringsKt part (minified N4.i_2). Each member
 * hands on to the stdlib function named in its comment. app.text.StringsKt extends it.
 */
open class i_2 protected constructor() {
    companion object {
        /** contains(CharSequence, CharSequence, ignoreCase). */
        @JvmStatic fun L0(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)

        /** drop(String, n). */
        @JvmStatic fun N0(text: String, n: Int): String = text.drop(n)

        /** first(CharSequence). */
        @JvmStatic fun O0(text: CharSequence): Char = text.first()

        /** isBlank(CharSequence). */
        @JvmStatic fun U0(text: CharSequence): Boolean = text.isBlank()

        /** indexOf$default(CharSequence, char): from the start, case-sensitive. */
        @JvmStatic fun V0(text: CharSequence, char: Char): Int = text.indexOf(char)

        /** removePrefix(String, prefix). */
        @JvmStatic fun X0(text: String, prefix: CharSequence): String = text.removePrefix(prefix)

        /** split$default(CharSequence, String[] delimiters, mask): case-sensitive, no limit. */
        @JvmStatic fun a1(text: CharSequence, delimiters: Array<out String>, mask: Int): List<String> = text.split(*delimiters)

        /** split$default(CharSequence, char[] delimiters): case-sensitive, no limit. */
        @JvmStatic fun b1(text: CharSequence, delimiters: CharArray): List<String> = text.split(*delimiters)

        /** substringAfterLast(String, char) (the whole string when the char is missing). */
        @JvmStatic fun d1(text: String, delimiter: Char): String = text.substringAfterLast(delimiter)

        /** substringBefore(String, char) (the whole string when the char is missing). */
        @JvmStatic fun e1(text: String, delimiter: Char): String = text.substringBefore(delimiter)

        /** substringBeforeLast(String, char) (the whole string when the char is missing). */
        @JvmStatic fun f1(text: String, delimiter: Char): String = text.substringBeforeLast(delimiter)

        /** take(String, n). */
        @JvmStatic fun g1(text: String, n: Int): String = text.take(n)

        /** trim(CharSequence). */
        @JvmStatic fun h1(text: CharSequence): CharSequence = text.trim()

        /** trimEnd(String, char). */
        @JvmStatic fun k1(text: String, char: Char): String = text.trimEnd(char)
    }
}
