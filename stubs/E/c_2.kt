package E

import java.util.concurrent.Executor

/**
 * Stand-in for androidx.camera.core.impl.utils.executor.DirectExecutor (minified E.c_2): runs each
 * task at once on the calling thread; c0() = CameraXExecutors.directExecutor().
 */
class c_2 private constructor() : Executor {
    override fun execute(command: Runnable) = command.run()

    companion object {
        private val instance = c_2()

        @JvmStatic
        fun c0(): c_2 = instance
    }
}
