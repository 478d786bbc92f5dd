package H2

/** Replacement for media3's Mp4WebvttParser (minified H2.x; media3 is not served), built with a kind. No member is called. */
class x(@JvmField val kind: Int) : e3.j_2
