package Q3

/**
 * Replacement for media3's WebvttParser (minified Q3.c_2 in app/data/DeviceHelper.kt; that name is
 * taken here by WorkManager's DependencyDao_Impl, so the stand-in has its own), built with a kind.
 * No member is called.
 */
class WebvttParser(@JvmField val kind: Int) : e3.j_2
