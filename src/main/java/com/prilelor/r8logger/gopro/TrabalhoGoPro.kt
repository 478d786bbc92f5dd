/*
 * Runs a GoPro video import in the background and mirrors its progress in a notification, without
 * doing the import itself. `doWork` reads the shared import state from the app container and tries
 * to go to the foreground. It then follows `stateAlias`, reposting the foreground notification
 * whenever the step text changes, until the stage is `PRONTO` or `ERRO` or the state is null. It
 * then posts one closing notice for the final stage. `createForegroundInfo` builds every
 * foreground notification and also reads the same state, to link the notification to the current
 * session.
 */
package com.prilelor.r8logger.gopro

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.prilelor.r8logger.App
import app.race.NotificationHelper
import app.gopro.Stage as ImportStage
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.takeWhile

class TrabalhoGoPro(
    contexto: Context,
    parametros: WorkerParameters,
) : CoroutineWorker(contexto, parametros) {

    override suspend fun getForegroundInfo(): ForegroundInfo =
        createForegroundInfo("Vídeo da GoPro", 0f)

    override suspend fun doWork(): Result {
        val app = applicationContext as App
        val gopro = app.container().goProImport

        // Em primeiro plano enquanto roda; se não der, segue sem a notificação de progresso.
        try {
            // Failing to enter the foreground is only logged, and the import is still followed.
            // Cancellation is rethrown so that WorkManager can stop the worker.
            setForeground(createForegroundInfo("Vídeo da GoPro", 0f))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("ImportaGoPro", "sem primeiro plano", e)
        }

        // Acompanha a importação até ela acabar, com o texto de cada etapa na notificação.
        var ultimoTexto: String? = null
        // Collection ends only through `takeWhile`. If the state is already null, or already
        // final, when collection starts, nothing is collected and the `when` below decides the
        // result straight away.
        gopro.stateAlias
            .takeWhile { it != null && it.stage != ImportStage.PRONTO && it.stage != ImportStage.ERRO }
            .collect { situacao ->
                if (situacao != null && situacao.text != ultimoTexto) {
                    // Comparing with the last text means the notification is rebuilt only when the
                    // step text changes, not on every emission.
                    ultimoTexto = situacao.text
                    try {
                        // The progress is always 0, so the bar stays indeterminate and only the
                        // text shows what is happening.
                        setForeground(createForegroundInfo(situacao.text, 0f))
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        // Sem primeiro plano: o aviso do fim sai mesmo assim.
                    }
                }
            }

        // The value is read again after collection because `takeWhile` does not pass on the
        // element that ended it.
        val situation = gopro.stateAlias.value
        // A null state falls into `else`, so no closing notice is posted. Either way the work
        // reports success, because the outcome is carried by the notification and not by the
        // `Result`.
        when (situation?.stage) {
            // The closing notice uses id 7, separate from the foreground id 4.
            ImportStage.PRONTO ->
                NotificationHelper.showNotification(
                    this.applicationContext,
                    7,
                    "Vídeo da GoPro pronto ✓",
                    "${situation.text} Toque para ver.",
                    android.R.drawable.stat_sys_download_done,
                    situation.session,
                )
            ImportStage.ERRO ->
                NotificationHelper.showNotification(
                    this.applicationContext,
                    7,
                    "O vídeo da GoPro não veio",
                    "${situation.text} Toque para ver.",
                    android.R.drawable.stat_notify_error,
                    situation.session,
                )
            else -> Unit
        }
        return Result.success()
    }

    /** A notificação da importação (canal `gopro`). */
    fun createForegroundInfo(texto: String, progresso: Float): ForegroundInfo {
        val gerenciador =
            applicationContext.getSystemService(NotificationManager::class.java)!!
        // The channel is created on every call. Creating a channel that already exists is allowed
        // and does not change the importance the user has set.
        gerenciador.createNotificationChannel(
            NotificationChannel(
                "gopro", "Vídeo da GoPro", NotificationManager.IMPORTANCE_LOW,
            ),
        )
        val situacao = (applicationContext as App).container().goProImport.stateAlias.value
        val notificacao = Notification.Builder(applicationContext, "gopro")
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle("Vídeo da GoPro")
            .setContentText(texto)
            .setProgress(100, (progresso * 100).toInt(), progresso <= 0f)
            .setContentIntent(NotificationHelper.createLogsIntent(applicationContext, situacao?.session))
            .setOngoing(true)
            .build()
        return ForegroundInfo(
            4,
            notificacao,
            ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC,
        )
    }
}
