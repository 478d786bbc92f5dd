package androidx.media3.transformer

/** Replacement for androidx.media3.transformer.Composition: the sequences to export. */
class Composition private constructor(@JvmField val sequences: List<EditedMediaItemSequence>) {
    class Builder(private vararg val sequences: EditedMediaItemSequence) {
        fun build(): Composition = Composition(sequences.toList())
    }
}
