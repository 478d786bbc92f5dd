package app.data

/**
 * The ECUs' answers kept for one car file ([config]), which TrackSplitter reads in place of the
 * active source while the screen's filter is on: per ECU, the reply last seen for each request
 * (keyed by the request's bytes in hex). A request never seen has no reply.
 */
class SegmentCache(val config: EcuConfig, private val replies: Map<Int, Map<String, ByteArray>>) {
    /** The reply kept for [ecu] to [request], or null. */
    fun readSegment(ecu: Int, request: ByteArray): ByteArray? =
        replies[ecu]?.get(request.joinToString("") { "%02X".format(it) })
}
