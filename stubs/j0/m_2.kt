package j0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Stand-in for a foundation text selection holder (minified j0.m_2, identified only from
 * RankingSupport.clearSelection): [a] = the observable current selection, j_2.a when none.
 */
class m_2 {
    @JvmField
    val a: MutableState<Any?> = mutableStateOf(j_2.a)
}
