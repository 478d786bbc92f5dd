@file:JvmName("SessionUiKt")
@file:JvmMultifileClass

package android.support.v4.media.session

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** [modifier] with a [width] dp border of [color] (a packed Color) in [shape]: the chart's chips. */
fun withBorder(modifier: Modifier, width: Int, color: Long, shape: Shape): P0.p_2 =
    P0.p_2.of(modifier.border(width.dp, Color(color.toULong()), shape))
