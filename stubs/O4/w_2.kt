package O4

/**
 * Stand-in for kotlinx.coroutines.CoroutineScope (minified O4.w_2). The readable aliases of the
 * code extend it; T4.c_2 (ContextScope) implements them all, and a scope made by the library
 * reaches the app as a T4.c_2 (see [y_2.receiver]).
 */
interface w_2 : kotlinx.coroutines.CoroutineScope
