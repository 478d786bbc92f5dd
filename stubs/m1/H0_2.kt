package m1

/**
 * Stand-in for the PoolingContainerListener compose ui registers on a view it hosts (minified
 * m1.H0_2): releasing the view from its pool disposes the view's composition, [a]'s c().
 */
class H0_2(@JvmField val a: Owner) {
    /** The view whose composition is disposed: c() = disposeComposition(). */
    fun interface Owner {
        fun c()
    }
}
