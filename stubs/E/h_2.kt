package E

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Stand-in for androidx.camera.core.impl.utils.executor.IoExecutor (minified E.h_2): runs tasks on
 * a pool of I/O threads; R is the instance made on first use (sInstance).
 */
class h_2 : Executor {
    private val pool = Executors.newFixedThreadPool(16)

    override fun execute(command: Runnable) = pool.execute(command)

    companion object {
        @JvmField
        var R: h_2? = null
    }
}
