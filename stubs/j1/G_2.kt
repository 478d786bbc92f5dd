package j1

import androidx.compose.ui.layout.MeasureResult

/** Stand-in for androidx.compose.ui.layout.MeasureResult (minified j1.G_2), wrapping the real result. */
class G_2(@JvmField val real: MeasureResult)
