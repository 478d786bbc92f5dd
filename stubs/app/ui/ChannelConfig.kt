package app.ui

import android.os.Handler

/**
 * Stand-in for kotlinx.coroutines.android.HandlerContext (the coroutine dispatcher on an Android
 * Handler) under the name the minified build gave it here. Only its handler is named: by
 * RemoveCallbackHandle, the handle its invokeOnTimeout returns, which takes the delayed post back.
 * (app.ui3.ChannelConfig is an unrelated class of the app: a car action.)
 */
class ChannelConfig(@JvmField val handler: Handler)
