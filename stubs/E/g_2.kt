package E

import android.os.Handler
import java.util.concurrent.Executor

/**
 * Stand-in for androidx.camera.core.impl.utils.executor.HandlerScheduledExecutorService (minified
 * E.g_2): runs each task on the handler's thread (the main-thread executor is one over the main looper).
 */
class g_2(private val handler: Handler) : Executor {
    override fun execute(command: Runnable) {
        if (!handler.post(command)) throw java.util.concurrent.RejectedExecutionException("$handler is shutting down")
    }
}
