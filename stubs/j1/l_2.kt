package j1

import androidx.compose.ui.layout.HorizontalAlignmentLine

/** Stand-in for androidx.compose.ui.layout.HorizontalAlignmentLine (minified j1.l_2), wrapping the real line. */
class l_2(@JvmField val real: HorizontalAlignmentLine)
