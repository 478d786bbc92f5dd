package j3

/** Replacement for media3's SubripParser (minified j3.a_2; media3 is not served). No member is called. */
class a_2 : e3.j_2
