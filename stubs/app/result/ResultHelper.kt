package app.result

/** Stand-in for kotlin.ResultKt under the invented name app.result.ResultHelper (createFailure). */
object ResultHelper {
    /** ResultKt.createFailure(Throwable): the failure value, a q4.i_2 (see D.g_2.O). */
    @JvmStatic fun createFailure(exception: Throwable): Any = D.g_2.O(exception)
}
