package app.telemetry2

/**
 * Stand-in for androidx.camera.core.Preview.SurfaceProvider (minified J_2, named in the
 * app.telemetry2 package by the minifier's output; CameraViewModel keeps the view's provider in
 * its field `preview` for the next binding). The phone camera is a device: no surface is asked for.
 */
interface J_2
