package androidx.camera.camera2.internal.compat.quirk

import androidx.camera.core.impl.Quirk

/** Replacement for CameraX camera2 AeFpsRangeLegacyQuirk (CameraX is not served), made for one camera's characteristics. */
class AeFpsRangeLegacyQuirk(@JvmField val characteristics: t.b_2) : Quirk
