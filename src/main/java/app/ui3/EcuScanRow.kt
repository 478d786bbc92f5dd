package app.ui3

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.data.ChoiceItem

/**
 * One ECU of the ECU Control scan (ObdScreenLambda kind 6, through EcuHelpers.parameterRow): its
 * name, and at the end of the row what it answered, in [color] (a packed Color).
 */
@Composable
fun EcuScanRow(item: ChoiceItem, status: String, color: Long) {
    Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(item.name, Modifier.weight(1f), color = PanelText)
        Text(status, color = Color(color.toULong()), fontSize = 13.sp)
    }
}
