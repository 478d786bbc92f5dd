package o2

/** Replacement for androidx.media3.common.util.ParsableByteArray (minified o2.q_2; media3 is not served): an empty buffer. */
class q_2 {
    @JvmField
    var data: ByteArray = ByteArray(0)
}
