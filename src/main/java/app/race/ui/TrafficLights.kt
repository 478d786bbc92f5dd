@file:JvmName("DialogsKt")
@file:JvmMultifileClass

package app.race.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The three lights of the track's flag (ActionDispatcher's last kind restarts it): red, yellow
 * and green side by side, each lit while its key ("vermelha", "amarela", "verde", as
 * TrafficLightRow sends them) is in [lit], dimmed otherwise.
 */
@Composable
fun TrafficLightSection(lit: List<*>, modifier: Modifier) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (key in listOf("vermelha", "amarela", "verde")) {
            val color = Color(colorForName(key).toULong())
            Box(
                Modifier
                    .size(24.dp)
                    .background(if (key in lit) color else color.copy(alpha = 0.25f), CircleShape)
            )
        }
    }
}
