@file:Suppress("UNCHECKED_CAST")

package o0

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Stand-in for androidx.compose.foundation.lazy.LazyListScope (minified o0.i_2): the receiver of
 * the app's LazyColumn content, the library's scope handed over wrapped ([of]). Item content gets
 * its LazyItemScope as a [c_2].
 */
class i_2 private constructor(@JvmField val real: LazyListScope) : LazyListScope by real {
    /** items(count, key, contentType, itemContent); itemContent is (LazyItemScope, index, Composer, Int). */
    fun j0(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: Any) =
        real.items(
            count,
            key as ((Int) -> Any)?,
            contentType as (Int) -> Any?,
            { scope: LazyItemScope, index: Int, composer: Composer, changed: Int ->
                (itemContent as Function4<Any?, Any?, Composer, Int, Any?>).invoke(c_2.of(scope), index, composer, changed)
                Unit
            } as @Composable LazyItemScope.(Int) -> Unit,
        )

    override fun equals(other: Any?): Boolean = other is i_2 && real == other.real
    override fun hashCode(): Int = real.hashCode()

    companion object {
        /** The library's scope as an i_2. */
        @JvmStatic
        fun of(scope: LazyListScope): i_2 = scope as? i_2 ?: i_2(scope)

        /** item$default(scope, key, content, mask): contentType dropped by R8 (always null); bit 1 leaves key null. */
        @JvmStatic
        fun i0(scope: i_2, key: Any?, content: Any, mask: Int) =
            scope.real.item(
                if (mask and 1 != 0) null else key,
                null,
                { itemScope: LazyItemScope, composer: Composer, changed: Int ->
                    (content as Function3<Any?, Composer, Int, Any?>).invoke(c_2.of(itemScope), composer, changed)
                    Unit
                } as @Composable LazyItemScope.() -> Unit,
            )
    }
}
