package Y1

/**
 * Stand-in for androidx.media3.common.Format (minified Y1.f_2; media3 is not served). The app only
 * holds a reference to one (EbmlReader.format), so no member is needed.
 */
class f_2
