package app.text

/**
 * Stand-in for kotlin.text.Regex under the invented name app.text.DecimalPattern, as the code uses
 * it for NumberPatterns.DECIMAL: field pattern is the compiled java.util.regex.Pattern
 * (Regex.nativePattern, private in the real class, so this wraps a Regex and exposes its pattern).
 */
class DecimalPattern(regex: Regex) {
    @JvmField val pattern: java.util.regex.Pattern = regex.toPattern()

    override fun toString(): String = pattern.toString()
}
