package M0

/** Stand-in for the saveable lambda group (minified M0.i_2): [R] is `{ SaveableStateHolderImpl() }`. */
object i_2 {
    @JvmField
    val R: E4.a_2<h_2> = E4.a_2 { h_2() }
}
