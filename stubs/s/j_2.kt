package s

import android.content.Context
import android.hardware.camera2.CameraManager

/**
 * Stand-in for androidx.camera.camera2.internal.compat.CameraManagerCompat (minified s.j_2): the
 * platform camera manager it wraps.
 */
class j_2(@JvmField val cameraManager: CameraManager?) {
    companion object {
        /** CameraManagerCompat.from(context). */
        @JvmStatic
        fun from(context: Context): j_2 = j_2(context.getSystemService(Context.CAMERA_SERVICE) as? CameraManager)
    }
}
