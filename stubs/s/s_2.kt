package s

/**
 * Stand-in for the R8 synthetic string-concatenation outline class s.s_2 (no library class).
 * Each member builds the string its callers' literals and values spell out.
 */
object s_2 {
    /** `prefix + value + suffix`, with the value passed first as R8 ordered it. */
    @JvmStatic fun c(value: Any?, prefix: Any?, suffix: Any?): String = "$prefix$value$suffix"

    @JvmStatic fun d(prefix: Any?, value: Any?): String = "$prefix$value"

    @JvmStatic fun e(a: Any?, b: Any?): String = "$a$b"

    @JvmStatic fun f(a: Any?, b: Any?, c: Any?, d: Any?): String = "$a$b$c$d"

    @JvmStatic fun g(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): String = "$a$b$c$d$e"

    /** The same five parts left in a builder the caller goes on appending to. */
    @JvmStatic fun h(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): StringBuilder =
        StringBuilder().append(a).append(b).append(c).append(d).append(e)
}
