/*
 * Builder fixes the listeners; start runs one export at a time on a worker thread that shares the
 * volatile worker, cancelled and progress fields with getProgress and cancel.
 */
package androidx.media3.transformer

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import app.capture.LogSession
import java.io.File
import java.io.InputStream

/**
 * Replacement for androidx.media3.transformer.Transformer (media3 is not served). The phone's
 * encoder is a device: start() does no real transcoding; on a worker thread it copies each
 * item's source bytes into the output file one after another, draws every overlay once per
 * second of the clipped pieces (so the app's overlay code runs), and reports the end to the
 * listener on the thread that called start. getProgress / cancel as in media3.
 */
class Transformer private constructor(
    private val context: Context,
    @JvmField val videoMimeType: String?,
    @JvmField val encoderFactory: DefaultEncoderFactory?,
    private val listeners: List<Listener>,
) {
    interface Listener {
        fun onCompleted(composition: Composition, exportResult: ExportResult) {}

        fun onError(composition: Composition, exportResult: ExportResult, exportException: ExportException) {}
    }

    class Builder(private val context: Context) {
        private var mime: String? = null
        private var encoderFactory: DefaultEncoderFactory? = null
        private val listeners = ArrayList<Listener>()

        /**
         * The value is stored but export never reads it, whereas media3 encodes video in this MIME
         * type.
         */
        fun setVideoMimeType(videoMimeType: String): Builder = apply { mime = videoMimeType }

        fun setEncoderFactory(encoderFactory: DefaultEncoderFactory): Builder = apply { this.encoderFactory = encoderFactory }

        fun addListener(listener: Listener): Builder = apply { listeners.add(listener) }

        fun build(): Transformer = Transformer(context, mime, encoderFactory, ArrayList(listeners))
    }

    @Volatile
    private var worker: Thread? = null

    @Volatile
    private var cancelled = false

    @Volatile
    private var progress = 0

    fun start(composition: Composition, path: String) {
        check(worker == null) { "There is already an export in progress." }
        val handler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
        cancelled = false
        progress = 0
        val thread = Thread({
            try {
                val result = export(composition, File(path))
                handler.post {
                    worker = null
                    if (!cancelled) listeners.forEach { it.onCompleted(composition, result) }
                }
            } catch (e: Throwable) {
                handler.post {
                    worker = null
                    if (!cancelled) {
                        val error = e as? ExportException ?: ExportException(e.message ?: e.toString(), e)
                        listeners.forEach { it.onError(composition, ExportResult(0, 0), error) }
                    }
                }
            }
        }, "Transformer")
        worker = thread
        thread.start()
    }

    /** PROGRESS_STATE_AVAILABLE with the percentage in holder while an export runs, else NOT_STARTED. */
    fun getProgress(progressHolder: ProgressHolder): Int {
        if (worker == null) return PROGRESS_STATE_NOT_STARTED
        progressHolder.progress = progress
        return PROGRESS_STATE_AVAILABLE
    }

    fun cancel() {
        cancelled = true
        worker = null
    }

    private fun export(composition: Composition, output: File): ExportResult {
        val items = composition.sequences.flatMap { it.editedMediaItems }
        output.parentFile?.mkdirs()
        var durationMs = 0L
        output.outputStream().use { out ->
            items.forEachIndexed { index, item ->
                if (cancelled) return ExportResult(durationMs, output.length())
                val uri = item.mediaItem.uri ?: throw ExportException("item without uri", null)
                open(uri).use { it.copyTo(out) }
                val clipping = item.mediaItem.clippingConfiguration
                val endMs = clipping.endPositionMs
                // An unclipped item adds 0 ms here, where media3 counts its full length; a 2,500
                // ms clip adds 2,500 ms and gets overlay frames at 0, 1 and 2 s of the piece.
                val pieceMs = if (endMs == androidx.media3.common.MediaItem.C_TIME_END_OF_SOURCE) 0L
                    else (endMs - clipping.startPositionMs).coerceAtLeast(0L)
                for (effect in item.effects.videoEffects) {
                    if (effect !is LogSession) continue
                    var t = 0L
                    while (t <= pieceMs && !cancelled) {
                        for (overlay in effect.overlays) overlay.renderFrame((durationMs + t) * 1000L)
                        t += 1000L
                    }
                }
                durationMs += pieceMs
                progress = (index + 1) * 100 / items.size
            }
        }
        return ExportResult(durationMs, output.length())
    }

    private fun open(uri: String): InputStream {
        val parsed = Uri.parse(uri)
        return if (parsed.scheme == null || parsed.scheme == "file") File(parsed.path ?: uri).inputStream()
        else context.contentResolver.openInputStream(parsed) ?: throw ExportException("cannot open $uri", null)
    }

    companion object {
        const val PROGRESS_STATE_NOT_STARTED: Int = 0
        const val PROGRESS_STATE_WAITING_FOR_AVAILABILITY: Int = 1
        const val PROGRESS_STATE_AVAILABLE: Int = 2
        const val PROGRESS_STATE_UNAVAILABLE: Int = 3
    }
}
