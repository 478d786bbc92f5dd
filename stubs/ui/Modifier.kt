package ui

/**
 * Stand-in for androidx.compose.ui.Modifier (invented name; = P0.p_2, which implements this, so
 * every modifier the stand-ins return can be held here).
 */
interface Modifier : androidx.compose.ui.Modifier {
    override fun then(other: androidx.compose.ui.Modifier): Modifier
}
