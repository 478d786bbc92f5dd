package layout

import androidx.compose.ui.layout.MeasurePolicy

/** Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy (invented name; = n0.u_2, which implements it). */
interface ColumnMeasurePolicy : MeasurePolicy
