/*
 * Gives one shared Android canvas and unwraps a Compose canvas into its Android canvas.
 */
package graphics.canvas

import android.graphics.Canvas
import androidx.compose.ui.graphics.AndroidCanvas
import androidx.compose.ui.graphics.Canvas as ComposeCanvas

val sharedCanvas = Canvas()

fun ComposeCanvas.asCanvas(): Canvas = (this as AndroidCanvas).internalCanvas
