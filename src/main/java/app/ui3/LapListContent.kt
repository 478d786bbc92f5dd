package app.ui3

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import app.lap.ReferenceMode
import app.session3.Lap
import app.session3.LapData
import app.telemetry.AppController

/**
 * The list of "Minhas voltas" (LapComponents.lapListScreen): first the "always my best" card (the
 * best time, [action] makes it the reference), then every lap of the track by time, or newest first
 * when [sortByDate] is on, each numbered by its place by time ([positions]) and named after its
 * driver's profile. Touching a lap that kept its trace makes it the reference ([onPick]), except
 * while a choice is being saved ([busy]). The current reference is the best-lap mode, or the lap
 * whose file is the stored best lap ([lapData]).
 */
class LapListContent(
    private val laps: List<Lap>,
    private val bestTime: Double?,
    private val lapData: LapData?,
    private val ui: AppController,
    @Suppress("unused") private val loader: TrackLapsItem,
    private val action: E4.a_2<*>,
    private val busy: State<Boolean>,
    private val sortByDate: State<Boolean>,
    private val positions: Map<Any?, Int>,
    private val onPick: E4.c_2<Any?, Any?>,
    private val profiles: D0.b0_2<*>,
) : E4.c_2<Any?, Any?> {
    override fun c(p1: Any?): Any? {
        val scope = p1 as LazyListScope
        val bestMode = ui.settings.getReference() == ReferenceMode.MELHOR_PISTA
        scope.item {
            LapComponents.bestLapCard(bestTime, bestMode, action, D0.p_2.wrap(currentComposer) as D0.p_2, 0)
        }
        @Suppress("UNCHECKED_CAST")
        val shown =
            if (sortByDate.value) laps.sortedByDescending { it.startTime }
            else laps.sortedWith(LowerCaseOrderComparator(1) as Comparator<Lap>)
        scope.items(shown.size) { index ->
            val lap = shown[index]
            val reference = !bestMode && lapData != null && lapData.corrida == lap.sessionId && lapData.numero == lap.number
            val onClick = if (lap.hasTrace && !busy.value) E4.a_2<Any?> { onPick.c(lap) } else null
            LapComponents.lapCard(
                positions[q4.g_2(lap.sessionId, lap.number)] ?: (index + 1), lap, LapComponents.resolveTireLabel(profiles, lap),
                reference, onClick, D0.p_2.wrap(currentComposer) as D0.p_2, 0,
            )
        }
        return kotlin.Unit
    }
}
