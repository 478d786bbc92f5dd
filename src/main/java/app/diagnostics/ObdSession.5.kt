package app.diagnostics

import app.bluetooth.ObdAdapter
import app.bluetooth.ObdResponseParser
import app.bluetooth.ObdTransport
import app.telemetry.CallbackDispatcher
import app.telemetry.SessionActionSource
import app.ui3.StateSetter2
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

class ObdSession(private val app: SessionActionSource,
    private val dispatcher: CallbackDispatcher,
    private val alternateStore: SessionActionSource,
    private val options: Features,
    private val scope: T4.c_2,
    private val logger: W4.d_2,
    private val callbacks: Long, private val dtcStore: ArrayDeque<String>,
    private val prefs: ConcurrentHashMap<Any, Any> ) : EcuSource {
    private var pollJob: O4.o0_2? = null
    @Volatile private var connection: ObdAdapter? = null
    @Volatile private var versionText: ObdTransport? = null
    @Volatile private var connectAttempts: Int = 0
    @Volatile private var wantsConnection: Boolean = false
    private var offline: Long = 0L
    @Volatile private var serialNumber: String? = null
    private var instant: Long = 0L

    /**
     * Stops the normal connection, runs a step-by-step test of the ELM327 adapter and
     * returns the report text; the normal connection is restarted afterwards.
     */
    suspend fun runAdapterTest(status: StateSetter2): String {
        val out = StringBuilder()
        val anteriorVin = serialNumber
        // The flag is set and pollJob is read under the same lock, so the job that gets stopped is
        // the one that was current when the flag changed.
        val job = synchronized(this@ObdSession) {
            wantsConnection = true; pollJob
        }
        job?.cancel()
        // The transport is closed before join so that a poll blocked in a read can return; join
        // then waits until the poll no longer uses the adapter.
        versionText?.close()
        job?.join()
        connection = null
        connectAttempts = 0
        serialNumber = "teste do adaptador"

        val meio: ObdTransport? = app.current()
        try {
            out.appendLine("BTT Suite 0.46 — teste do adaptador ELM327")
            out.appendLine(
                "Data: " +
                    java.text.SimpleDateFormat(
                        "dd/MM/yyyy HH:mm:ss",
                        java.util.Locale.US,
                    )
                        .format(java.util.Date()),
            )
            out.appendLine(
                "Celular: ${android.os.Build.MANUFACTURER} ${android.os.Build.MODEL}, " +
                    "Android ${android.os.Build.VERSION.RELEASE}",
            )
            out.appendLine("Situação antes do teste: $anteriorVin")
            val recentes = synchronized(dtcStore) { dtcStore.toList() }
            if (recentes.isNotEmpty()) {
                out.appendLine("Últimos acontecimentos da conexão (do mais novo):")
                recentes.forEach { linha -> out.append("  ").append(linha).append('\n') }
            }

            // Early returns still run the finally block, so polling restarts.
            if (meio == null) {
                out.appendLine("Nenhum adaptador escolhido (⋮ › Configurações).")
                return out.toString()
            }
            out.appendLine("Meio: ${meio.getDeviceName()}")
            out.appendLine()
            status("conectando ao adaptador")
            val inicio = android.os.SystemClock.elapsedRealtime()
            try {
                meio.read()
            } catch (e: Exception) {
                // A CancellationException is rethrown only when this coroutine was itself
                // cancelled; otherwise it is reported as a failed connection like any other error.
                if (e is java.util.concurrent.CancellationException &&
                    !currentCoroutineContext().isActive
                ) throw e
                out.appendLine("Não conectou ao adaptador: ${e.message ?: e.javaClass.simpleName}")
                return out.toString()
            }
            out.appendLine(
                "Conectou em ${android.os.SystemClock.elapsedRealtime() - inicio} ms",
            )
            out.appendLine()

            val obd = ObdAdapter(meio)
            val prompts = try {
                obd.drainResponse()
            } catch (e: Exception) {
                // A failed drain is logged as if nothing had arrived, and the test goes on.
                if (e is java.util.concurrent.CancellationException &&
                    !currentCoroutineContext().isActive
                ) throw e
                ""
            }
            // The raw text is split at both prompts and carriage returns, so each echoed or
            // answered line is listed separately.
            val atiPrompts = ObdResponseParser.responseLines(prompts.split('>', '\r'), "ATI", false)
            if (atiPrompts.isNotEmpty()) {
                out.appendLine("Antes do primeiro comando (com um ATI para sincronizar):")
                atiPrompts.forEach { linha -> out.append("  ").append(linha).append('\n') }
            }

            status("identificando o adaptador")
            queryLogged(obd, out, "ATZ", 5000)
            queryDefault(obd, out, "ATI")
            queryDefault(obd, out, "AT@1")
            queryDefault(obd, out, "STI")
            queryDefault(obd, out, "STDI")
            queryDefault(obd, out, "ATE0")
            queryDefault(obd, out, "ATL0")
            queryDefault(obd, out, "ATS0")
            queryDefault(obd, out, "ATH1")
            queryDefault(obd, out, "ATRV")

            status("procurando o protocolo do carro")
            queryDefault(obd, out, "ATSP0")
            // Automatic protocol search can be slow, hence the 15 s limit on the first 0100.
            val primeira = queryLogged(obd, out, "0100", 15000)
            queryDefault(obd, out, "ATDP")
            queryDefault(obd, out, "ATDPN")

            // When 0100 shows no support under automatic search, protocols 1 to 9 are tried at 6 s
            // each, which can take about 54 s before the last one ends.
            if (!hasSupportedPids(primeira)) {
                // Automatic search got no answer: try protocols 1 to 9 one by one
                var achado = 0
                for (numero in 1..9) {
                    status("tentando o protocolo $numero de 9")
                    queryDefault(obd, out, "ATSP$numero")
                    if (hasSupportedPids(queryLogged(obd, out, "0100", 6000))) {
                        achado = numero
                        break
                    }
                }
                if (achado > 0) {
                    out.appendLine("  → o carro respondeu no protocolo $achado")
                    queryDefault(obd, out, "ATDP")
                }
                // Automatic protocol search is restored whether or not a protocol answered.
                queryDefault(obd, out, "ATSP0")
            } else {
                status("lendo o que o carro informa")
                for (suporte in listOf("0120", "0140")) queryDefault(obd, out, suporte)
                queryDefault(obd, out, "0101")
                queryDefault(obd, out, "010C")
                queryDefault(obd, out, "010D")
                queryDefault(obd, out, "0105")
                queryDefault(obd, out, "ATH1")
                queryDefault(obd, out, "010C0D")
                queryDefault(obd, out, "01040C0D11")
                queryLogged(obd, out, "0902", 5000)
                queryDefault(obd, out, "ATRV")
            }

            out.appendLine()
            out.appendLine(
                "Fim do teste (" +
                    "${(android.os.SystemClock.elapsedRealtime() - inicio) / 1000} s" +
                    ").",
            )
            return out.toString()
        } finally {
            try {
                meio?.close()
            } catch (ignored: Exception) {}
            serialNumber = "reconectando"
            wantsConnection = false
            startPolling()
        }
    }
}
