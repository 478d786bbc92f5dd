package N4

/**
 * Stand-in for kotlin.text.Regex (minified N4.f_2). Regex is final, so this wraps one.
 * `new f_2(pattern, option)` takes the RegexOption by ordinal (0 = IGNORE_CASE, as the device-name
 * patterns need); a(input) is containsMatchIn; static b(regex, input) is find$default, its match
 * handed over as an app.capture.RegexMatch.
 */
class f_2 private constructor(private val regex: Regex) {
    constructor(pattern: String) : this(Regex(pattern))

    constructor(pattern: String, option: Int) : this(Regex(pattern, RegexOption.entries[option]))

    /** containsMatchIn(input). */
    fun a(input: CharSequence): Boolean = regex.containsMatchIn(input)

    override fun toString(): String = regex.toString()

    companion object {
        /** find$default(regex, input): the first match from the start, or null. */
        @JvmStatic fun b(regex: f_2, input: CharSequence): app.capture.RegexMatch? = regex.regex.find(input)?.let { app.capture.RegexMatch(it) }
    }
}
