package s1

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration (minified s1.i_2; the receiver
 * of semantics blocks), wrapping the real receiver. [P] is the property map (keys as s1.r_2,
 * values as the stand-ins the code casts them to), read from a real configuration.
 */
open class i_2(@JvmField val real: SemanticsPropertyReceiver) {
    @JvmField
    val P: LinkedHashMap<Any, Any?> = LinkedHashMap<Any, Any?>().also { map ->
        (real as? SemanticsConfiguration)?.forEach { (key, value) -> map[r_2(key)] = stand(value) }
    }

    private companion object {
        @Suppress("UNCHECKED_CAST")
        fun stand(value: Any?): Any? = when (value) {
            is ScrollAxisRange -> g_2(value)
            is AccessibilityAction<*> -> value.action.let { if (it is Function2<*, *, *>) E4.e_2.of(it as kotlin.jvm.functions.Function2<Any?, Any?, Any?>) else it }
            else -> value
        }
    }
}
