package B

/**
 * Stand-in for androidx.camera.core.impl.DeferrableSurface (minified B.T_2): a surface a use case
 * gives the camera later. The phone camera is a device here: it only carries its size.
 */
open class T_2(@JvmField val prescribedSize: android.util.Size?)
