package f1

/**
 * Stand-in for CameraX camera2 TemplateParamsOverride (minified f1.c_2), the capture-intent
 * workarounds from the camera's quirks: a = record template gets the preview intent, b = video
 * snapshot template gets the still-capture intent.
 */
class c_2(@JvmField val a: Boolean, @JvmField val b: Boolean)
