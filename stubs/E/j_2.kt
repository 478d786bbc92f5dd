package E

import java.util.ArrayDeque
import java.util.concurrent.Executor

/**
 * Stand-in for androidx.camera.core.impl.utils.executor.SequentialExecutor (minified E.j_2): runs
 * the tasks one after another, in the order given, on the delegate executor.
 */
class j_2(private val delegate: Executor) : Executor {
    private val queue = ArrayDeque<Runnable>()
    private var running = false

    override fun execute(command: Runnable) {
        synchronized(queue) {
            queue.add(command)
            if (running) return
            running = true
        }
        delegate.execute { drain() }
    }

    private fun drain() {
        while (true) {
            val next = synchronized(queue) {
                queue.poll() ?: run {
                    running = false
                    null
                }
            } ?: return
            next.run()
        }
    }
}
