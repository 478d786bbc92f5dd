package app.text

/** Stand-in for kotlin.text.StringsKt (named app.text.Strings in the code): replace(text, old, new) = replace$default. */
object Strings {
    @JvmStatic
    fun replace(text: String, oldChar: Char, newChar: Char): String = text.replace(oldChar, newChar)
}
