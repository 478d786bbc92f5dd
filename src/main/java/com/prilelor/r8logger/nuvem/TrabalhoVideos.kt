/*
 * Uploads video clips to the site through `videoUploader.upload` and shows per-clip progress in a
 * foreground notification when it can. Entering the foreground is best effort at the start and at
 * each progress update. Failures and clips over the limit come back through a second callback and
 * are sorted into two lists. In a `finally` block those lists go to `notifyVideoFailures`. The
 * boolean returned by `upload` decides between success and retry.
 */
package com.prilelor.r8logger.nuvem

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import avisos.notifyVideoFailures
import com.prilelor.r8logger.App
import app.race.NotificationHelper
import app.race.VideoSubmission
import kotlinx.coroutines.CancellationException
import java.util.ArrayList

class TrabalhoVideos(
    contexto: Context,
    parametros: WorkerParameters,
) : CoroutineWorker(contexto, parametros) {

    override suspend fun getForegroundInfo(): ForegroundInfo =
        createForegroundInfo(null, "Vídeo para o site", 0f)

    override suspend fun doWork(): Result {
        val app = applicationContext as App
        val nuvem = app.container().videoUploader

        // O primeiro plano é melhor esforço: sem ele, o vídeo sobe mesmo assim, só sem a
        // notificação com o progresso.
        try {
            setForeground(createForegroundInfo(null, "Vídeo para o site", 0f))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("VideosSite", "sem primeiro plano", e)
        }

        // O que falhou ou passou do limite fica registrado e vira o aviso ao final da rodada.
        var ultimoPercentual = -1
        val falharam = ArrayList<VideoSubmission>()
        val limite = ArrayList<String>()

        try {
            // The `finally` block runs before either result is returned and also when `upload`
            // throws, so the notice always covers every failure gathered so far.
            return if (
                nuvem.upload(
                    { trecho, progresso ->
                        val percentual = (progresso * 100).toInt()
                        if (percentual != ultimoPercentual) {
                            // The percentage is recorded before the repost. If the repost fails,
                            // the same percentage is not tried again, and the next repost waits
                            // for a new value.
                            ultimoPercentual = percentual
                            try {
                                setForeground(createForegroundInfo(trecho, "Vídeo para o site", progresso))
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Exception) {
                                // Sem primeiro plano: o envio segue sem o progresso.
                            }
                        }
                    },
                    { trecho, excedeuLimite ->
                        if (excedeuLimite) limite.add(trecho.sessao) else falharam.add(trecho)
                    },
                )
            ) Result.success() else Result.retry()
        } finally {
            notifyVideoFailures(applicationContext, falharam, limite)
        }
    }

    fun createForegroundInfo(
        trecho: VideoSubmission?,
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
                when {
                    progresso > 0f -> "${(progresso * 100).toInt()}%"
                    trecho != null && trecho.volta == 0 ->
                        "Em 720p, com o log da sessão."
                    else -> "Em 720p, com os dados da volta."
                },
            )
            .setProgress(100, (progresso * 100).toInt(), progresso <= 0f)
            .setContentIntent(NotificationHelper.createLogsIntent(applicationContext, trecho?.sessao))
            .setOngoing(true)
            .build()
        // Id 5 and the data-sync type are fixed here, with no check of the Android version.
        return ForegroundInfo(5, notificacao, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
    }
}
