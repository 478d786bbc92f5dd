package I3

/**
 * Stand-in for androidx.work.impl.Processor (minified I3.e_2): [k] = the lock, [i] = the cancelled
 * work ids, [workers] = the running wrappers by work id; b(id) = cleanUpWorkerUnsafe(id), d(id,
 * wrapper, reason) = interrupt, [l] = its log tag.
 */
class e_2 {
    @JvmField
    val k = Any()

    @JvmField
    val i: MutableSet<String> = HashSet()

    @JvmField
    val workers: MutableMap<String, J_2> = HashMap()

    /** cleanUpWorkerUnsafe(id): takes the wrapper of id out of the running ones. */
    fun b(id: String): J_2? = workers.remove(id)

    companion object {
        @JvmField
        val l = "WM-Processor"

        /** interrupt(id, wrapper, stopReason): false when no wrapper was running. */
        @JvmStatic
        fun d(id: String, wrapper: J_2?, stopReason: Int): Boolean {
            if (wrapper == null) {
                H3.w_2.d().a(l, "WorkerWrapper could not be found for $id")
                return false
            }
            wrapper.a(stopReason)
            H3.w_2.d().a(l, "WorkerWrapper interrupted for $id")
            return true
        }
    }
}
