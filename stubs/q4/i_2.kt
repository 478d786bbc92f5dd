package q4

/**
 * Stand-in for kotlin.Result.Failure (minified q4.i_2): the value a caught failure is kept as
 * inside runCatching-style code (`x instanceof q4.i_2`). kotlin.Result.Failure is internal and
 * final, so this is a class of its own, made by D.g_2.O (ResultKt.createFailure). It also carries
 * the invented aliases core.Failure, base.Failure and app.result.Failure (interfaces), so an
 * `instanceof` on any of them sees it. D.g_2.t0 throws its exception like ResultKt.throwOnFailure.
 */
class i_2(@JvmField val exception: Throwable) : core.Failure, base.Failure, app.result.Failure, java.io.Serializable {
    override fun equals(other: Any?): Boolean = other is i_2 && exception == other.exception
    override fun hashCode(): Int = exception.hashCode()
    override fun toString(): String = "Failure($exception)"
}
