package androidx.media3.transformer

/** Replacement for androidx.media3.transformer.EditedMediaItemSequence: items played one after another. */
class EditedMediaItemSequence(@JvmField val editedMediaItems: List<EditedMediaItem>)
