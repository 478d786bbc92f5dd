package semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver (invented name; = s1.i_2, which s1.j_2 hands out as this). */
class SemanticsScope(real: SemanticsPropertyReceiver) : s1.i_2(real)
