/*
 * Builds a Lap2 around the controller on the IO dispatcher, then publishes it as the produced
 * state's value back on the calling context.
 */
package app.ui3

import androidx.compose.runtime.ProduceStateScope
import app.telemetry.AppController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ValueFetcher(
    private val service: AppController,
) {
    suspend fun fetch(scope: ProduceStateScope<Any?>) {
        val value = withContext(Dispatchers.IO) {
            Lap2(gateway = service)
        }
        scope.value = value
    }
}
