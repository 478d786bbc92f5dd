package semantics

/** Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt (invented name; = s1.q_2). */
object SemanticsKt {
    /** setContentDescription(receiver, value). */
    @JvmStatic
    fun setContentDescription(receiver: s1.i_2, value: String) = s1.q_2.d(receiver, value)
}
