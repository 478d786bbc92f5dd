/*
 * Drains manager.videos, running each preparation inside a coroutineScope to its end before
 * picking the next. A local set keeps lap-zero items from being reselected, and uploads are
 * scheduled once a prepared item is ready to send.
 */
package app.race

import android.util.Log
import upload.display.StatusLabelMapper
import java.util.HashSet
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope

/**
 * Prepara, um por vez, os vídeos em FILA ou PREPARANDO que ainda não têm
 * arquivo, o de menor `quando` primeiro; termina quando não sobra nenhum.
 */
internal suspend fun videoQueueWorker(
    manager: VideoUploader,
    force: Boolean,
    errorReporter: (VideoSubmission) -> Unit,
    updater: suspend (VideoSubmission, String, Float) -> Unit,
) {
    // Skipped keys, kept only for this call.
    val doSend = HashSet<String>()
    while (true) {
        // Pega o próximo vídeo elegível
        val item = manager.videos.value.values.filter { item ->
            if (item.estado != UploadState.FILA && item.estado != UploadState.PREPARANDO) return@filter false
            if (item.arquivo.isNotEmpty()) return@filter false
            if (doSend.contains(item.buildFilePath())) return@filter false
            true
        }.minByOrNull { it.quando } ?: return

        // Volta 0 só é preparada quando forçado
        if (item.volta == 0 && !force) {
            manager.updateVideo(item.buildFilePath(), StatusLabelMapper(27))
            // Without this entry the same item could match the filter again on the next pass.
            doSend.add(item.buildFilePath())
            continue
        }

        // Sessão não encontrada: tira o vídeo
        val sessao = manager.sessionStore.readSummary(item.sessao)
        if (sessao == null) {
            // Saving null drops the entry, so the next filter pass cannot pick it.
            manager.save(item.buildFilePath(), null)
            continue
        }

        try {
            // coroutineScope returns only after the launched preparation job finishes or fails.
            coroutineScope { startVideoTask(manager, sessao, item, updater) }
        } catch (error: CancellationException) {
            manager.updateVideo(item.buildFilePath(), StatusLabelMapper(28))
            // Rethrown so the worker stops.
            throw error
        } catch (error: Exception) {
            Log.w("VideosSite", "preparando o vídeo ${item.buildFilePath()}", error)
            manager.failUpload(item.buildFilePath(), manager.errorMessage(error), errorReporter)
        } catch (error: OutOfMemoryError) {
            // OutOfMemoryError is not an Exception, so it needs its own catch.
            manager.failUpload(item.buildFilePath(), "o celular ficou sem memória", errorReporter)
        } finally {
            manager.activeJobs.remove(item.buildFilePath())
        }
        val next = manager.videos.value[item.buildFilePath()]
        // The stored item is reread, since preparation may have replaced it.
        if (next != null && VideoUploader.isReadyToSend(next)) manager.scheduleUploads()
    }
}
