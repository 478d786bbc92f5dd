package app.ui3

import androidx.compose.runtime.ProduceStateScope
import app.session3.Profile
import app.telemetry.AppController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * produceState producer of CarSessionUi.showCarForm: the sessions of the selected car profile
 * that went to the site without the car data (the list "Completar" sends again through
 * MultiAction kind 3). No profile gives an empty list.
 */
class CarSessionsProducer(
    private val profile: D0.b0_2<*>,
    private val vm: AppController,
) : E4.e_2<Any?, Any?, Any?> {
    private val produce: suspend (Any?) -> Unit = { scope ->
        val current = profile.value as Profile?
        val sessions: List<*> = if (current == null) emptyList<Any>()
        else withContext(Dispatchers.IO) { vm.telemetryQueue.sessionsForProfile(current.id, current.name) }
        @Suppress("UNCHECKED_CAST")
        (scope as ProduceStateScope<Any?>).value = sessions
    }

    @Suppress("UNCHECKED_CAST")
    override fun f(p1: Any?, p2: Any?): Any? = (produce as (Any?, Any?) -> Any?).invoke(p1, p2)
}
