package androidx.core.content

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File

/**
 * Stand-in for androidx.core.content.FileProvider. It has no paths XML: every file is shared under
 * the "root" path (as `<root-path name="root" path="."/>` would), content://<authority>/root/<absolute path>.
 * Declared in the manifest with the authority, it also serves those URIs (open, name and size, type).
 */
open class FileProvider : ContentProvider() {
    /**
     * Unlike the library's FileProvider, this class does not override attachInfo, so it throws no
     * SecurityException when the provider is exported or does not grant URI permissions.
     */
    override fun onCreate(): Boolean = true

    private fun fileFor(uri: Uri): File {
        val segments = uri.pathSegments
        require(segments.size >= 2 && segments[0] == ROOT) { "Failed to find configured root that contains $uri" }
        return File("/" + segments.drop(1).joinToString("/")).canonicalFile
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.parseMode(mode))

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        val file = fileFor(uri)
        val columns = (projection ?: arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE))
            .filter { it == OpenableColumns.DISPLAY_NAME || it == OpenableColumns.SIZE }
        val cursor = MatrixCursor(columns.toTypedArray(), 1)
        cursor.addRow(columns.map { if (it == OpenableColumns.DISPLAY_NAME) file.name else file.length() })
        return cursor
    }

    override fun getType(uri: Uri): String {
        val extension = fileFor(uri).extension.lowercase()
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "application/octet-stream"
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = throw UnsupportedOperationException("No external inserts")

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int =
        throw UnsupportedOperationException("No external updates")

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int =
        if (fileFor(uri).delete()) 1 else 0

    companion object {
        private const val ROOT = "root"

        /**
         * Reads no FILE_PROVIDER_PATHS meta-data, which the library requires, and accepts any
         * file, because every path falls under the root.
         */
        @JvmStatic
        fun getUriForFile(context: Context, authority: String, file: File): Uri =
            Uri.Builder().scheme("content").authority(authority)
                .encodedPath("/" + ROOT + Uri.encode(file.canonicalPath, "/"))
                .build()
    }
}
