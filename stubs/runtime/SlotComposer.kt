package runtime

/** Stand-in for androidx.compose.runtime.Composer (invented runtime.SlotComposer = D0.p_2, through app.compose.Composer). */
open class SlotComposer protected constructor(real: androidx.compose.runtime.Composer) : app.compose.Composer(real)
