/*
 * Opens a connection from the bridge and reads it line by line, emitting each parsed capture into
 * the collector. Each capture first goes through the primary cache's rules. Reading ends when the
 * stream ends or the coroutine is no longer active. Every exit path, normal or thrown, disconnects
 * the connection.
 */
package app.diagnostics

import app.capture.DeviceBridge
import app.diagnostics.EcuNoAdapterSource.parseCaptures
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import org.json.JSONObject
import java.io.BufferedReader

internal class EventStreamReader(
    private val owner: DeviceBridge,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val conn = owner.openConnection(3000, 81, "/")
        val r: BufferedReader
        try {
            // A non-200 status is raised as a CodedException carrying the code, and the catch
            // below disconnects before rethrowing.
            if (conn.responseCode != 200) {
                throw CodedException("fluxo recusado", conn.responseCode)
            }
            r = conn.inputStream.bufferedReader()
        } catch (e: Throwable) {
            conn.disconnect()
            throw e
        }
        try {
            while (currentCoroutineContext().isActive) {
                // A null from readLine means end of stream and ends the loop normally.
                val line = r.readLine() ?: break
                if (!line.startsWith("data:")) continue
                val value = try {
                    // Drops the five-character "data:" prefix. For example, "data: {...}" becomes
                    // "{...}".
                    val json = line.substring(5).trim()
                    parseCaptures(JSONObject(json))
                } catch (e: Exception) {
                    // lines that cannot be parsed are skipped
                    null
                }
                if (value != null) {
                    val converted = (owner.primary as Cache).applyRules(value)
                    collector.emit(converted)
                }
            }
        } catch (e: Throwable) {
            conn.disconnect()
            throw e
        }
        conn.disconnect()
    }
}
