/*
 * Picks one of several actions by the integer kind and casts the untyped payload to the type that
 * kind expects. Kind 0 and any kind outside 0 to 4 run repository work on the IO dispatcher. Kinds
 * 1 to 4 call the active source directly and return Unit. Kind 0 returns a fixed message, and the
 * last branch returns whatever the ranking load yields.
 */
package app.ui3

/** Executa a ação escolhida por [actionKind] com o [payload] correspondente. */
internal class SaveActionRunner(
    private val appContext: app.telemetry.AppController,
    private val payload: Any,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val actionKind: Int,
) : suspend () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? {
        when (actionKind) {
            0 -> {
                val value = (payload as androidx.compose.runtime.MutableState<String>).value
                kotlinx.coroutines.withContext(
                    kotlinx.coroutines.Dispatchers.IO,
                    O4.y_2.block<Any?>(app.race.RenameDriverCoroutine(appContext.sessionRepository, value, null) as Function2<*, *, *>),
                )
                return "Nome salvo."
            }

            1 -> {
                appContext.activeSource.fetchCount(
                    !(payload as app.diagnostics.LogState).recording,
                )
                return Unit
            }

            2 -> {
                appContext.activeSource.fetchMapped(payload as Map<String, String>)
                return Unit
            }

            3 -> {
                appContext.activeSource.fetchById((payload as app.diagnostics.SessionLog).count)
                return Unit
            }

            4 -> {
                // The status message is set only when cancelRequest returns false.
                if (!appContext.activeSource.cancelRequest()) {
                    (payload as StatusState).setStatus(
                        "A interface não formatou a memória.",
                    )
                }
                return Unit
            }

            else -> {
                val id = (payload as app.race.Autodromo).id
                return kotlinx.coroutines.withContext(
                    kotlinx.coroutines.Dispatchers.IO,
                    O4.y_2.block<Any?>(app.race.LoadRanking(appContext.sessionRepository, id, null) as Function2<*, *, *>),
                )
            }
        }
    }
}
