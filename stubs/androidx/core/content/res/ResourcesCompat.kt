package androidx.core.content.res

import android.content.Context
import android.graphics.Typeface

/** Stand-in for androidx.core.content.res.ResourcesCompat (the members the code calls). */
object ResourcesCompat {
    /** The font resource [id] (Resources.getFont; a missing one throws Resources.NotFoundException). */
    @JvmStatic
    fun getFont(context: Context, id: Int): Typeface? =
        if (context.isRestricted) null else context.resources.getFont(id)
}
