package e3

/** Replacement for androidx.media3.extractor.text.SubtitleParser (minified e3.j_2; media3 is not served). No member is called. */
interface j_2
