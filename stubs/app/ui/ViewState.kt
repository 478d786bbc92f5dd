package app.ui

import android.view.View

/**
 * Stand-in for androidx.transition.TransitionValues (unserved AndroidX; the code names it
 * app.ui.ViewState): the view whose values a transition captures. Called members only.
 */
class ViewState(@JvmField val view: View)
