package F

import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

/**
 * Stand-in for androidx.camera.core.impl.utils.futures.Futures (minified F.j_2): j(input,
 * function, executor) = transform. The function is the R8 lambda A.k_2 (its apply gives the
 * transformed future).
 */
object j_2 {
    @JvmStatic
    fun j(input: o4.t_2<*>, function: A.k_2, executor: Executor): d_2 {
        val output = d_2()
        input.a({
            try {
                val next = function.apply(L1.h_2.f(input)) as o4.t_2<*>
                next.a({
                    try {
                        output.set(L1.h_2.f(next))
                    } catch (e: ExecutionException) {
                        output.setException(e.cause ?: e)
                    } catch (e: Throwable) {
                        output.setException(e)
                    }
                }, executor)
            } catch (e: ExecutionException) {
                output.setException(e.cause ?: e)
            } catch (e: Throwable) {
                output.setException(e)
            }
        }, executor)
        return output
    }

    /** immediateFuture(value). */
    @JvmStatic
    fun immediate(value: Any?): d_2 = d_2().also { it.set(value) }
}
