package app.ui3

import androidx.compose.runtime.MutableState
import app.account.AccountEditor
import kotlinx.coroutines.delay

/**
 * Atualiza o valor amostrado a cada 500 ms, sem parar.
 */
internal class RandomSampler(
    private val label: MutableState<Double?>,
) {
    suspend operator fun invoke() {
        // Runs until its coroutine is cancelled; delay is where cancellation takes effect.
        while (true) {
            label.value = AccountEditor.elapsedSeconds()
            delay(500)
        }
    }
}
