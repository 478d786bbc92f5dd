package Q

import java.io.File

/**
 * Stand-in for androidx.camera.video.VideoCapture (minified Q.N_2), the video use case bound to a
 * camera. The phone camera is a device: [start] stands for Recorder.prepareRecording(file)
 * (.withAudioEnabled()).start(), and the file it writes holds only when it began and ended.
 */
class N_2 {
    fun start(file: File, sound: Boolean): F_2 {
        file.parentFile?.mkdirs()
        val began = System.currentTimeMillis()
        file.writeText("video ${if (sound) "com som" else "sem som"} $began\n")
        val recording = F_2(file)
        recording.onClose = Runnable { file.appendText("fim ${System.currentTimeMillis() - began} ms\n") }
        return recording
    }
}
