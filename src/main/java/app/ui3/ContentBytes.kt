package app.ui3

import android.content.Context
import android.net.Uri
import java.io.FileNotFoundException

/** The whole content of [uri] (a picked file) read through the content resolver; blocking. */
fun Context.bytesFrom(uri: Uri): ByteArray =
    (contentResolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())).use { it.readBytes() }
