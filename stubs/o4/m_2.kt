package o4

/**
 * Stand-in for AbstractFuture.Waiter (minified o4.m_2; package-private in the served guava): a
 * thread waiting on the future, linked to the [next] one.
 */
class m_2(@Volatile @JvmField var thread: Thread? = Thread.currentThread()) {
    @Volatile
    @JvmField
    var next: m_2? = null
}
