package M4

/**
 * Stand-in for the R8 lambda group M4.j_2: the selectors given to compareBy when the GoPro import
 * orders the picked clips (q4.Triple of uri, file name, parsed name (recording, chapter)).
 * Kind 8 selects the chapter number (null when the name does not parse), kind 9 the file name.
 */
class j_2(private val kind: Int) : E4.c_2<Any?, Comparable<*>?> {
    override fun c(p1: Any?): Comparable<*>? {
        val clip = p1 as q4.Triple<*, *, *>
        return when (kind) {
            8 -> (clip.R as q4.Pair<*, *>?)?.Q as Comparable<*>?
            9 -> clip.Q as Comparable<*>?
            else -> throw IllegalStateException("M4.j_2: no selector of kind $kind")
        }
    }
}
