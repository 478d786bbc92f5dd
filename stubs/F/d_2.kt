package F

/**
 * Stand-in for androidx.camera.core.impl.utils.futures.FutureChain (minified F.d_2), a
 * ListenableFuture (a = addListener) completed by Futures.transform (F.j_2).
 */
class d_2 : L1.h_2() {
    public override fun set(value: Any?): Boolean = super.set(value)

    public override fun setException(throwable: Throwable): Boolean = super.setException(throwable)
}
