package I3

/** Stand-in for androidx.work.impl.Scheduler (minified I3.g_2): a(workSpecId) = cancel(workSpecId). */
fun interface g_2 {
    fun a(workSpecId: String)
}
