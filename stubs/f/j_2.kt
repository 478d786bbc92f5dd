package f

/**
 * Stand-in for androidx.activity.result.PickVisualMediaRequest (minified f.j_2): a = mediaType,
 * always set by the code (the stand-in starts it at ImageOnly, the only media type the code names).
 */
class j_2 {
    @JvmField
    var a: g.c_2 = g.c_2.a
}
