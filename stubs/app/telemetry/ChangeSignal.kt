package app.telemetry

/**
 * Stand-in for kotlin.jvm.functions.Function0 (invented name app.telemetry.ChangeSignal = E4.a_2,
 * by way of functions.Action): the controller's suppliers (SessionActionSource) that CanSession and
 * AutoStartController hold. [emit] runs it for its effect and drops the result.
 */
interface ChangeSignal<out R> : functions.Action<R> {
    fun emit() {
        run()
    }
}
