package androidx.media3.transformer

/** Replacement for androidx.media3.transformer.ExportResult: what an export produced. */
class ExportResult(@JvmField val durationMs: Long, @JvmField val fileSizeBytes: Long)
