package H2

/**
 * Stand-in for androidx.media3.common.util.ParsableBitArray (minified H2.J_2), reading bits
 * high-first: b() = bitsLeft, i(n) = readBits, t(n) = skipBits, h() = readBit, s() = skipBit.
 */
class J_2(@JvmField val data: ByteArray, private val limit: Int = data.size) {
    private var byteOffset = 0
    private var bitOffset = 0

    fun b(): Int = (limit - byteOffset) * 8 - bitOffset

    fun h(): Boolean {
        val bit = (data[byteOffset].toInt() and (0x80 ushr bitOffset)) != 0
        s()
        return bit
    }

    fun i(numBits: Int): Int {
        if (numBits == 0) return 0
        var value = 0
        repeat(numBits) { value = (value shl 1) or (if (h()) 1 else 0) }
        return value
    }

    fun s() = t(1)

    fun t(numBits: Int) {
        val total = bitOffset + numBits
        byteOffset += total / 8
        bitOffset = total % 8
        check(byteOffset < limit || (byteOffset == limit && bitOffset == 0)) { "read past the end" }
    }
}
