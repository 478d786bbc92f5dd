package L1

import java.util.concurrent.Executor

/** Stand-in for androidx.concurrent.futures.DirectExecutor (minified L1.m_2): runs the command at once. */
enum class m_2 : Executor {
    INSTANCE;

    override fun execute(command: Runnable) = command.run()
}
