package app.context

import kotlin.coroutines.CoroutineContext

/** Stand-in for kotlin.coroutines.CoroutineContext.Key (invented name app.context.Key): the key of a context [Element]. */
interface Key : CoroutineContext.Key<Element>
