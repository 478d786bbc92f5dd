package Q

/**
 * Stand-in for androidx.camera.video.VideoCapture (minified Q.N_2), the video use case bound to a
 * camera. The phone camera is a device: it holds no output.
 */
class N_2
