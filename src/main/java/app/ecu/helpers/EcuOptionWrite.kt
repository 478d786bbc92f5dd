@file:JvmName("EcuOptionWrite")

package app.ecu.helpers

import android.os.SystemClock
import app.camera.CameraQuirks
import app.data.BytesValue
import app.data.ChoiceItem
import app.data.IntValue
import app.data.LengthOption
import app.data.MapValue
import app.data.NamedOption
import app.data.ParameterInfo
import app.data.ParameterMapper
import app.data.RawValue
import app.data.ValueOption
import app.data.WriteState
import app.telemetry.AppController
import app.ui3.Acceptance
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.ByteArrayOutputStream

// The write of an ECU option (EcuHelpers.applyOption): the request goes to the ECUs through the
// active source (AppController.getActiveSource().writeBlock, the adapter, the board or the
// simulated ECUs), and the value is read back until every ECU has saved it or refused it.

/** Read-back pacing: the layouts carry no timing, so the ECUs get 5 s, asked every half second. */
private const val READ_BACK_MS = 5_000L
private const val READ_EVERY_MS = 500L

/**
 * Writes [option] of [parameter] to the ECUs that hold it (the status read in [mapperState], a
 * ParameterMapper) and reads it back. [writing] holds the parameter's name and the option while
 * this runs (null after; the ECUs' reading, Indicator, waits meanwhile) and [error] holds what
 * went wrong (null when nothing did). The outcome, an Acceptance (each ECU's answer to the write
 * and, once read back, its WriteState), goes into [outcomes] under the parameter's name; the
 * values read back go into [readings] (a ValueReader) under the same name.
 */
internal fun writeOption(
    outcomes: MutableMap<Any?, Any?>, scope: CoroutineScope, writing: D0.b0_2<Any?>, mapperState: D0.b0_2<Any?>,
    error: D0.b0_2<Any?>, app: AppController, readings: MutableMap<Any?, Any?>, parameter: ParameterInfo, option: ValueOption,
) {
    writing.value = Pair(parameter.name, option)
    error.value = null
    scope.launch {
        try {
            val mapper = mapperState.value as ParameterMapper? ?: throw IllegalStateException("as ECUs ainda não foram lidas")
            val ecus = mapper.matchingItems(parameter).map { (it as ChoiceItem).value }
            val value = option.value
            if (!parameter.isValid(value)) throw IllegalArgumentException("valor $value fora do que ${parameter.label} aceita")
            // The write layout (sizeInfo) carries the value and its "complemento": the value with
            // every bit of the field inverted.
            val size = parameter.sizeInfo.getInt("complemento") ?: parameter.sizeInfo.getInt("valor") ?: 1
            val mask = if (size >= 8) -1L else (1L shl size * 8) - 1L
            val request = encode(parameter.sizeInfo, mapOf("valor" to value, "complemento" to (value xor mask)))
            // A write is sent once; a read is asked again while some answer can't be read.
            val accepted = exchange(app, mapper, ecus, request, parameter.stepInfo, 1)
            outcomes[parameter.name] = Acceptance(option, accepted, null, null)
            val readRequest = encode(parameter.lowerBound, emptyMap())
            val deadline = SystemClock.elapsedRealtime() + READ_BACK_MS
            while (true) {
                delay(READ_EVERY_MS)
                val reader = EcuReadBack.reader(exchange(app, mapper, ecus, readRequest, parameter.upperBound, 3))
                readings[parameter.name] = reader
                val states = LinkedHashMap<Any?, Any?>()
                for (ecu in ecus) states[ecu] = EcuReadBack.stateOf(reader, ecu, parameter, value)
                val pending = states.values.any { it == WriteState.SEM_RESPOSTA || it == WriteState.GRAVANDO }
                if (!pending || SystemClock.elapsedRealtime() >= deadline) {
                    outcomes[parameter.name] = Acceptance(option, accepted, EcuReadBack.saved(states, reader), null)
                    break
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = e.message ?: e.toString()
        } finally {
            writing.value = null
        }
    }
}

/**
 * Sends [request] to [ecus] and reads each answer with [answer]; up to [attempts] times while an
 * answer can't be read. An answer read (or a refusal) is kept; a missing one stays EMPTY.
 */
private suspend fun exchange(
    app: AppController, mapper: ParameterMapper, ecus: List<Int>, request: ByteArray, answer: CameraQuirks, attempts: Int,
): LinkedHashMap<Any?, Any?> {
    val out = LinkedHashMap<Any?, Any?>()
    for (ecu in ecus) out[ecu] = RawValue.EMPTY
    var sent = 0
    do {
        val replies = app.getActiveSource().writeBlock(mapper.config.code, request, ArrayList(ecus), mapper.config.length, true)
        for (ecu in ecus) {
            val kept = out[ecu]
            if (kept is MapValue || kept is IntValue) continue
            val decoded = decode(replies[ecu], request, answer)
            if (decoded !== RawValue.EMPTY) out[ecu] = decoded
        }
    } while (out.values.any { it is BytesValue } && ++sent < attempts)
    return out
}

/**
 * An ECU's answer: EMPTY when there is none, IntValue(code) for a refusal (0x7F echoing the
 * request's first byte, the code in the third byte), MapValue of the fields when [layout] reads
 * it, else BytesValue.
 */
private fun decode(reply: ByteArray?, request: ByteArray, layout: CameraQuirks): RawValue =
    app.data.ValueReader2.decode(reply, request, layout)

/** The bytes of [layout]: its fixed bytes, and each named field big-endian from [values] (0 when absent). */
private fun encode(layout: CameraQuirks, values: Map<String, Long>): ByteArray = layout.encode(values)
