package o4

import java.util.concurrent.Executor

/**
 * Stand-in for AbstractFuture.Listener (minified o4.c_2; package-private in the served guava): a
 * listener and its executor, linked to the [next] one.
 */
class c_2(@JvmField val task: Runnable?, @JvmField val executor: Executor?) {
    @JvmField
    var next: c_2? = null
}
