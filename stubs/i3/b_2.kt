package i3

/** Replacement for media3's SsaParser (minified i3.b_2; media3 is not served): built from the initialization data. No member is called. */
class b_2(@JvmField val initializationData: List<ByteArray>) : e3.j_2
