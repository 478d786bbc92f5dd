package app.ecu

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable

/**
 * Stand-in for foundation's content-less Box(modifier) under an invented name (the one composable
 * with a modifier as its only parameter; MultiCaseFunction kind 5 restarts it).
 */
object FileIo {
    @Composable
    @JvmStatic
    fun renderContent(modifier: ui.ContentLambda) = Box(modifier)
}
