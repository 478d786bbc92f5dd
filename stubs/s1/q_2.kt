package s1

import androidx.compose.ui.semantics.contentDescription

/** Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt (minified s1.q_2). */
object q_2 {
    /** setContentDescription(receiver, value). */
    @JvmStatic
    fun d(receiver: i_2, value: String) {
        receiver.real.contentDescription = value
    }
}
