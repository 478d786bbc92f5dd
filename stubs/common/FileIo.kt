package common

/** Stand-in for kotlin.io.FilesKt (writeText) under the invented name common.FileIo. */
object FileIo {
    /** FilesKt.writeText$default(File, String): writes the text as UTF-8. */
    @JvmStatic fun writeText(file: java.io.File, text: String) = file.writeText(text)
}
