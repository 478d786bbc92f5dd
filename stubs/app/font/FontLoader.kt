package app.font

import android.content.Context
import android.graphics.Typeface

/**
 * Stand-in for androidx.core.content.res.ResourcesCompat.getFont (named app.font.FontLoader in the
 * code): load(context, id) = the font resource, or null when it cannot be loaded.
 */
object FontLoader {
    @JvmStatic
    fun load(context: Context, id: Int): Typeface? = try {
        context.resources.getFont(id)
    } catch (e: Exception) {
        null
    }
}
