package A0

import androidx.compose.material3.ButtonDefaults
import n0.W_2

/** Stand-in for androidx.compose.material3.ButtonDefaults (minified A0.v_2). */
object v_2 {
    /** ContentPadding. */
    @JvmField
    val a = W_2(ButtonDefaults.ContentPadding)
}
