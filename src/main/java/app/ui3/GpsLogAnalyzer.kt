package app.ui3

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.diagnostics.SeriesTable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Carrega o log fora da thread principal e escolhe até 4 canais para exibir.
 * Se o log não couber na memória, ou a leitura falhar, publica a mensagem de erro.
 */
internal class GpsLogAnalyzer(
    private val logSource: Playlist,
    private val progress: MutableFloatState,
    private val resultState: MutableState<q4.g_2<Double, Double>?>,
    private val selectedChannels: MutableList<Int>,
    private val channelIndex: MutableMap<Int, Int>,
    private val sessionState: MutableState<SeriesTable?>,
    private val errorState: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val session = withContext(Dispatchers.IO) { LogLoader(logSource, progress)() } as SeriesTable
            // An empty times list throws here, and that message goes to errorState.
            val first = session.times.first()
            val last = session.times.last()
            resultState.value = q4.g_2(first, last)

            // Escolhe os canais a exibir: primeiro pelo nome, depois pelo código,
            // depois os que variam (enquanto houver menos de 3).
            val chosen = mutableListOf<Int>()
            listOf("Delta", "Velocidade GPS").forEach { n ->
                session.columns.indexOfFirst { it.nome == n && !it.isEmpty() }
                    .takeIf { it >= 0 }?.let { chosen.add(it) }
            }
            // Codes add only channels not yet chosen, so names keep priority over codes.
            listOf(12, 13, 17, 11).forEach { k ->
                session.columns.indexOfFirst { it.tipo == k && !it.isEmpty() }
                    .takeIf { it >= 0 }?.let { if (it !in chosen) chosen.add(it) }
            }
            // Varying channels fill in only while fewer than 3 are chosen.
            session.columns.forEachIndexed { i, ch ->
                if (chosen.size < 3 && ch.maximo > ch.minimo && i !in chosen) chosen.add(i)
            }
            // Até 4 canais; cada um recebe a faixa da sua posição na escolha.
            for ((slot, ch) in chosen.take(4).withIndex()) {
                // Appends without clearing first; chosen [5, 2, 7, 9, 1] maps 5→0 through 9→3 and
                // drops 1.
                selectedChannels.add(ch); channelIndex.put(ch, slot)
            }
            sessionState.value = session
        } catch (e: OutOfMemoryError) {
            // OutOfMemoryError is not an Exception, so it needs its own catch.
            errorState.value = "o log é grande demais para a memória do celular"
        } catch (e: Exception) {
            errorState.value = e.message
        }
    }
}
