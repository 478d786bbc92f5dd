package o4

import com.google.common.util.concurrent.AbstractFuture

/**
 * Stand-in for com.google.common.util.concurrent.AbstractFuture (minified o4.n_2), named only in the
 * AtomicHelper signatures R8 merged into RankingSupport; the served AbstractFuture does the work.
 */
abstract class n_2<V> : AbstractFuture<V>()
