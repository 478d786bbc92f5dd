package app.flow

import kotlin.coroutines.CoroutineContext

/**
 * Stand-in for kotlinx.coroutines.flow.internal.SafeCollector (invented name app.flow.FlowContextHolder):
 * the collector's context ([context] = collectContext), against which emissions are checked.
 */
abstract class FlowContextHolder(@JvmField val context: CoroutineContext)
