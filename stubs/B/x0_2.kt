package B

import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future

/**
 * Stand-in for androidx.camera.core.impl.QuirkSettingsHolder (minified B.x0_2): c = the default
 * holder; a = its observable settings (a.n() = fetchData, a future of the QuirkSettings B.v0_2).
 */
class x0_2 private constructor() {
    /** The observable holding the settings (CameraX's StateObservable). */
    class Observable(@Volatile private var settings: v0_2) {
        fun n(): Future<v0_2> = CompletableFuture.completedFuture(settings)

        fun set(value: v0_2) {
            settings = value
        }
    }

    @JvmField
    val a: Observable = Observable(v0_2.withDefaultBehavior())

    companion object {
        @JvmField
        val c: x0_2 = x0_2()
    }
}
