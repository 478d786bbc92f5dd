package A

import androidx.concurrent.futures.CallbackToFutureAdapter

/**
 * Stand-in for an R8 lambda group in A (minified A.j_2): new j_2(first, kind, second), a
 * CallbackToFutureAdapter resolver. Kind 8 is ProcessCameraProvider.getOrCreateCameraXInstance's:
 * first = the provider, second = the CameraX being made; initialises it and completes with it.
 */
class j_2(private val first: Any?, private val kind: Int, private val second: Any?) : CallbackToFutureAdapter.Resolver {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer): Any? = when (kind) {
        8 -> {
            synchronized((first as P.e_2).a) {
                val cameraX = second as z.r_2
                try {
                    cameraX.initialize()
                    completer.set(cameraX)
                } catch (e: Exception) {
                    completer.setException(e)
                }
            }
            "ProcessCameraProvider-initializeCameraX"
        }
        else -> throw UnsupportedOperationException("A.j_2 kind $kind")
    }
}
