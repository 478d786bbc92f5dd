package app.cache

/** The one float buffer the app shares (DeviceHelper.getSharedFloats makes it on first use). */
object FloatCache {
    @JvmField
    var shared: FloatArray? = null
}
