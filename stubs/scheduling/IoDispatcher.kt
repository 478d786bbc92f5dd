package scheduling

/** Stand-in for kotlinx.coroutines.scheduling.DefaultIoScheduler (invented name scheduling.IoDispatcher = V4.d_2), [INSTANCE] the instance. */
open class IoDispatcher : V4.d_2() {
    companion object {
        @JvmField
        val INSTANCE: IoDispatcher = IoDispatcher()
    }
}
