package z1

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle

/**
 * Stand-in for androidx.compose.ui.text.font.ResourceFont (minified z1.z_2): Font(resId, weight,
 * variationSettings). The font file is read from the app's resources when they have it; [real] is
 * null when they don't (the family then falls back to the default one).
 */
class z_2(@JvmField val resId: Int, @JvmField val weight: t_2, @JvmField val settings: s_2) {
    @JvmField
    val real: Font? = try {
        val app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as android.content.Context?
        val bytes = app?.resources?.openRawResource(resId)?.use { it.readBytes() }
        if (bytes == null) null
        else androidx.compose.ui.text.platform.Font("res:$resId", bytes, weight.real, FontStyle.Normal, settings.real)
    } catch (e: Throwable) {
        null
    }
}
