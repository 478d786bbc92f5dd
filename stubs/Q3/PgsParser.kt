package Q3

/**
 * Replacement for media3's PgsParser (minified Q3.i_2 in app/data/DeviceHelper.kt; that name is
 * taken here by another class, so the stand-in has its own): its scratch buffers [P] and [Q] and
 * its inflater [R], which the factory sets. No other member is called.
 */
class PgsParser : e3.j_2 {
    @JvmField
    var P: o2.q_2? = null

    @JvmField
    var Q: o2.q_2? = null

    @JvmField
    var R: h3.a_2? = null
}
