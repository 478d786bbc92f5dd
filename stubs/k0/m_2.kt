package k0

import androidx.compose.foundation.gestures.FlingBehavior

/** Stand-in for androidx.compose.foundation.gestures.FlingBehavior (minified k0.m_2). */
interface m_2 : FlingBehavior
