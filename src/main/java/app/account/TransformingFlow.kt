package app.account

import app.lap.FixedSample
import app.race.Conta
import app.telemetry.RaceState
import app.telemetry.RecognitionState
import app.ui3.FrameState
import kotlinx.coroutines.flow.FlowCollector

/** Coletor que converte cada valor conforme [kind] e o repassa ao coletor [upstream]. */
internal class TransformingFlow(
    private val upstream: FlowCollector<Any?>,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Kinds outside 0..5 take the speed branch. A null sample counts as 0; 6 m/s gives 21.6
        // km/h and emits true.
        when (kind) {
            0 -> upstream.emit((value as ReceiverState).isConnected)
            // A null account emits null instead of throwing.
            1 -> upstream.emit((value as Conta?)?.login)
            2 -> upstream.emit((value as RaceState).inSession)
            3 -> upstream.emit((value as RaceState).duration.toLong())
            4 -> upstream.emit((value as RaceState).let { section -> FrameState(section.inSession, section.drag) })
            5 -> upstream.emit((value as RecognitionState).recording)
            // Velocidade convertida para km/h acima de 20
            else -> upstream.emit(((value as FixedSample?)?.speed ?: 0.0) * 3.6 > 20.0)
        }
    }

    /** The same conversion under the name ResultContinuation resumes it by. */
    suspend fun transform(value: Any?) = emit(value)

    /** The same under the names its resumption frames (SuspendContinuation, SuspendContinuation2, TrackBankLoadContinuation) re-enter by. */
    suspend fun collect(value: Any?) = emit(value)

    suspend fun g(value: Any?) = emit(value)
}
