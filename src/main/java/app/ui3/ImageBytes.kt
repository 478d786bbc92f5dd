package app.ui3

import android.content.Context
import android.net.Uri

/** The picked image at [uri] decoded, scaled down and compressed for upload (ImageUtilsKt.compressImage); blocking. */
fun Context.imageUri(uri: Uri): ByteArray = ImageUtilsKt.compressImage(this, uri)
