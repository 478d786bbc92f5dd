package h3

/** Replacement for the media3 part of the PGS subtitle parser (minified h3.a_2; media3 is not served). No member is called. */
class a_2
