package androidx.camera.core.impl

/**
 * Replacement for androidx.camera.core.impl.CameraRepository (CameraX is not served): the cameras
 * CameraX found at initialisation; F() = getCameras.
 */
class CameraRepository {
    private val cameras = LinkedHashMap<String, B.C_2>()

    /** init(cameraFactory): takes the cameras the factory knows, replacing any earlier ones. */
    fun init(found: List<B.C_2>) {
        synchronized(cameras) {
            cameras.clear()
            for (camera in found) cameras[camera.f().a_3] = camera
        }
    }

    fun F(): LinkedHashSet<B.C_2> = synchronized(cameras) { LinkedHashSet(cameras.values) }
}
