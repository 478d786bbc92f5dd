package H2

/** Replacement for androidx.media3.extractor.SeekMap (minified H2.B_2; media3 is not served). No member is called. */
interface B_2
