@file:Suppress("UNCHECKED_CAST")

package A0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.rememberSaveableStateHolder

/**
 * Stand-in for the content lambda of LazySaveableStateHolderProvider (minified A0.l_2, kind 15):
 * inside the provided registry, the holder ([holder], a q0.S_2) gets its wrapped
 * rememberSaveableStateHolder(), then the app's content runs with the holder.
 */
class l_2(private val holder: Any?, private val kind: Int, private val content: Any?) : E4.e_2<Any?, Any?, Any?> {
    private fun run(composer: Composer, content: @Composable () -> Unit) =
        (content as (Composer, Int) -> Unit).invoke(composer, 0)

    override fun f(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            run(composer) { (holder as q0.S_2).wrappedHolder = rememberSaveableStateHolder() }
            (content as Function3<Any?, Any?, Any?, Any?>).invoke(holder, composer, 0)
        }
        return Unit
    }
}
