package app.laps

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.session3.LapRecord
import app.text.TimeFormat
import app.ui3.Palette

/** A lap's row in SessionPanel. */
object LapRows {
    /**
     * "Volta n · time", "★ melhor" on the best lap, "inválida" (with its reason) on the others that
     * don't count; under it [status] (text, W0.r_2 colour) when there is one. A touch opens the
     * lap's [actions] (label, E4.a_2) in a menu.
     */
    @JvmStatic
    @Composable
    fun lapRow(lap: LapRecord, best: Boolean, status: q4.g_2<*, *>?, actions: List<*>) {
        var open by remember { mutableStateOf(false) }
        Box(Modifier.fillMaxWidth()) {
            Column(Modifier.fillMaxWidth().clickable(enabled = actions.isNotEmpty()) { open = true }.padding(vertical = 4.dp)) {
                val mark = if (best) " · ★ melhor" else if (!lap.valid) " · inválida" + (lap.reason?.takeIf { it.isNotEmpty() }?.let { " ($it)" } ?: "") else ""
                Text("Volta ${lap.number} · " + TimeFormat.formatLapTime(lap.time, 2) + mark,
                    color = Color((if (best) Palette.accent else Palette.text).toULong()), fontSize = 14.sp)
                status?.let { Text(it.P as String, color = (it.Q as W0.r_2).real(), fontSize = 12.sp) }
            }
            DropdownMenu(open, { open = false }) {
                for (action in actions) {
                    val pair = action as q4.g_2<*, *>
                    DropdownMenuItem({ Text(pair.P as String) }, { open = false; (pair.Q as E4.a_2<*>).a() })
                }
            }
        }
    }
}
