package H2

/**
 * Stand-in for androidx.media3.extractor.ExtractorInput (minified H2.k_2; media3 is not served):
 * the input an extractor reads from. Only the member the app calls.
 */
interface k_2 {
    /**
     * ExtractorInput.readFully(target, offset, length, allowEndOfInput): reads exactly [length]
     * bytes into [target] at [offset]. Returns false when the input ended before the first byte
     * and [allowEndOfInput] is true; an end of input anywhere else throws java.io.EOFException.
     */
    fun m(target: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean
}
