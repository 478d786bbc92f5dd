package l3

/** Replacement for media3's Tx3gParser (minified l3.a_2; media3 is not served): built from the initialization data. No member is called. */
class a_2(@JvmField val initializationData: List<ByteArray>) : e3.j_2
