package app.bits

import iteration.Cursor

// Walks the occupied slots of [data], records each slot index in [output]
// and yields the value stored in that slot.
internal fun asciiRunScanner(
    data: SlotSet,
    output: Cursor,
): suspend SequenceScope<Any?>.() -> Unit = scan@{
    val words = data.words
    // The final word is never scanned. With 3 words, only words 0 and 1 are read.
    val lastWordIndex = words.size - 2
    if (lastWordIndex < 0) {
        return@scan
    }
    for (wordIndex in 0..lastWordIndex) {
        // The last scanned word contributes 7 slots. With 3 words, slots 0–14 are visited.
        val byteCount = if (wordIndex == lastWordIndex) 7 else 8
        var word = words[wordIndex]
        // Skips words in which every byte marks an empty or deleted slot.
        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
            for (byteIndex in 0 until byteCount) {
                // A byte below 0x80 marks an occupied slot.
                if (word and 255L < 128L) {
                    // Eight slots per word. For example, word 2, byte 3 gives slot 19.
                    val position = (wordIndex shl 3) + byteIndex
                    output.position = position
                    yield(data.values[position])
                }
                word = word shr 8
            }
            if (byteCount != 8) {
                return@scan
            }
        }
    }
}
