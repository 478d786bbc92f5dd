package androidx.camera.camera2.internal.compat.quirk

import androidx.camera.core.impl.Quirk

/** Replacement for CameraX camera2 CamcorderProfileResolutionQuirk (CameraX is not served), made for one camera's characteristics. */
class CamcorderProfileResolutionQuirk(@JvmField val characteristics: t.b_2) : Quirk
