package androidx.lifecycle

/** Stand-in for androidx.lifecycle.LifecycleOwner (minified androidx.lifecycle.s_2): c() = getLifecycle. */
interface s_2 : LifecycleOwner {
    fun c(): u_2

    override val lifecycle: Lifecycle get() = c()

    companion object {
        /** A served owner seen as an s_2 (itself when it already is one). */
        @JvmStatic
        fun of(owner: LifecycleOwner): s_2 = owner as? s_2 ?: object : s_2 {
            override fun c(): u_2 = owner.lifecycle as? u_2
                ?: throw IllegalStateException("the lifecycle of $owner is not an androidx.lifecycle.u_2")
            override val lifecycle: Lifecycle get() = owner.lifecycle
        }
    }
}
