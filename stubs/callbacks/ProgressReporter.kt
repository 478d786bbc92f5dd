package callbacks

/** Stand-in for kotlin.jvm.functions.Function4 under the invented name callbacks.ProgressReporter: a suspend (a, b, c) block as a frame keeps it. */
interface ProgressReporter<in P1, in P2, in P3, in P4, out R> : kotlin.jvm.functions.Function4<P1, P2, P3, P4, R>
