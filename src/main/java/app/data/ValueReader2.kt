/*
 * Reads ECU registers through a split transport and decodes each ECU's reply into a map, an error
 * code or raw bytes. readRegisters serializes every exchange behind the mutex and rereads while
 * any ECU still gives undecodable bytes. readStatus, readValues and readChecked build request
 * payloads and pass them to it. pollUntilDone rereads a parameter until each listed ECU leaves the
 * no-reply or writing state, or a deadline passes.
 */
package app.data

import app.camera.CameraQuirks
import app.ui3.TrackSplitter
import kotlinx.coroutines.sync.Mutex

class ValueReader2(val cfg: EcuConfig, val transport: TrackSplitter) {
  /** estado interno ------------------------------------------------- */
  val delay: suspend (Long) -> Unit = { kotlinx.coroutines.delay(it) }
  val clock: () -> Long = { System.currentTimeMillis() }
  /**
   * Held for a whole readRegisters exchange so concurrent callers cannot interleave requests and
   * replies on the transport.
   */
  val mutex = Mutex()

  companion object {
    @JvmStatic
    fun decode(value: ByteArray?, ack: ByteArray, fmt: CameraQuirks): RawValue {
      // An empty result makes readRegisters skip the ECU, so its slot keeps its earlier value.
      if (value == null || value.isEmpty()) return RawValue.EMPTY
      val tail = value[0].toInt() and 0xFF
      if(tail == 0x7F) {       // error reply; the code is in the third byte when it echoes the request's first byte
            // For example, with a request starting 0x22, the reply 7F 22 05 gives IntValue(5), and
            // 7F 22 alone gives IntValue(0).
            if (value.size < 2 || ack.isEmpty() || value[1] != ack[0]) return BytesValue(value)
            return IntValue(if (value.size >= 3) value[2].toInt() and 0xFF else 0)
      }
      // Bytes the format cannot decode come back as BytesValue, which makes readRegisters try
      // again.
      val rtd = fmt.decodeMap(value) ?: return BytesValue(value)
      return MapValue(rtd)
    }
  }

  suspend fun readRegisters(startup: ByteArray, active: Boolean, footer: CameraQuirks): MutableMap<Int, RawValue> {
    mutex.lock()
    try {
      val out = mutableMapOf<Int, RawValue>()
      for (format in cfg.formats)
        // Every configured id starts as EMPTY, so it appears in the result even if that ECU never
        // answers.
        out[format.value] = RawValue.EMPTY
      var read = 0
      // active requests are sent only once; plain reads are retried
      val retry = if (active) 1 else 3
      do {
        val resp = transport.split(startup, active)
        for (format in cfg.formats) {
          val id = format.value
          val state = out[id]
          // Decoded replies are kept, and only ECUs still empty or holding raw bytes are reread.
          if (state is MapValue || state is IntValue)
            continue
          val value = resp[id] as ByteArray?
          val v = decode(value, startup, footer)
          if(v === RawValue.EMPTY) continue
          out[id] = v
        }
      } while (out.values.any { it is BytesValue } && ++read < retry)
      return out
    } finally {
      mutex.unlock()
    }
  }
  /** Lê todos os parâmetros de status. */
  suspend fun readStatus(): ParameterMapper {
    val statusPayload = cfg.header.encode(emptyMap())
    val raw = readRegisters(footer = cfg.footer, startup = statusPayload, active = false)
    return ParameterMapper(cfg, raw)
  }
  /**
   * Lê os valores atuais do parâmetro.
   */
  suspend fun readValues(param: ParameterInfo): ValueReader {
    val start = param.lowerBound.encode(emptyMap())
    val raw = readRegisters(start, false, param.upperBound)
    return ValueReader(raw)
  }

  /**
   * Repeats the read until every ECU accepts or rejects the value, or the timeout passes.
   **/
  suspend fun pollUntilDone(
    h: ParameterInfo,
    value: Long,
    ecuIds: ArrayList<Int>,
    callback: (ValueReader) -> Any?
  ): SavedState {
    val timing = h.deviceState
    suspend fun readParameter(): ValueReader {
      val log = readValues(h)
      callback(log)
      return log
    }
    fun decodeState(dif: ValueReader, code: Int): WriteState {
      val written = dif.readValue("valor", code)
      val status = dif.readValue("status", code)?.toInt()
      // A reply that is not a map counts as no reply; error codes are checked before the value, so
      // a rejection wins even when the value matches.
      if (dif.byEcu[code] !is MapValue) return WriteState.SEM_RESPOSTA
      if (status in timing.errorCodes) return WriteState.ERRO
      if (written == null || written != value) return WriteState.OUTRO_VALOR
      if (status in timing.successCodes) return WriteState.GRAVADA
      return WriteState.GRAVANDO
    }
    val deadline = clock.invoke() + timing.timeoutMillis
    // Waits once before the first read.
    delay(timing.retryDelayMillis)
    var state = readParameter()
    while (true) {
      val expired = clock.invoke() >= deadline
      val states = ecuIds.associateWith { decodeState(state, it) }
      // Once the deadline passes, the current states are returned even if some are still pending.
      if (!expired && states.values.any { it == WriteState.SEM_RESPOSTA || it == WriteState.GRAVANDO }) {
        delay(timing.retryDelayMillis)
        state = readParameter()
        continue
      }
      return SavedState(LinkedHashMap(states), state)
    }
  }

  /**
   * Writes the value to the bus
   **/
  suspend fun readChecked(
    h: ParameterInfo,
    value:Long): MutableMap<Int, RawValue> {
    // The value is checked before any bus traffic happens.
    if (!h.isValid(value)) throw IllegalArgumentException("valor $value fora ${if (h.range != null) "da faixa" else "da lista"} de ${h.name}")
    val request = h.writeRequest
    val size = request.fieldSize("complemento") ?: request.fieldSize("valor") ?: 1
    // "complemento" carries the value with every bit of the field inverted
    val mask = if (size >= 8) -1L else (1L shl size * 8) - 1L
    return readRegisters(request.encode(mapOf("valor" to value, "complemento" to (value xor mask))), true, h.writeResponse)
  }
}
