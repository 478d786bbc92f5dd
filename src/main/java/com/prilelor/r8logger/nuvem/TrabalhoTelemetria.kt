/*
 * Sends queued telemetry sessions to the site through `telemetryQueue.send`. The work enters the
 * foreground only when the sending code calls the supplied callback. `getForegroundInfo` builds a
 * fixed ongoing notification on the `envio` channel, the same one used by the video workers. After
 * sending, `doWork` always asks `videoUploader` to schedule uploads, then reports success or asks
 * for a retry according to the send result.
 */
package com.prilelor.r8logger.nuvem

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.prilelor.r8logger.App
import app.race.NotificationHelper
import kotlinx.coroutines.CancellationException

class TrabalhoTelemetria(
    contexto: Context,
    parametros: WorkerParameters,
) : CoroutineWorker(contexto, parametros) {

    override suspend fun getForegroundInfo(): ForegroundInfo {
        val gerenciador = applicationContext.getSystemService(NotificationManager::class.java)!!
        gerenciador.createNotificationChannel(
            NotificationChannel(
                "envio", "Envio para o site", NotificationManager.IMPORTANCE_LOW,
            ),
        )
        val notificacao = Notification.Builder(applicationContext, "envio")
            .setSmallIcon(android.R.drawable.stat_sys_upload)
            .setContentTitle("Mandando sessões para o site")
            .setContentText(
                "A Telemetria sobe as sessões e os trechos de vídeo, mesmo com o app fechado.",
            )
            .setContentIntent(NotificationHelper.createLogsIntent(applicationContext, null))
            .setOngoing(true)
            .build()
        // The content is fixed, and no progress bar is set. Id 2 is separate from the ids 5 and 9
        // used by the video workers.
        return ForegroundInfo(2, notificacao, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
    }

    override suspend fun doWork(): Result {
        val app = applicationContext as App
        val controller = app.container()
        // Entra em primeiro plano uma vez só, quando o envio pede.
        var emPrimeiroPlano = false
        val enviou = controller.telemetryQueue.send {
            if (!emPrimeiroPlano) {
                emPrimeiroPlano = true
                try {
                    setForeground(getForegroundInfo())
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Sem primeiro plano: o envio segue mesmo assim.
                }
            }
        }
        // This is reached whether the send succeeded or not, as long as `send` does not throw.
        controller.videoUploader.scheduleUploads()
        // If `send` returns false, WorkManager schedules a retry under the work's backoff policy.
        return if (enviou) Result.success() else Result.retry()
    }
}
