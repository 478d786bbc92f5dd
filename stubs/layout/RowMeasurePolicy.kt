package layout

import androidx.compose.ui.layout.MeasurePolicy

/** Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy (invented name; = n0.c0_2, which implements it). */
interface RowMeasurePolicy : MeasurePolicy
