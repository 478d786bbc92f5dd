package t

import android.hardware.camera2.CameraCharacteristics

/**
 * Stand-in for androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat (minified
 * t.b_2): a(key) = get(key). The phone camera is a device: the values are the stand-in camera's
 * own, given at construction.
 */
class b_2(private val values: Map<CameraCharacteristics.Key<*>, Any?>) {
    fun <T> a(key: CameraCharacteristics.Key<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return values[key] as T?
    }
}
