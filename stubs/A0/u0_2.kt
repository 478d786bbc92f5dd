package A0

/**
 * Stand-in for an R8 lambda group (minified A0.u0_2): the key lambda the inlined
 * `items(list, key = ...)` makes, `new u0_2(key, kind, list)` being `{ index -> key(list[index]) }`.
 */
class u0_2(private val key: Function1<Any?, Any?>, private val kind: Int, private val list: List<*>) : E4.c_2<Any?, Any?> {
    override fun c(p1: Any?): Any? = key.invoke(list[(p1 as Number).toInt()])
}
