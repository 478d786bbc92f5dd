package app.ui3

import android.content.Context
import androidx.compose.runtime.MutableState
import app.session3.SessionSummary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the summary on the IO dispatcher and publishes it to the state. */
class DataLoader(
    private val scope: MutableState<Any?>,
    private val context: Context,
    private val store: SessionSummary,
) {
    suspend fun run() {
        val data = withContext(Dispatchers.IO) {
            this@DataLoader.store.loadSummary(this@DataLoader.context)
        }
        // Written after leaving the IO context; an exception from loadSummary propagates and
        // leaves the state unchanged.
        this@DataLoader.scope.value = data
    }
}
