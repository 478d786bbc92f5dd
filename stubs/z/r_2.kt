package z

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.util.SizeF
import t.b_2 as CameraCharacteristicsCompat
import androidx.camera.core.impl.CameraRepository

/**
 * Stand-in for androidx.camera.core.CameraX (minified z.r_2): a_3 = its camera repository.
 * The phone camera is a device: initialize() fills the repository with the stand-in phone's two
 * cameras (a rear one whose zoom goes from 0.6x to 8x, and a front one), not with real hardware.
 */
class r_2(context: Context) {
    @JvmField
    val context: Context = context.applicationContext ?: context

    @JvmField
    val a_3: CameraRepository = CameraRepository()

    /** The initialize future's work: finds the cameras and puts them in the repository. */
    fun initialize() {
        a_3.init(
            listOf(
                B.C_2(camera("0", CameraCharacteristics.LENS_FACING_BACK, 4.7f, SizeF(6.4f, 4.8f), 0.6f, 8.0f)),
                B.C_2(camera("1", CameraCharacteristics.LENS_FACING_FRONT, 2.7f, SizeF(3.6f, 2.7f), 1.0f, 4.0f)),
            )
        )
    }

    private fun camera(id: String, facing: Int, focalLength: Float, sensor: SizeF, minZoom: Float, maxZoom: Float): s.w_2 {
        val characteristics = CameraCharacteristicsCompat(
            mapOf(
                CameraCharacteristics.LENS_FACING to facing,
                CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS to floatArrayOf(focalLength),
                CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE to sensor,
            )
        )
        // CameraSelector.LENS_FACING_*: 0 front, 1 back (camera2's values are the other way round).
        val lensFacing = if (facing == CameraCharacteristics.LENS_FACING_BACK) 1 else 0
        return s.w_2(id, characteristics, lensFacing, app.telemetry2.a0_2(1.0f, minZoom, maxZoom))
    }
}
