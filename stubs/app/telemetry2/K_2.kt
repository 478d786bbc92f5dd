package app.telemetry2

/**
 * Stand-in for androidx.camera.core.Preview (minified K_2, named in the app.telemetry2 package by
 * the minifier's output; CameraViewModel keeps the bound one in its field `camera`). The phone
 * camera is a device here: a preview shows no frames.
 */
class K_2
