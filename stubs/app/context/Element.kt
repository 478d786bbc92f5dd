package app.context

import kotlin.coroutines.CoroutineContext

/** Stand-in for kotlin.coroutines.CoroutineContext.Element (invented name app.context.Element); its key as a [Key]. */
interface Element : CoroutineContext.Element {
    override val key: Key
}
