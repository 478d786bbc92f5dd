package app.bluetooth

import app.bluetooth.ObdResponseParser as ElmResponseParser
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Uma pastilha OBD falando ELM327 sobre um fio de bytes.
 *
 * As respostas chegam em troços sem noção alguma de linhas ou mensagens; o prompt '>'
 * marca o fim de cada resposta.
 */
class ObdAdapter(private val transport: ObdTransport) {
    /** O número do protocolo OBD-II informado por ATDPN. */
    var protocolNumber: Int = 0

    /** O carro não respondeu ao último pedido. */
    var carUnresponsive = false
        private set

    /** A pastilha não respondeu; antes do próximo comando, ela é esvaziada. */
    var adapterSilent = false
        private set

    /** Identificações via ATZ / STI (pode ser vazio). */
    var deviceName = ""
    var chipName = ""

    /** Protocolo legível via ATDP, sem o prefixo "AUTO, ". */
    var protocolName = ""

    /**
     * Nos protocolos CAN, acrescenta ao comando o número de respostas esperadas. Se o
     * adaptador responder "?", desistimos dessa ideia na hora e seguimos sem ela daqui em diante.
     */
    var autoRetry = true

    /** O que já chegou e ainda não foi consumido até o prompt '>'. */
    private val buffer = StringBuilder()

    /** Lê bytes até achar o prompt '>' e devolve só o conteúdo antes dele. */
    private suspend fun readUntilPrompt(): String {
        while (true) {
            // Text after the prompt stays in the buffer for the next read; only the prompt and
            // what precedes it are consumed.
            val promptIdx = buffer.indexOf('>')
            if (promptIdx >= 0) {
                val response = buffer.substring(0, promptIdx)
                buffer.delete(0, promptIdx + 1)
                return response
            }
            // A read that times out just loops again, so this only ends when a prompt arrives or
            // the caller's withTimeoutOrNull cancels it.
            transport.readWithTimeout(1000)?.let { buffer.append(String(it)) }
        }
    }

    /** Manda um comando e devolve as linhas da resposta. Sem resposta no prazo, a pastilha fica muda. */
    suspend fun sendAndReceive(
        cmd: String,
        timeout: Long = 2000,
        hideHeaders: Boolean = false,
    ): List<String> {
        // Drains before writing so late output from a timed-out command is not taken as this
        // command's reply.
        if (adapterSilent) {
            drainResponse() // esvazia o que sobrou antes do novo comando
        }
        buffer.clear()
        transport.write((cmd + "\r").toByteArray())

        val raw = withTimeoutOrNull(timeout) { readUntilPrompt() }
            ?: run {
                adapterSilent = true
                throw ConnectionException("o adaptador não respondeu a $cmd")
            }
        return ElmResponseParser.filterLines(raw, cmd, hideHeaders) as List<String>
    }

    val isElevenBitCan: Boolean get() = protocolNumber == 6 || protocolNumber == 8
    val isCanProtocol: Boolean get() = protocolNumber in 6..12

    /** Reinicia e configura o adaptador, contando o progresso a [mapper]. */
    suspend fun initialize(mapper: (String) -> Unit) {
        mapper("reiniciando o adaptador")

        drainResponse()
        val atzLines = sendAndReceive("ATZ", timeout = 4000)
        deviceName = atzLines.lastOrNull { it.contains("ELM", true) || it.contains("STN", true) || it.contains("OBD", true) }
            ?: atzLines.lastOrNull().orEmpty()

        listOf("ATE0", "ATL0", "ATS0", "ATH1", "ATCAF1").forEach { sendAndReceive(it, hideHeaders = true) }

        sendAndReceive("ATAT1", hideHeaders = true) // ajuste "adaptativo" p/ polling
        chipName = sendAndReceive("STI").firstOrNull()?.takeIf { it.startsWith("STN", true) }.orEmpty()
        sendAndReceive("ATSP0", hideHeaders = true) // protocolo automático

        mapper("procurando o protocolo do carro") // negociando o protocolo (AUTO)
        // Automatic protocol search can take several seconds, hence the 15 s limit.
        val probe = sendAndReceive("0100", timeout = 15000, hideHeaders = true)
        // As in requestFrames, a non-null result here means the car did not answer.
        ElmResponseParser.findLastValidLine(probe)?.let {
            throw ConnectionException("o carro não respondeu ($it)")
        }

        // "A6" gives 6 and "7" gives 7, both read as hex; an empty or unparseable reply gives 0.
        protocolNumber = sendAndReceive("ATDPN", hideHeaders = true).firstOrNull()
            .orEmpty().removePrefix("A").toIntOrNull(16) ?: 0
        protocolName = sendAndReceive("ATDP").firstOrNull()
            ?.removePrefix("AUTO, ")?.removePrefix("AUTO,").orEmpty()
    }

    /**
     * [cmd] é modo+PID ("010C"). [nbReplies], se dado, vai em hexa no fim do comando
     * nos protocolos CAN.
     */
    suspend fun requestFrames(cmd: String, nbReplies: Int? = null, timeout: Long = 2000): List<ByteChunk> {
        val effectiveCmd =
            if (nbReplies != null && autoRetry && isCanProtocol)
                cmd + nbReplies.toString(16).uppercase()
            else cmd

        val lines = sendAndReceive(effectiveCmd, timeout, hideHeaders = true)

        // Retries only when the suffix was added; the retry passes null, so it never recurses
        // twice, and autoRetry stays off for later calls.
        if (lines.firstOrNull() == "?" && effectiveCmd != cmd) {
            autoRetry = false // adaptador não aceita o número de respostas; repete sem ele
            return requestFrames(cmd, null, timeout)
        }

        // An empty reply also counts as unresponsive.
        carUnresponsive = if (lines.isNotEmpty()) ElmResponseParser.findLastValidLine(lines) != null else true
        if (carUnresponsive) return emptyList()

        if (protocolNumber in 1..5) { // cabeçalho de 3 bytes: [prio][destino][origem]
            return lines.mapNotNull { line ->
                val bytes = ElmResponseParser.hexToBytes(line) ?: return@mapNotNull null
                // Dropping frames under 5 bytes leaves at least one payload byte; a 7-byte frame
                // yields bytes 3..5, with byte 2 as the ID.
                if (bytes.size < 5) return@mapNotNull null // 3 header + 1 checksum
                ByteChunk(bytes[2].toLong() and 0xFF, bytes.copyOfRange(3, bytes.size - 1))
            }
        }

        // Protocols 6 and 8 (11-bit CAN) read a 3-digit ID, the others 8 digits.
        val idLen = if (isElevenBitCan) 3 else 8 // dígitos hexa do ID CAN no começo da linha
        // Insertion order keeps IDs in the order they first replied.
        val framesById = LinkedHashMap<Long, MutableList<ByteArray>>()
        for (line in lines) {
            if (line.length <= idLen) continue
            val canId = line.substring(0, idLen).toLongOrNull(16) ?: continue
            val bytes = ElmResponseParser.hexToBytes(line.substring(idLen))
            if (bytes == null || bytes.isEmpty()) continue
            framesById.getOrPut(canId) { mutableListOf() }
                .add(bytes)
        }

        return framesById.flatMap { (canId, frames) ->
            // remonta as mensagens ISO-TP de cada ID
            val payloads = mutableListOf<ByteChunk>()
            var i = 0
            while (i < frames.size) {
                val pci = frames[i][0].toInt() and 0xFF // tipo no nibble alto
                when (pci shr 4) {
                    0 -> { // quadro único: o nibble baixo é o tamanho
                        val len = pci and 0x0F
                        // Needs len bytes after the PCI; a length of 0 is dropped.
                        if (len >= 1 && frames[i].size > len)
                            payloads.add(ByteChunk(canId, frames[i].copyOfRange(1, 1 + len)))
                        i++
                    }
                    1 -> { // primeiro quadro: size pede 12 bits.
                        if (frames[i].size < 2) { i++; continue }
                        // PCI 0x10 followed by 0x14 gives 20 bytes; the maximum is 4095.
                        val totalLen = ((pci and 0x0F) shl 8) or (frames[i][1].toInt() and 0xFF)
                        val data = ByteArrayOutputStream()
                        data.write(frames[i], 2, frames[i].size - 2)
                        i++
                        // segue juntando quadros de continuação
                        while (i < frames.size && (frames[i][0].toInt() and 0xF0) == 0x20 && data.size() < totalLen) {
                            data.write(frames[i], 1, frames[i].size - 1)
                            i++
                        }
                        val assembled = data.toByteArray()
                        // Incomplete messages are dropped; trailing padding past totalLen is cut
                        // off.
                        if (assembled.size >= totalLen)
                            payloads.add(ByteChunk(canId, assembled.copyOf(totalLen)))
                    }
                    else -> i++ // quadro de continuação solto, ignora
                }
            }
            payloads
        }
    }

    /** Esvazia o que houver na pastilha após um ATI e devolve tudo o que foi lido. */
    suspend fun drainResponse(): String {
        adapterSilent = false
        val accumulator = StringBuilder(buffer) // o que sobrou no buffer entra no resultado

        buffer.clear()
        // ATI makes the adapter end with a prompt, which shows the line is drained.
        transport.write("ATI\r".toByteArray())

        val deadline = System.nanoTime() + 1_500_000_000L // 1500 ms em nanos
        var gotPrompt = false

        // Runs for at most 1.5 s even if no prompt ever arrives.
        while (System.nanoTime() < deadline) {
            val chunk = transport.readWithTimeout(if (gotPrompt) 250 else 100)
            if (chunk != null) {
                accumulator.append(String(chunk))
                if (chunk.contains('>'.code.toByte())) gotPrompt = true
            } else if (gotPrompt) {
                // After the prompt, 250 ms of silence ends the drain early.
                break
            }
        }

        return accumulator.toString()
    }

    /** ATRV — voltagem da bateria. */
    suspend fun readVoltage(): String = sendAndReceive("ATRV").firstOrNull().orEmpty()

    companion object {
        /** [readUntilPrompt] as the minified build holds it, static over the adapter (PollContinuation re-enters it). */
        @JvmStatic
        suspend fun readUntilPrompt(adapter: ObdAdapter): String = adapter.readUntilPrompt()
    }
}
