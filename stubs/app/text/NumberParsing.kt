package app.text

/**
 * Stand-in for kotlin.text.StringsKt (StringsJVMKt / StringNumberConversionsKt, = N4.p_2, whose
 * minified members it inherits) under the invented name app.text.NumberParsing. The app's
 * app.text.DoubleParsingKt extends it.
 */
open class NumberParsing protected constructor() : N4.p_2() {
    companion object {
        /** replace$default(String, oldValue, newValue): case-sensitive. */
        @JvmStatic fun replace(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)

        @JvmStatic fun replaceText(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)

        @JvmStatic fun replaceString(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)

        /** replace$default(String, oldChar, newChar): case-sensitive. */
        @JvmStatic fun replaceChar(text: String, oldChar: Char, newChar: Char): String = text.replace(oldChar, newChar)

        @JvmStatic fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

        @JvmStatic fun startsWithIgnoreCase(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

        @JvmStatic fun toIntOrNull(text: String): Int? = text.toIntOrNull()
    }
}
