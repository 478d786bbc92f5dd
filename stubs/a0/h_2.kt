package a0

/** Stand-in for androidx.camera.view.PreviewView.ScaleType (minified a0.h_2; CameraX view is not served). */
enum class h_2 {
    FILL_START, FILL_CENTER, FILL_END, FIT_START, FIT_CENTER, FIT_END
}
