/*
 * Serves two unrelated jobs, chosen by which constructor built it. The flag form promotes a
 * TrabalhoTelemetria worker to foreground at most once per shared BooleanRef. The e-mail form
 * saves the entered credentials through the app's session repository on the IO dispatcher, then
 * clears the password state.
 */
package app.race

import app.session.RankingSupport
import app.telemetry.AppController

import android.util.Log
import androidx.compose.runtime.MutableState
import com.prilelor.r8logger.nuvem.TrabalhoTelemetria
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TelemetrySendJob private constructor(
    private val flag: Ref.BooleanRef?,
    private val telemetria: TrabalhoTelemetria?,
    private val app: AppController?,
    private val email: MutableState<String>?,
    private val password: MutableState<String>?
) : suspend () -> Any {
    constructor(flag: Ref.BooleanRef, telemetria: TrabalhoTelemetria) : this(flag, telemetria, null, null, null)
    /**
     * The continuation argument is discarded; only the two states and the controller are kept.
     */
    constructor(email: MutableState<String>, password: MutableState<String>, app: AppController, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(null, null, app, email, password)

    // The constructor used decides whether this starts the foreground service or saves the e-mail.
    override suspend operator fun invoke(): Any = if (flag != null) startForeground() else saveEmail()

    suspend fun startForeground() {
        val flag = flag!!
        if (flag.element) return
        val telemetria = telemetria!!
        val active = telemetria.applicationContext
        // 0 is PackageManager.PERMISSION_GRANTED; without that permission it returns before
        // setting the flag, so later calls check again.
        if (!(RankingSupport.checkSelfPermission(active, "android.permission.FOREGROUND_SERVICE_DATA_SYNC") == 0)) return
        // The flag is set before setForeground, so a failed attempt is not retried through the
        // same ref.
        flag.element = true
        try {
            val push = telemetria
            push.setForeground(push.getForegroundInfo())
        } catch (error: CancellationException) {
            throw error
        } catch (error: IllegalStateException) {
            Log.w("Telemetria", "sem primeiro plano", error)
        } catch (error: SecurityException) {
            Log.w("Telemetria", "sem primeiro plano", error)
        }
    }

    suspend fun saveEmail(): String {
        val e = email!!
        val p = password!!
        val emailValue = e.value
        val passwordValue = p.value
        val repository = app!!.sessionRepository
        withContext(Dispatchers.IO) { repository.saveEmail(emailValue, passwordValue) }
        // Only the password state is cleared; the e-mail stays.
        p.value = ""
        return "E-mail salvo."
    }
}
