package O

/**
 * Stand-in for an R8 lambda group (minified O.a_2): the comparators kotlin.comparisons makes,
 * `new a_2(1, selector)` being compareByDescending(selector) and `new a_2(2, selector)`
 * compareBy(selector).
 */
class a_2(private val kind: Int, private val selector: Function1<Any?, Comparable<*>?>) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        if (kind == 1) compareValues(selector.invoke(b), selector.invoke(a)) else compareValues(selector.invoke(a), selector.invoke(b))
}
