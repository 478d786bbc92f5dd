package L1

import com.google.common.util.concurrent.SettableFuture
import com.google.common.util.concurrent.Uninterruptibles
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

/**
 * Stand-in for androidx.concurrent.futures.AbstractResolvableFuture (minified L1.h_2), a
 * ListenableFuture (o4.t_2) completed by its subclass; the served guava SettableFuture does the work.
 */
abstract class h_2 : o4.t_2<Any?> {
    private val future: SettableFuture<Any?> = SettableFuture.create()

    protected open fun set(value: Any?): Boolean = future.set(value)

    protected open fun setException(throwable: Throwable): Boolean = future.setException(throwable)

    override fun a(listener: Runnable, executor: Executor) = future.addListener(listener, executor)

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean = future.cancel(mayInterruptIfRunning)

    override fun isCancelled(): Boolean = future.isCancelled

    override fun isDone(): Boolean = future.isDone

    override fun get(): Any? = future.get()

    override fun get(timeout: Long, unit: TimeUnit): Any? = future.get(timeout, unit)

    override fun toString(): String = super.toString() + "[" + future + "]"

    companion object {
        /** getUninterruptibly(future): the value of a done future, not giving up on interrupts. */
        @JvmStatic
        fun f(future: Future<*>): Any? = Uninterruptibles.getUninterruptibly(future)
    }
}
