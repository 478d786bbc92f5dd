package app.gesture

import android.view.GestureDetector

/** The gesture listener of a touch helper ([owner]): it takes the detector's events and handles none of them. */
class TouchGestureListener(@JvmField val owner: Any) : GestureDetector.SimpleOnGestureListener()
