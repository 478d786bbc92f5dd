package D0

/** Stand-in for androidx.compose.runtime.Composer.Companion (minified D0.l_2). */
object l_2 {
    /** Composer.Empty as the app sees it: what D0.p_2.L() hands over for an empty slot. */
    @JvmField
    val a: V_2 = V_2.EMPTY
}
