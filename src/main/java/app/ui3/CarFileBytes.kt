package app.ui3

import android.content.Context
import android.net.Uri
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException

/** A car file (an ECU Control JSON layout) is a few kB; anything past this is not one. */
internal const val CAR_FILE_MAX_BYTES = 2 * 1024 * 1024

/**
 * The picked file read through the content resolver (blocking), or null when it is longer than
 * [CAR_FILE_MAX_BYTES]: reading stops there, so a large video picked by mistake is not loaded whole.
 */
internal fun readFileBytes(context: Context, uri: Uri): ByteArray? {
    val input = context.contentResolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())
    input.use {
        val out = ByteArrayOutputStream()
        val buffer = ByteArray(8192)
        while (true) {
            val n = it.read(buffer)
            if (n < 0) return out.toByteArray()
            if (out.size() + n > CAR_FILE_MAX_BYTES) return null
            out.write(buffer, 0, n)
        }
    }
}
