package i0

import androidx.compose.foundation.ScrollState

/**
 * Stand-in for the R8 lambda group holding rememberScrollState's init lambda (minified i0.b0_2):
 * `new b0_2(initial, 2)` is `{ ScrollState(initial) }`.
 */
class b0_2(private val initial: Int, private val kind: Int) : E4.a_2<v0_2> {
    override fun a(): v0_2 = v0_2.of(ScrollState(initial))
}
