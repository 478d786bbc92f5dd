package app.ui3

import androidx.compose.runtime.MutableState
import app.telemetry.AppController
import kotlinx.coroutines.delay

/**
 * Status line of ObdAdapterScreens.ObdConnectionPanel: while the panel is shown, copies the status
 * text of the controller's ELM session ("conectando", "lendo", or the last connection error) into
 * [status] once a second. With no ELM session it is empty, which hides the line.
 */
internal class AdapterStatusCollector(
    private val status: MutableState<String>,
    private val controller: AppController,
) : E4.e_2<Any?, Any?, Any?> {
    /** The LaunchedEffect block form: (scope, continuation), the continuation handed at the call. */
    constructor(status: MutableState<String>, controller: AppController,
                @Suppress("UNUSED_PARAMETER") completion: Any?) : this(status, controller)

    @Suppress("UNCHECKED_CAST")
    override fun f(p1: Any?, p2: Any?): Any? = (run as (Any?, Any?) -> Any?).invoke(p1, p2)

    private val run: suspend (Any?) -> Unit = { invoke() }

    suspend operator fun invoke() {
        // The session keeps its status in a plain field, so it is read again on every tick;
        // the effect is cancelled when the panel leaves the composition.
        while (true) {
            status.value = controller.elmConnection?.entries ?: ""
            delay(1000)
        }
    }
}
