package g3

/** Replacement for media3's DvbParser (minified g3.h_2; media3 is not served): built from the format's initialization data. No member is called. */
class h_2(@JvmField val initializationData: List<ByteArray>) : e3.j_2
