package app.text

/**
 * Stand-in for kotlin.text.ScreenFloatValueRegEx under the invented name app.text.NumberPatterns:
 * DECIMAL is the pattern toDoubleOrNull screens a text with before Double.parseDouble. Kotlin 2.3
 * no longer ships that object, so the pattern (the one Double.valueOf documents, as the stdlib
 * used it) is built here.
 */
object NumberPatterns {
    @JvmField val DECIMAL: DecimalPattern = run {
        val digits = "(\\p{Digit}+)"
        val hexDigits = "(\\p{XDigit}+)"
        val exp = "[eE][+-]?$digits"
        val hexString = "(0[xX]$hexDigits(\\.)?)|" + "(0[xX]$hexDigits?(\\.)$hexDigits)"
        val number = "($digits(\\.)?($digits?)($exp)?)|" + "(\\.($digits)($exp)?)|" + "(($hexString)[pP][+-]?$digits)"
        DecimalPattern(Regex("[\\x00-\\x20]*[+-]?(NaN|Infinity|(($number)[fFdD]?))[\\x00-\\x20]*"))
    }
}
