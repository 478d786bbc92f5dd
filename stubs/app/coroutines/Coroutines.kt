package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * Stand-in for the kotlinx.coroutines facades BuildersKt / CoroutineScopeKt / SupervisorKt
 * (invented name app.coroutines.Coroutines = O4.y_2): launch = launch$default, createScope =
 * CoroutineScope(context), supervisorJob = SupervisorJob().
 */
object Coroutines {
    @JvmStatic
    fun launch(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): O4.o0_2 =
        O4.y_2.u(scope, context, start, block, mask)

    @JvmStatic
    fun createScope(context: CoroutineContext): T4.c_2 =
        T4.c_2(if (context[Job] != null) context else context + Job())

    @JvmStatic
    fun supervisorJob(): CompletableJob = SupervisorJob()
}
