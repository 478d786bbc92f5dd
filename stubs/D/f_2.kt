package D

import android.content.Context

/**
 * Stand-in for CameraX ContextUtil.Api30Impl (minified D.f_2): b(context) = getAttributionTag,
 * a(context, tag) = createAttributionContext.
 */
class f_2 private constructor() {
    companion object {
        @JvmStatic
        fun b(context: Context): String? = context.attributionTag

        @JvmStatic
        fun a(context: Context, attributionTag: String?): Context = context.createAttributionContext(attributionTag)
    }
}
