package app.data

/**
 * The simulated ECUs of one car file ([config]), which TrackSplitter asks in place of the active
 * source while the simulation is on ("as ECUs de mentira gravam e conferem como as do carro
 * fariam. Nada vai para o carro."): each ECU of the file answers the status request with the bit
 * map of the file's parameters, a parameter's read with the value it holds, and a write by keeping
 * the value and confirming it. Values start at each parameter's default.
 */
class SegmentCache(val config: EcuConfig) {
    /** The value each ECU holds, by parameter name. */
    private val values = HashMap<Int, HashMap<String, Long>>()

    /** The reply of [ecu] to [request], or null for a request it doesn't know. */
    fun readSegment(ecu: Int, request: ByteArray): ByteArray? {
        if (config.formats.none { it.value == ecu }) return null
        @Suppress("UNCHECKED_CAST")
        val parameters = config.responses as List<ParameterInfo>
        if (request.contentEquals(config.header.encode(emptyMap()))) {
            val bits = (config.footer.getInt("mapa") ?: 4) * 8
            var map = 0L
            for (p in parameters) {
                val bit = p.index - config.maxSize
                if (bit in 0 until bits) map = map or (1L shl (bits - 1 - bit))
            }
            return config.footer.encode(mapOf("mapa" to map))
        }
        val held = values.getOrPut(ecu) { HashMap() }
        // The status a parameter's ECU answers once the value is saved.
        fun saved(p: ParameterInfo) = (p.formatInfo.goodStatuses.firstOrNull() as Number?)?.toLong() ?: 0L
        for (p in parameters) {
            if (!request.contentEquals(p.lowerBound.encode(emptyMap()))) continue
            val value = held[p.name] ?: p.numericValue() ?: 0L
            return p.upperBound.encode(mapOf("valor" to value, "status" to saved(p)))
        }
        for (p in parameters) {
            val value = p.writeRequest.decodeMap(request)?.get("valor") as Long? ?: continue
            held[p.name] = value
            return p.writeResponse.encode(mapOf("valor" to value, "status" to saved(p)))
        }
        return null
    }
}
