package D0

import java.util.concurrent.Future

/**
 * Stand-in for a lambda group R8 merged into D0 (minified D0.B_2): the int picks the body.
 * Kind 5 is ListenableFuture.await's cancellation handler, `{ future.cancel(false) }`. Kind 9
 * is CameraX ProcessCameraProvider.getInstance's configure lambda (captured = the context; the
 * work is in the P.e_2 stand-in).
 */
class B_2(private val kind: Int, private val captured: Any?) : E4.c_2<Any?, Any?> {
    override fun c(p1: Any?): Any? = when (kind) {
        5 -> {
            (captured as Future<*>).cancel(false)
            Unit
        }
        9 -> P.e_2.configure(captured as android.content.Context, p1 as z.r_2)
        else -> throw UnsupportedOperationException("D0.B_2 kind $kind")
    }
}
