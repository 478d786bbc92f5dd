package support

/** Stand-in for kotlin.ResultKt under the invented name support.Results (throwOnFailure). */
object Results {
    /** ResultKt.throwOnFailure(Object) (see D.g_2.t0). */
    @JvmStatic fun rethrowFailure(value: Any?) = D.g_2.t0(value)
}
