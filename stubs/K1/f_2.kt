package K1

/**
 * Stand-in for an R8 lambda group (minified K1.f_2): the contentType lambda the inlined
 * `items(list, ...)` makes with the default contentType, `new f_2(2, list)` being
 * `{ index -> null }`.
 */
class f_2(private val kind: Int, private val list: List<*>) : E4.c_2<Any?, Any?> {
    override fun c(p1: Any?): Any? = null
}
