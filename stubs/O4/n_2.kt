package O4

/** Stand-in for kotlinx.coroutines.Deferred (minified O4.n_2): B = await. */
interface n_2 : kotlinx.coroutines.Deferred<Any?> {
    suspend fun B(): Any? = await()
}
