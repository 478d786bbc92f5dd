package N4

/**
 * Stand-in for kotlin.text.StringsKt, its StringsJVMKt and StringNumberConversionsKt parts
 * (minified N4.p_2). app.text.NumberParsing extends it.
 */
open class p_2 protected constructor() {
    companion object {
        /** endsWith(String, suffix, ignoreCase). */
        @JvmStatic fun A0(text: String, suffix: String, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)

        /** replace$default(String, oldChar, newChar): case-sensitive. */
        @JvmStatic fun D0(text: String, oldChar: Char, newChar: Char): String = text.replace(oldChar, newChar)

        /** replace$default(String, oldValue, newValue): case-sensitive. */
        @JvmStatic fun E0(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)

        /** startsWith(String, prefix, ignoreCase). */
        @JvmStatic fun F0(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

        /** toIntOrNull(String). */
        @JvmStatic fun H0(text: String): Int? = text.toIntOrNull()

        /** toIntOrNull(String, radix). */
        @JvmStatic fun I0(text: String, radix: Int): Int? = text.toIntOrNull(radix)

        /** toLongOrNull(String). */
        @JvmStatic fun J0(text: String): Long? = text.toLongOrNull()
    }
}
