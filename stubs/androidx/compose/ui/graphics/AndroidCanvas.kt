package androidx.compose.ui.graphics

/**
 * Stand-in for androidx.compose.ui.graphics.AndroidCanvas (Android-only): a Compose canvas drawing
 * on an android.graphics.Canvas ([internalCanvas]). The desktop library draws on its own Skia
 * canvas, so no canvas it hands out is one of these; the type is here for the code that names it.
 */
abstract class AndroidCanvas : Canvas {
    lateinit var internalCanvas: android.graphics.Canvas
}
