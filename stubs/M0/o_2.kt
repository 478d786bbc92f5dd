package M0

import androidx.compose.runtime.saveable.autoSaver

/** Stand-in for androidx.compose.runtime.saveable.SaverKt (minified M0.o_2). */
object o_2 {
    /** autoSaver(). */
    @JvmField
    val a: Q3.l_2 = Q3.l_2.of(autoSaver<Any?>())
}
