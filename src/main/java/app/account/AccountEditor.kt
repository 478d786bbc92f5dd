package app.account

import androidx.compose.ui.geometry.Size

/**
 * Functions the minified build merged under one name: the packing of two floats into the one long
 * of a Compose Size/Offset, and the app's own helpers that its callers name here.
 */
object AccountEditor {
    /** Size(width, height), packed as Compose packs it. */
    @JvmStatic
    fun packFloats(width: Float, height: Float): Long = Size(width, height).packedValue

    /** The same packing, under the name the glow drawer calls. */
    @JvmStatic
    fun pack(width: Float, height: Float): Long = packFloats(width, height)

    /** The app clock, seconds since the epoch (see app.location.TimeSource). */
    @JvmStatic
    fun agora(): Double = app.location.TimeSource.nowSeconds()

    /**
     * Duração do vídeo em segundos, lida dos metadados (milissegundos); null quando o arquivo
     * não abre ou não diz a duração.
     */
    @JvmStatic
    fun getVideoDuration(context: android.content.Context, uri: android.net.Uri): Double? = try {
        val retriever = android.media.MediaMetadataRetriever()
        try {
            retriever.setDataSource(context, uri)
            retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()?.let { it / 1000.0 }
        } finally {
            retriever.release()
        }
    } catch (e: Exception) {
        null
    }

    /** The clock of the fixes: seconds since boot (SystemClock.elapsedRealtimeNanos), as Location.getElapsedRealtimeNanos counts. */
    @JvmStatic
    fun elapsedSeconds(): Double = android.os.SystemClock.elapsedRealtimeNanos() / 1.0E9

    /** CoroutineContext.plus: the two contexts joined, the right one winning on equal keys. */
    @JvmStatic
    fun plus(a: kotlin.coroutines.CoroutineContext, b: kotlin.coroutines.CoroutineContext): kotlin.coroutines.CoroutineContext = a + b

    /**
     * A text setting of a profile file's "valores": each value sits in an object under "v" (as
     * AppPreferences.exportSettings writes it); a missing key gives "".
     */
    @JvmStatic
    fun fieldValue(values: org.json.JSONObject, key: String): String =
        values.optJSONObject(key)?.optString("v", "") ?: ""
}
