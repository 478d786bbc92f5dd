package o4

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

/**
 * Stand-in for com.google.common.util.concurrent.ListenableFuture (minified o4.t_2):
 * a(listener, executor) = addListener.
 */
interface t_2<V> : ListenableFuture<V> {
    fun a(listener: Runnable, executor: Executor)

    override fun addListener(listener: Runnable, executor: Executor) = a(listener, executor)
}
