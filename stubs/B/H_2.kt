package B

import android.content.Context

/**
 * Stand-in for CameraX ContextUtil.Api34Impl (minified B.H_2): g(context) = getDeviceId,
 * a(context, deviceId) = createDeviceContext.
 */
class H_2 private constructor() {
    companion object {
        @JvmStatic
        fun g(context: Context): Int = context.deviceId

        @JvmStatic
        fun a(context: Context, deviceId: Int): Context = context.createDeviceContext(deviceId)
    }
}
