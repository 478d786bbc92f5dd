package io

/** Stand-in for kotlin.io.FilesKt (writeText) under the invented name io.FileText. */
object FileText {
    /** FilesKt.writeText$default(File, String): writes the text as UTF-8. */
    @JvmStatic fun write(file: java.io.File, text: String) = file.writeText(text)
}
