package A1

import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

/** Stand-in for androidx.compose.ui.text.input.PasswordVisualTransformation (minified A1.u_2): the real one (it is a VisualTransformation too). */
class u_2 private constructor(@JvmField val real: PasswordVisualTransformation) : VisualTransformation by real {
    constructor() : this(PasswordVisualTransformation())
}
