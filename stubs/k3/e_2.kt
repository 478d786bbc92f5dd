package k3

/** Replacement for media3's TtmlParser (minified k3.e_2; media3 is not served). No member is called. */
class e_2 : e3.j_2
