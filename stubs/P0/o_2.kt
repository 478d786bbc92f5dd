package P0

import androidx.compose.ui.Modifier

/** Stand-in for androidx.compose.ui.Modifier.Node (minified P0.o_2). */
abstract class o_2 : Modifier.Node()
