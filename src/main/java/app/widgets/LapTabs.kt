package app.widgets

import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A row of tabs, one per label (the laps a video can be sent for), with [selectedIndex] marked;
 * touching a tab hands its index to [onSelect]. The row scrolls when the labels don't fit.
 */
@Composable
fun LapTabs(labels: List<String>, selectedIndex: Int, onSelect: (Int) -> Unit) {
    ScrollableTabRow(selectedTabIndex = selectedIndex, edgePadding = 0.dp) {
        labels.forEachIndexed { index, label ->
            Tab(
                selected = index == selectedIndex,
                onClick = { onSelect(index) },
                text = { Text(label, fontSize = 13.sp) },
            )
        }
    }
}
