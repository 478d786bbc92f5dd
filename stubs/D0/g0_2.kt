package D0

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf

/** Stand-in for androidx.compose.runtime.ParcelableSnapshotMutableLongState (minified D0.g0_2): mutableLongStateOf(value). */
class g0_2(value: Long) : b0_2<Long>, MutableLongState by mutableLongStateOf(value) {
    /** getLongValue(). */
    fun k(): Long = longValue
}
