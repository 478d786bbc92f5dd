package app.capture

/**
 * Stand-in for kotlin.text.MatchResult under the invented name app.capture.RegexMatch: what
 * N4.f_2.b (Regex.find) returns. It hands every call on to the real match; groupValues() gives the
 * group values as the N4.e_2 list the code casts them to.
 */
class RegexMatch(private val match: MatchResult) : MatchResult by match {
    fun groupValues(): N4.e_2 = N4.e_2.of(match.groupValues)

    override fun toString(): String = match.toString()

    /** groupValues under the minified name the match-result stand-in (Q3.m_2) uses. */
    fun h0(): N4.e_2 = groupValues()
}
