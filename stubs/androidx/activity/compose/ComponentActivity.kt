package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable

/**
 * Stand-in for androidx.activity.compose.setContent: the content is composed off screen in a
 * [ComposeHost] at the activity's display size; ComposeHost.of(activity) finds it.
 */
fun ComponentActivity.setContent(content: @Composable () -> Unit) {
    val metrics = resources.displayMetrics
    ComposeHost.attach(this, ComposeHost(this, metrics.widthPixels, metrics.heightPixels, metrics.density, content))
}
