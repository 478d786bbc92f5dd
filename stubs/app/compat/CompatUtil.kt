package app.compat

import android.content.Context

/**
 * Stand-in for library helpers the code names app.compat.CompatUtil: androidx.core
 * ContextCompat.checkSelfPermission (its code is in E.i_2.s) and kotlin.collections listOf(element).
 */
object CompatUtil {
    /** ContextCompat.checkSelfPermission(context, permission). */
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int = E.i_2.s(context, permission)

    /** listOf(element): a one-element list. */
    @JvmStatic
    fun <T> listOf(element: T): List<T> = kotlin.collections.listOf(element)
}
