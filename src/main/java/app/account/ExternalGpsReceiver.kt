/*
 * Keeps a link to the external GPS receiver chosen in the settings and turns its byte stream into
 * position samples stamped on the app's clock. runConnection loops until cancelled or until no
 * receiver is chosen. Each pass picks the receiver, opens a classic Bluetooth, BLE or TCP test
 * transport and hands it to readLoop, retrying with a doubling wait after any failure. readLoop
 * feeds each chunk to the parser for that protocol, matches the receiver clock to the app clock
 * and drops readings that do not move forward in time. It publishes status through state, samples
 * through the channel and a short log through events. buildReport reads the same state, and the
 * delays deque serves as the lock the reader and the report share.
 */
package app.account

import android.Manifest
import android.app.Application
import android.os.Build
import androidx.core.content.ContextCompat
import app.bluetooth.BluetoothConnection
import app.bluetooth.ConnectionException
import app.bluetooth.GattClient
import app.bluetooth.ObdTransport
import app.bluetooth.WifiConnection
import app.lap.FixedSample
import app.session3.AppPreferences
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.math.min
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * scope runs the connection job, settings supplies the chosen receiver, and application is the
 * context for the transports and the permission check.
 */
class ExternalGpsReceiver(private val scope: CoroutineScope,
                          private val settings: AppPreferences,
                          private val application: Application) {
    companion object {
        /**
         * Published as a static field, so Java code reads it without going through the companion.
         */
        @JvmField val receiverNamePattern = N4.f_2("gps|gnss|racebox|qstarz|bt-?q\\d|glo\\b|glo ?2|xgps|dual|u-?blox|bad ?elf|garmin|holux|columbus|navilock|bluenext|globalsat|emlid|ardusimple|sparkfun|nmea", 0)

        /** runConnection in the static form its resumption frame (ParseContinuation) calls it. */
        @JvmStatic
        fun runConnection(receiver: ExternalGpsReceiver, continuation: kotlin.coroutines.Continuation<*>): Any? =
            O4.y_2.call(continuation) { receiver.runConnection() }
    }

    /**
     * Replaced outright on connect, exit and stop, and copied elsewhere, so any field a copy does
     * not name keeps its last value.
     */
    private val _state = MutableStateFlow(ReceiverState())
    val state: StateFlow<ReceiverState> = _state

    /**
     * Volatile because stop reads it from outside the IO coroutine that sets it.
     */
    @Volatile
    private var connection: ObdTransport? = null
    /**
     * Kept after a connection drops, so buildReport can still show the last parser's status.
     */
    @Volatile
    private var parser: UbxSource? = null

    /**
     * Receiver second of day of the last accepted reading, used only for the reading rate; null
     * after a receiver change.
     */
    private var lastTime: Double? = null
    /**
     * Arrival delays in milliseconds, keeping only the newest 300. The deque is also the lock that
     * guards buffer.
     */
    private val delays = ArrayDeque<Double>()
    /**
     * The newest 256 raw bytes of the current connection, emptied on each new connection.
     */
    private var buffer = ByteArray(0)

    /**
     * protocol:address of the receiver that the clock match belongs to. It starts empty, so the
     * first pass always resets the match.
     */
    private var lastReceiverKey = ""

    /**
     * Its horizontalAccuracy holds the matched offset in seconds, lastArrival the last arrival
     * used, jumpSince the start of an upward jump and satellites the count of restarts.
     */
    private val accuracyProvider = FixBuilder() // casa o relógio do receptor com o do app

    // Só entram leituras com instante depois da última aceita.
    private var lastAcceptedTime: Double = Double.NEGATIVE_INFINITY

    // Instante (na hora do app) em que chegou a última leitura aceita.
    @Volatile
    var lastFixTime = Double.NEGATIVE_INFINITY
        private set

    /** Os fixos do receptor, com o instante já na hora do app. */
    private val _fixes = Channel<FixedSample>(Channel.UNLIMITED)
    /**
     * With unlimited capacity, trySend never fails for lack of room, and samples queue until a
     * consumer drains them.
     */
    val fixes: ReceiveChannel<FixedSample> get() = _fixes

    /**
     * At most the newest 30 lines, oldest first, each prefixed with the local HH:mm:ss.
     */
    private val _events = MutableStateFlow<List<String>>(emptyList())
    val events: StateFlow<List<String>> = _events


    // Iniciar é idempotente: se a conexão já está rodando, não faz nada.
    @JvmField var job: Job? = null
    fun start() {
        // A finished or cancelled job counts as not running, so start after stop, or after the
        // loop has ended, launches a new one.
        if (job?.isActive == true) return

        // The job is kept so that stop can cancel it.
        job = scope.launch(Dispatchers.IO) { SensorStartup(this@ExternalGpsReceiver).run() }
    }

    fun stop() {
        job?.cancel()
        job = null
        // Closed here as well, without waiting for runConnection's finally to run once the
        // cancellation reaches it.
        connection?.close()
        // Clears the link state, counters and error, but keeps the device name and protocol for
        // display.
        _state.update { ReceiverState(deviceName = it.deviceName, protocol = it.protocol) }
    }

    // O GPS escolhido nos ajustes (ou um receptor de teste por TCP).
    fun currentReceiver(): ChosenReceiver? {
        // An empty address means nothing is chosen, and runConnection then ends with that reason.
        if (settings.gpsAddress.isEmpty()) return null
        val isRaceBox = settings.gpsProtocol == "RACEBOX"
        // RACEBOX always goes over BLE whatever medium is stored; otherwise gpsMeio defaults to
        // classic Bluetooth.
        val medium = if (isRaceBox) "BLE" else settings.prefs.getString("gpsMeio", "BT")!!
        return ChosenReceiver(
            settings.gpsProtocol, medium, settings.gpsAddress,
            settings.prefs.getString("gpsNome", "")!!,
        )
    }

    private fun createConnection(receiver: ChosenReceiver): ObdTransport {
        if (receiver.medium == "TESTE") {
            val host = receiver.address.substringBefore(':')
            val port = receiver.address.substringAfter(':').toIntOrNull() ?: 5000
            return WifiConnection(host, port, "o receptor") { null }
        }
        return if (receiver.medium == "BLE") {
            // RACEBOX over BLE names its own service and receive characteristic; other BLE
            // receivers use the three-argument constructor.
            if (receiver.protocol == "RACEBOX") {
                GattClient(
                    application, receiver.address, receiver.name, "o receptor",
                    UbxBytes.serviceUuid, UbxBytes.rxUuid,
                )
            } else {
                GattClient(application, receiver.address, receiver.name)
            }
        } else {
            BluetoothConnection(application, receiver.address, receiver.name, "o receptor")
        }
    }

    private fun createParser(receiver: ChosenReceiver): UbxSource = if (receiver.protocol == "RACEBOX") {
        // The Micro flag comes from the device name, trimmed and compared without case. Every
        // other protocol gets the NMEA reader.
        UbxStreamParser(receiver.name.trim().equals("RaceBox Micro", ignoreCase = true))
    } else NmeaReader()

    /**
     * Returns normally only when no receiver is chosen; otherwise it ends by cancellation. Each
     * pass re-reads the settings, so a new receiver takes effect on the next reconnect.
     */
    internal suspend fun runConnection() {
        // Wait before the next attempt. It is reset to 1 s after each successful connect.
        var delay = 1000L
        var exitError = ""
        try {
            while (true) {
                val receiver = currentReceiver()
                if (receiver == null) {
                    exitError = "nenhum receptor escolhido"
                    break
                }
                val key = "${receiver.protocol}:${receiver.address}"
                if (key != lastReceiverKey) {
                    // Receptor novo: o casamento do relógio e as últimas leituras eram do outro.
                    accuracyProvider.horizontalAccuracy = null
                    accuracyProvider.jumpSince = null
                    lastReceiverKey = key
                    lastTime = null
                    lastAcceptedTime = Double.NEGATIVE_INFINITY
                }
                // A fresh state drops the counters and position flag of the last connection but
                // keeps the previous error visible while reconnecting.
                _state.update {
                    ReceiverState(
                        state = ConnectionState.CONECTANDO, deviceName = receiver.name,
                        protocol = receiver.protocol, error = it.error, address = receiver.address,
                    )
                }
                // Stored before connecting, so stop can close a connection that is still opening.
                val c = createConnection(receiver)
                connection = c
                try {
                    // Fora do teste por TCP, o Android 12+ exige a permissão BLUETOOTH_CONNECT.
                    if (receiver.medium != "TESTE" && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                        ContextCompat.checkSelfPermission(application, Manifest.permission.BLUETOOTH_CONNECT)
                        != android.content.pm.PackageManager.PERMISSION_GRANTED
                    ) throw ConnectionException("falta a permissão do Bluetooth")

                    // If this throws, the pass ends in the catch below and the backoff applies.
                    c.read()
                    // Conectou: a próxima espera volta a ser a curta.
                    delay = 1000L
                    log("conectou (${c.deviceName})")
                    _state.update {
                        it.copy(
                            state = ConnectionState.CONECTADO, error = "",
                            bytesTotal = 0L, parsedCount = 0, rejectedBytes = 0,
                        )
                    }

                    // A new parser for each connection, so its packet and checksum counts start at
                    // zero, in step with the counters zeroed just above.
                    val gpsParser = createParser(receiver)
                    parser = gpsParser
                    // Cleared under the shared lock, so buildReport never mixes the old history
                    // with the new.
                    synchronized(delays) {
                        delays.clear()
                        buffer = ByteArray(0)
                    }
                    // Leaves only by throwing, so every connection ends in one of the catches.
                    readLoop(c, gpsParser)
                } catch (error: CancellationException) {
                    // Rethrown so that cancellation from stop actually ends the loop instead of
                    // counting as a drop.
                    throw error
                } catch (error: Exception) {
                    val message = error.message ?: "erro desconhecido"
                    // A drop is logged only when the reason changes or the link had been up, so
                    // repeated identical failures don't flood the 30-line log.
                    if (_state.value.error != message || _state.value.isConnected) log("caiu: $message")
                    _state.update { it.copy(state = ConnectionState.CONECTANDO, fix = false, error = message) }
                } finally {
                    c.close()
                    // Cleared only if the field still points at this connection.
                    if (connection === c) connection = null
                }
                kotlinx.coroutines.delay(delay)
                // Waits run 1000, 2000, 4000, 8000, 8000 ms and so on.
                delay = minOf(delay * 2, 8000L)
            }
        } finally {
            // On any exit (no receiver, cancellation) only the device name and protocol survive in
            // the state, plus the reason when no receiver is chosen.
            _state.update { ReceiverState(deviceName = it.deviceName, protocol = it.protocol, error = exitError) }
        }
    }

    /**
     * Reads chunks with a 500 ms timeout and feeds each to the parser with its arrival time. Each
     * output pairs a reading with its arrival in app seconds. It ends only by throwing.
     */
    suspend fun readLoop(c: ObdTransport, p: UbxSource) {
        var lastData = AccountEditor.elapsedSeconds()
        var bytesTotal = 0L; var parsedCount = 0; var rejectedBytes = 0
        // noData and lostFix make the "no sentence" and signal lost/regained messages log once per
        // change, not once per reading.
        var noData = false; var lostFix = false; var typed: ByteArray? = c.readWithTimeout(500)
        while (true) {
            val now = AccountEditor.elapsedSeconds()
            val chunk = typed
            if (chunk == null) {
                // Sem bytes por mais de 3 s, a conexão é dada como caída.
                if (now - lastData > 3.0) throw ConnectionException("o receptor parou de mandar dados")
            } else {
                lastData = now
                bytesTotal += chunk.size
                // Os últimos 256 bytes ficam para o relatório.
                synchronized(delays) { buffer = (buffer + chunk).takeLast(256).toByteArray() }
                val out = p.feed(chunk, now).map { (it as q4.Pair<*, *>).let { x -> x.first as GpsReading to x.second as Double } }
                // The counts are read back from the parser after each feed, as totals for this
                // connection.
                parsedCount = p.packetCount(); rejectedBytes = p.badChecksumCount()
                _state.update { it.copy(bytesTotal = bytesTotal, parsedCount = parsedCount, rejectedBytes = rejectedBytes) }
                if (!noData && _state.value.noSentence) {
                    log("chegam dados, mas nenhuma frase que o app entenda: confira o tipo do receptor")
                    noData = true
                }
                for ((s, arrivedInApp) in out) {
                    // A loss is logged only while the state still showed a position.
                    if (!s.fix && !lostFix && _state.value.fix) { log("perdeu o sinal dos satélites"); lostFix = true }
                    if (s.fix && lostFix) { log("voltou o sinal dos satélites"); lostFix = false }
                    // O "fix" só acende com coordenada de verdade.
                    if (s.fix && !s.latitude.isNaN() && !s.longitude.isNaN()) {
                    val receiverTime = s.secondOfDay
                    val common: Double
                    if (receiverTime != null && s.validTime) {
                        // Casamento da hora: o offset (hora do app menos a do receptor) só
                        // desce na hora e sobe devagar; um salto para cima que dura 3 s
                        // vira recomeço.
                        val clock = accuracyProvider
                        // App time minus receiver second of day, e.g. an arrival at 1000.3 with
                        // receiver time 900.0 gives 100.3.
                        val offsetNow = arrivedInApp - receiverTime
                        val offset = clock.horizontalAccuracy
                        // The first valid time after a reset adopts the current offset, and the
                        // reading keeps its arrival time.
                        if (offset == null) {
                            clock.horizontalAccuracy = offsetNow
                            clock.lastArrival = arrivedInApp
                            clock.jumpSince = null
                            common = arrivedInApp
                        } else {
                            // O offset de agora, levado ao mesmo dia do offset casado.
                            val sameDay = offsetNow - ((offsetNow - offset) / 86400.0).roundToLong() * 86400.0
                            var elapsed = arrivedInApp - clock.lastArrival
                            if (elapsed < 0.0) {
                                elapsed = 0.0
                            }
                            clock.lastArrival = arrivedInApp
                            // The offset may rise by only 0.1 ms per elapsed second, e.g. 10 s
                            // after the last arrival, offset 100 allows 100.001.
                            var allowed = 0.0001 * elapsed + offset
                            if (sameDay - allowed > 1.0) {
                                val since = clock.jumpSince ?: arrivedInApp.also { clock.jumpSince = it }
                                // Only a jump that has lasted 3 s restarts the match at the new
                                // offset and adds one to the restart count.
                                if (arrivedInApp - since >= 3.0) {
                                    clock.satellites++
                                    clock.horizontalAccuracy = sameDay
                                    clock.lastArrival = arrivedInApp
                                    clock.jumpSince = null
                                    common = arrivedInApp
                                } else {
                                    // Until then, the offset creeps up at the allowed rate and the
                                    // reading is moved back by the excess.
                                    clock.horizontalAccuracy = allowed
                                    common = arrivedInApp - (sameDay - allowed)
                                }
                            } else {
                                clock.jumpSince = null
                                // Drops are taken at once. With allowed 100.001, sameDay 99.8
                                // gives offset 99.8 and the arrival time unchanged. sameDay 100.5
                                // keeps 100.001 and moves the reading back 0.499 s.
                                allowed = min(sameDay, allowed)
                                clock.horizontalAccuracy = allowed
                                common = arrivedInApp - (sameDay - allowed)
                            }
                        }
                    } else {
                        // Without a valid receiver time, the arrival time is used as is.
                        common = arrivedInApp
                    }
                    // Readings not later than the last accepted one are dropped, so samples leave
                    // in strictly increasing time.
                    if (common <= lastAcceptedTime) continue
                    lastAcceptedTime = common
                    val prev = lastTime
                    lastTime = receiverTime
                    var rate2 = _state.value.readRate
                    if (receiverTime != null && prev != null) {
                        var dt = receiverTime - prev
                        // e.g. prev 86399.9 and now 0.1 give -86399.8, which becomes 0.2.
                        if (dt < -43200.0) dt += 86400.0 // passou da meia-noite
                        // Gaps outside 1 ms to 2 s leave the rate alone. Otherwise the rate is a
                        // moving average with weight 0.1: rate 10 and a 0.2 s gap (5 per s) give
                        // 9.5.
                        if (0.001 <= dt && dt <= 2.0) {
                            val r = 1 / dt
                            rate2 = if (rate2 == 0.0) r else (r - rate2) * 0.1 + rate2
                        }
                    }
                    // Satellites, battery and power keep their old values when this reading lacks
                    // them, but accuracy is replaced even by null.
                    _state.update { old ->
                        old.copy(
                            fix = true, readRate = rate2,
                            satellites = s.satellites ?: old.satellites,
                            accuracy = s.accuracy,
                            battery = s.battery ?: old.battery,
                            charging = s.charging ?: old.charging,
                            voltage = s.voltage ?: old.voltage,
                            lastSeen = AccountEditor.elapsedSeconds(),
                        )
                    }
                    lastFixTime = arrivedInApp
                    synchronized(delays) {
                        // How far the arrival lies past the matched time, in ms. It is zero when
                        // the reading defines the offset.
                        delays.addLast((arrivedInApp - common) * 1000)
                        while (delays.size > 300) delays.removeFirst()
                    }
                    // An accuracy the receiver does not report is sent as 5.0 m.
                    _fixes.trySend(
                        FixedSample(
                            common, s.latitude, s.longitude,
                            s.speed, s.course, s.accuracy ?: 5.0,
                            s.simulated, s.altitude,
                            s.verticalAccuracy,
                        ),
                    )
                    } else {
                        // Sem coordenada não tem fixo, mas os dados que as frases ainda
                        // trouxeram (satélites, bateria, alimentação) ficam.
                        _state.update { old ->
                            old.copy(
                                fix = false,
                                satellites = s.satellites ?: old.satellites,
                                accuracy = null,
                                battery = s.battery ?: old.battery,
                                charging = s.charging ?: old.charging,
                                voltage = s.voltage ?: old.voltage,
                            )
                        }
                    }
                }
            }
            // Null means 500 ms passed without bytes, which the next pass checks against the 3 s
            // limit.
            typed = c.readWithTimeout(500)
        }
    }

    /**
     * Log lines carry the device's local time of day.
     */
    fun log(texto: String) {
        val time = SimpleDateFormat("HH:mm:ss", Locale.US).format(Date())
        _events.update { (it + "$time $texto").takeLast(30) }
    }

    /// O relatório de suporte do GPS externo: o receptor escolhido, a situação, o
    /// diagnóstico de bytes (em hex) e os acontecimentos.
    fun buildReport(): String {
        val receiver = currentReceiver()
        val state = _state.value
        val intervals: List<Double>
        val recentBytes: ByteArray
        // Copies are taken under the lock, so the reader can go on writing while the report is
        // built.
        synchronized(delays) {
            intervals = delays.toList()
            recentBytes = buffer.copyOf()
        }
        val escolhido = receiver?.let {
            val nome = it.name.ifEmpty { "(sem nome)" }
            val meio = if (it.medium == "TESTE") {
                "receptor de teste por TCP (${it.address}), ${if (it.protocol == "RACEBOX") "RaceBox" else "NMEA"}"
            } else if (it.protocol == "RACEBOX") {
                "RaceBox pelo Bluetooth LE"
            } else if (it.medium == "BLE") {
                "NMEA pelo Bluetooth LE"
            } else {
                "NMEA pelo Bluetooth clássico"
            }
            "$nome · $meio"
        } ?: "nenhum escolhido"
        // The matched offset; null means there is no clock match yet for this receiver.
        val relogio = accuracyProvider.horizontalAccuracy
        val reinicios = accuracyProvider.satellites
        // Status of the last parser created, which may belong to a connection already closed.
        val situacao = parser?.status()
        val lines = _events.value
        // O cabeçalho do relatório: o app e o aparelho.
        val brand = "BTT Suite 0.46 (Android ${Build.VERSION.RELEASE}, ${Build.MANUFACTURER} ${Build.MODEL})"
        val tail = buildString {
            append("Relatório do GPS externo — $brand\n")
            append("Receptor: $escolhido\n")
            append("Situação: ")
            append(
                listOfNotNull(
                    when (state.state) {
                        ConnectionState.DESLIGADO -> "desligado"
                        ConnectionState.CONECTANDO -> "conectando"
                        ConnectionState.CONECTADO -> "conectado"
                    },
                    if (state.fix) "com fix" else "sem fix",
                    if (state.readRate > 0) "${b_2.I0(state.readRate, 1)} leituras/s" else null,
                    state.satellites?.let { "$it satélites" },
                    state.accuracy?.let { "precisão ${b_2.I0(it, 2)} m" },
                    state.battery?.let { "bateria $it%" + if (state.charging == true) " (carregando)" else "" },
                    state.voltage?.let { "alimentação ${b_2.I0(it, 1)} V" },
                ).joinToString(" · "),
            )
            append('\n')
            if (state.error.isNotEmpty()) append("Último erro: ${state.error}\n")
            // O diagnóstico de bytes: chega tráfego, mas nenhuma frase/pacote que o app entenda.
            append("Desta conexão: ${state.bytesTotal} bytes\n")
            if (state.noSentence) {
                append("ATENÇÃO: chegam bytes, mas nenhuma frase (ou pacote) que o app entenda: o tipo escolhido não é o do receptor, ou ele está num protocolo binário.\n")
            }
            if (intervals.isNotEmpty()) {
                val sorted = intervals.sorted()
                // Nearest rank without interpolation: with 300 delays, p(0.95) reads index 284,
                // since 299 × 0.95 = 284.05 is truncated.
                fun p(q: Double) = sorted[((sorted.size - 1) * q).toInt()]
                append("Atraso da chegada (além do menor), nas últimas ${sorted.size} leituras: ")
                append("mediana ${b_2.I0(p(0.5), 0)} ms, 95% até ${b_2.I0(p(0.95), 0)} ms, ")
                append("máximo ${b_2.I0(sorted.max(), 0)} ms\n")
            }
            relogio?.let {
                append("Relógio do receptor casado com o do app; recomeços (a hora dele pulou): $reinicios\n")
            }
            if (!situacao.isNullOrBlank()) append(situacao.trim()).append('\n')
            // Raw bytes are dumped only when nothing was parsed or noSentence holds.
            if (recentBytes.isNotEmpty() && (state.parsedCount == 0 || state.noSentence)) {
                append("Os últimos ${recentBytes.size} bytes, como chegaram:\n")
                // 16 bytes per row: hex padded to 48 characters, then ASCII 32 to 126 as text and
                // a dot for every other byte.
                for (i in recentBytes.indices step 16) {
                    val chunk = recentBytes.copyOfRange(i, minOf(recentBytes.size, i + 16))
                    append("  ${chunk.joinToString(" ") { "%02X".format(it) }.padEnd(48)}  ")
                    append(chunk.map { it.toInt().and(0xFF).let { if (it in 32.until(127)) it.toChar() else '.' } }.joinToString(""))
                    append('\n')
                }
            }
            if (lines.isNotEmpty()) {
                append("Últimos acontecimentos:\n")
                // Newest event first.
                for (x in lines.asReversed()) append("  $x\n")
            }
        }
        return tail
    }

    /** Decimal text as the app shows numbers (pt-BR: comma for decimals, dots grouping thousands). */
    private object b_2 {
        /**
         * e.g. I0(1234.5, 1) gives "1.234,5".
         */
        fun I0(value: Double, decimals: Int): String = String.format(Locale("pt", "BR"), "%,.${decimals}f", value)
    }
}
