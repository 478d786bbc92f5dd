package R4

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector as KFlowCollector
import kotlinx.coroutines.flow.flow

/**
 * Stand-in for kotlinx.coroutines.flow.SafeFlow (minified R4.i_2): the flow { } builder over an app
 * suspend block, which gets its collector as an R4.FlowCollector.
 */
open class i_2(block: Function2<*, *, *>) : g_2, Flow<Any?> by flow<Any?>(O4.y_2.flowBlock(block))
