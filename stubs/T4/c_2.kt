package T4

import kotlin.coroutines.CoroutineContext

/**
 * Stand-in for kotlinx.coroutines.internal.ContextScope (minified T4.c_2): the scope that
 * CoroutineScope(context) makes. It implements every scope alias of the code, so a library scope
 * handed over as T4.c_2(scope.coroutineContext) passes any cast the app makes.
 */
open class c_2(context: CoroutineContext) : O4.w_2, O4.CoroutineScope, CoroutineScope,
    scopes.CoroutineScope, scopes.LaunchScope, scopes.TaskScope, coroutines.CoroutineScope,
    async.CoroutineScope, app.coroutines.UiScope, app.coroutines.LaunchScope, app.coroutines.AppScope {

    override val coroutineContext: CoroutineContext = context

    override fun toString(): String = "CoroutineScope(coroutineContext=$coroutineContext)"

    companion object {
        /** A library scope seen as a c_2 (itself when it already is one). */
        @JvmStatic
        fun of(scope: kotlinx.coroutines.CoroutineScope): c_2 = scope as? c_2 ?: c_2(scope.coroutineContext)
    }
}
