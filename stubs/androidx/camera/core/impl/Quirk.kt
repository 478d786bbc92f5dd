package androidx.camera.core.impl

/** Replacement for androidx.camera.core.impl.Quirk (CameraX is not served): marks a device workaround. */
interface Quirk
