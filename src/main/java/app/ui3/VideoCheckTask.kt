package app.ui3

import androidx.compose.runtime.ProduceStateScope
import app.camera.VideoUtilsKt
import app.session3.SessionSummary
import app.telemetry.AppController
import java.io.File
import java.io.RandomAccessFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Producer of VideoStatusUi.VoltaSelector's "engine data" flag: whether the session's log (.r8l)
 * holds channels beyond the phone's own (VideoUtilsKt.CHANNEL_NAMES), the engine data a video can
 * take along ("Os dados do motor junto"). The flag reads true until the log has been looked at.
 */
class VideoCheckTask(val central: AppController, val session: SessionSummary) : suspend (ProduceStateScope<Any?>) -> Unit {
    constructor(central: AppController, session: SessionSummary, completion: kotlin.coroutines.Continuation<*>?) : this(central, session)

    override suspend fun invoke(scope: ProduceStateScope<Any?>) {
        val file = central.videoUploader.sessionStore.fileFor(session.sessionId)
        scope.value = withContext(Dispatchers.IO) { hasEngineChannels(file) }
    }

    companion object {
        /** Reads the channel table of an .r8l header; false when the file is missing or isn't an .r8l. */
        @JvmStatic
        fun hasEngineChannels(file: File): Boolean {
            if (!file.exists()) return false
            RandomAccessFile(file, "r").use { input ->
                if (input.length() < 12) return false
                val head = ByteArray(12)
                input.readFully(head)
                if (head[0] != 'R'.code.toByte() || head[1] != '8'.code.toByte() || head[2] != 'L'.code.toByte() || head[3] != 'G'.code.toByte()) return false
                val channelCount = head[5].toInt() and 0xFF
                val table = ByteArray(channelCount * 44)
                if (input.length() < 12L + table.size) return false
                input.readFully(table)
                // Each descriptor holds its name in bytes 4 to 35, ended by the first NUL.
                for (ch in 0 until channelCount) {
                    val start = ch * 44 + 4
                    var end = start
                    while (end < ch * 44 + 36 && table[end] != 0.toByte()) end++
                    val name = String(table, start, end - start, Charsets.UTF_8)
                    if (!VideoUtilsKt.CHANNEL_NAMES.contains(name)) return true
                }
                return false
            }
        }
    }
}
