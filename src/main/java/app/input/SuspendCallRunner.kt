package app.input

import kotlinx.coroutines.CoroutineScope

/** Executa o bloco de entrada do [owner] com o próprio [owner] como receptor. */
class SuspendCallRunner(val owner: Notice) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The owner is both the target and the receiver of its own input block.
        owner.inputBlock(owner)
    }
}
