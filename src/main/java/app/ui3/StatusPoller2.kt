package app.ui3

/** Atualiza o relógio a cada 50 ms enquanto estiver rodando. */
internal class StatusPoller2(
    private val running: Boolean,
    private val timestampState: androidx.compose.runtime.MutableLongState,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Checks `running` before each tick, so a false value writes no timestamp at all.
     */
    suspend operator fun invoke() {
        while (running) {
            val clock = System.currentTimeMillis()
            timestampState.longValue = clock
            kotlinx.coroutines.delay(50)
        }
    }

    /** As a LaunchedEffect block (DragScreenKt.dragScreen, keyed on the measuring flag). */
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = invoke()
}
