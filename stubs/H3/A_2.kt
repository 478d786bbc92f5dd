package H3

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.Executor

/**
 * Stand-in for the getFuture resolver of androidx.work's OperationKt.launchOperation (minified
 * H3.A_2, a lambda group; kind 0 is the only one): runs block on the executor, posts SUCCESS or
 * the failure to the operation's live data and completes the future with it.
 */
class A_2(
    private val executor: Executor,
    private val tracer: l_2,
    private val label: String,
    private val block: E4.a_2<*>,
    private val liveData: androidx.lifecycle.A_2<l_2>,
    private val kind: Int,
) : CallbackToFutureAdapter.Resolver {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer): Any? {
        executor.execute {
            try {
                block.invoke()
                liveData.postValue(l_2.SUCCESS)
                completer.set(l_2.SUCCESS)
            } catch (t: Throwable) {
                liveData.postValue(l_2.failure(t))
                completer.setException(t)
            }
        }
        return label
    }
}
