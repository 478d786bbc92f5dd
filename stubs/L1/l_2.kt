package L1

/** Stand-in for androidx.concurrent.futures.ResolvableFuture (minified L1.l_2): set / setException complete it. */
class l_2 : h_2() {
    public override fun set(value: Any?): Boolean = super.set(value)

    public override fun setException(throwable: Throwable): Boolean = super.setException(throwable)
}
