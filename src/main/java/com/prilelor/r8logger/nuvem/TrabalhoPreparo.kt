/*
 * Prepares recorded videos for the site through `videoUploader.prepare`, optionally as a
 * foreground service that shows progress. `doWork` first checks the foreground service type
 * allowed on this Android version and goes to the foreground only if that check passes. The
 * `primeiroPlano` flag then goes to `prepare` and gates the progress callback. Failed submissions
 * are gathered through a second callback. A `finally` block turns them into one error notice, even
 * when `prepare` throws. `createForegroundInfo` builds the ongoing notification with the same
 * service type that was checked.
 */
package com.prilelor.r8logger.nuvem

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.prilelor.r8logger.App
import app.race.NotificationHelper
import app.race.VideoSubmission
import kotlinx.coroutines.CancellationException
import app.session.RankingSupport.hasForegroundServiceType as temPermissao
import java.util.ArrayList

class TrabalhoPreparo(
    contexto: Context,
    parametros: WorkerParameters,
) : CoroutineWorker(contexto, parametros) {

    override suspend fun getForegroundInfo(): ForegroundInfo =
        createForegroundInfo(null, "Preparando o vídeo para o site", 0f)

    override suspend fun doWork(): Result {
        val app = applicationContext as App
        val nuvem = app.container().videoUploader
        // Só tenta o primeiro plano com a permissão do tipo de serviço desta versão do Android;
        // sem ele, a preparação roda sem a notificação com o progresso.
        val sdk = Build.VERSION.SDK_INT
        // On API 35 and later the media-processing type and its permission are checked. On older
        // versions the data-sync pair is checked instead. This matches the type that
        // `createForegroundInfo` declares.
        val permitido = temPermissao(
            if (sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROCESSING
            } else ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC,
            applicationContext,
            if (sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                "android.permission.FOREGROUND_SERVICE_MEDIA_PROCESSING"
            } else "android.permission.FOREGROUND_SERVICE_DATA_SYNC",
        )
        // Short-circuiting means `setForeground` is never attempted when the check fails. A failed
        // attempt leaves the flag false, so `prepare` runs without progress notifications.
        val primeiroPlano = permitido && try {
            setForeground(createForegroundInfo(null, "Preparando o vídeo para o site", 0f))
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("VideosSite", "a preparação sem primeiro plano", e)
            false
        }
        // Starting at -1 guarantees that the first callback posts, even at 0%.
        var ultimoPercentual = -1
        val falharam = ArrayList<VideoSubmission>()
        try {
            nuvem.prepare(
                primeiroPlano,
                { sessao, progresso ->
                    if (primeiroPlano) {
                        val percentual = (progresso * 100).toInt()
                        // Updates happen only when the whole percentage changes. For example,
                        // 0.421 and 0.428 both give 42, so only the first of them reposts.
                        if (percentual != ultimoPercentual) {
                            ultimoPercentual = percentual
                            setForeground(
                                createForegroundInfo(sessao, "Preparando o vídeo para o site", progresso),
                            )
                        }
                    }
                },
                { falharam.add(it) },
            )
            // Success is returned even when some submissions failed, because failures are reported
            // by the notice instead of being retried.
            return Result.success()
        } finally {
            // This runs both after a normal return and before an exception from `prepare` spreads,
            // so every failure collected up to that point is announced.
            notifyFailures(falharam)
        }
    }

    /** Avisa que o vídeo não ficou pronto, com um toque para ver. */
    fun notifyFailures(falharam: ArrayList<VideoSubmission>) {
        // Nothing is posted when there were no failures.
        if (falharam.isEmpty()) return
        val titulo = if (falharam.size == 1)
            "O vídeo ${falharam[0].label()} não ficou pronto"
        else "${falharam.size} vídeos não ficaram prontos"
        // The text lists the session of each failure in order, duplicates included. Two failures
        // from session "A" give "A A Toque para ver.".
        val texto = falharam.joinToString(" ") { it.sessao } + " Toque para ver."
        NotificationHelper.showNotification(
            applicationContext,
            8,
            titulo,
            texto,
            android.R.drawable.stat_notify_error,
            falharam.map { it.sessao }.distinct().singleOrNull(),
        )
    }

    fun createForegroundInfo(
        sessao: VideoSubmission?,
        texto: String,
        progresso: Float,
    ): ForegroundInfo {
        val gerenciador = applicationContext.getSystemService(NotificationManager::class.java)!!
        gerenciador.createNotificationChannel(
            NotificationChannel(
                "envio", "Envio para o site", NotificationManager.IMPORTANCE_LOW,
            ),
        )
        val notificacao = Notification.Builder(applicationContext, "envio")
            .setSmallIcon(android.R.drawable.stat_sys_upload)
            .setContentTitle(texto)
            .setContentText(
                (if (progresso > 0f) "${(progresso * 100).toInt()}% · " else "") +
                    "Deixe o app aberto e o celular carregando.",
            )
            .setProgress(100, (progresso * 100).toInt(), progresso <= 0f)
            .setContentIntent(NotificationHelper.createLogsIntent(applicationContext, sessao?.sessao))
            .setOngoing(true)
            .build()
        // Id 9 keeps this foreground notification apart from the failure notice, which uses id 8.
        return ForegroundInfo(
            9,
            notificacao,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROCESSING
            } else ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC,
        )
    }
}
