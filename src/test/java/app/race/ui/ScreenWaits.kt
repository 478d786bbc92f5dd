package app.race.ui

import android.os.Looper
import androidx.activity.compose.ComposeHost
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** [text] once the screen shows it (the app's requests and animations run meanwhile). */
fun shown(host: ComposeHost, text: String): String {
    repeat(200) {
        if (host.findByText(text) != null) return text
        step(host)
    }
    throw AssertionError("no '$text' in " + host.texts())
}

/** One step of the app's own time: its threads, the main looper's 50 ms and a frame. */
fun step(host: ComposeHost) {
    Thread.sleep(20)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    host.frame()
}
