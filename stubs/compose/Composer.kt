package compose

/** Stand-in for androidx.compose.runtime.Composer (invented compose.Composer = D0.p_2, through runtime.Composer). */
open class Composer protected constructor(real: androidx.compose.runtime.Composer) : runtime.Composer(real)
