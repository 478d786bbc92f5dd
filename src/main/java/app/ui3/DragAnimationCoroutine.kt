/*
 * Runs inside a C_2 input scope. It builds a PointPlotter from the four bounds and onDone, then
 * suspends by passing its own continuation to Y0_2.d along with that PointPlotter.
 */
package app.ui3

import app.input.C_2
import k0.Y0_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class DragAnimationCoroutine(
    val left: Double,
    val top: Double,
    val right: Double,
    val bottom: Double,
    val onDone: Function1<*, *>,
) : suspend (C_2) -> Unit {
    override suspend fun invoke(inputScope: C_2) {
        // onDone is typed with star projections, so it gets an unchecked cast before E4.c_2 wraps
        // it.
        val callback = PointPlotter(inputScope, left, top, right, bottom, E4.c_2<Any?, Any?> { (onDone as Function1<Any?, Any?>)(it) })
        // A detecção de gestos recebe a continuação desta corrotina diretamente.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            Y0_2.d(inputScope, null, null, callback, continuation, 7)
        }
    }
}
