package androidx.camera.camera2.internal.compat.quirk

import androidx.camera.core.impl.Quirk

/** Replacement for CameraX camera2 PreviewDelayWhenVideoCaptureIsBoundQuirk (CameraX is not served): a marker the camera quirk list holds. */
class PreviewDelayWhenVideoCaptureIsBoundQuirk : Quirk
