package androidx.media3.transformer

/** Replacement for androidx.media3.transformer.ExportException: why an export failed. */
class ExportException(message: String?, cause: Throwable?) : Exception(message, cause)
