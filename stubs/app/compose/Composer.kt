package app.compose

/** Stand-in for androidx.compose.runtime.Composer (invented app.compose.Composer = D0.p_2, through compose.Composer). */
open class Composer protected constructor(real: androidx.compose.runtime.Composer) : compose.Composer(real)
