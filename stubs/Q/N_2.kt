package Q

import java.io.File

/**
 * Stand-in for androidx.camera.video.VideoCapture (minified Q.N_2), the video use case bound to a
 * camera. The phone camera is a device: [start] stands for Recorder.prepareRecording(file)
 * (.withAudioEnabled()).start(), and the file it writes holds only when it began and ended. When it
 * ends, its length on the app's clock is what the phone's MediaMetadataRetriever reads for the file
 * (Robolectric's retriever, when it is the host), and its extractor finds one video track, as in a
 * real MP4.
 */
class N_2 {
    fun start(file: File, sound: Boolean): F_2 {
        file.parentFile?.mkdirs()
        val began = System.currentTimeMillis()
        val clock = android.os.SystemClock.elapsedRealtime()
        file.writeText("video ${if (sound) "com som" else "sem som"} $began\n")
        val recording = F_2(file)
        recording.onClose = Runnable {
            file.appendText("fim ${System.currentTimeMillis() - began} ms\n")
            learn(file, android.os.SystemClock.elapsedRealtime() - clock)
        }
        return recording
    }

    companion object {
        /** A video this camera recorded, picked again from the gallery: its length is its "fim N ms" line. */
        @JvmStatic
        fun learn(file: File) {
            Regex("^fim (\\d+) ms$", RegexOption.MULTILINE).find(file.readText())?.let { learn(file, it.groupValues[1].toLong()) }
        }

        private fun learn(file: File, length: Long) {
            val uri = android.net.Uri.fromFile(file).toString()
            runCatching {
                // Opened by its address or by its path, as a real file is.
                for (key in listOf(uri, file.path)) Class.forName("org.robolectric.shadows.ShadowMediaMetadataRetriever")
                    .getMethod("addMetadata", String::class.java, Int::class.javaPrimitiveType, String::class.java)
                    .invoke(null, key, android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, length.toString())
                // Its one video track, whose sample is the file's bytes, for MediaExtractor.
                val source = Class.forName("org.robolectric.shadows.util.DataSource").getMethod("toDataSource", String::class.java).invoke(null, uri)
                Class.forName("org.robolectric.shadows.ShadowMediaExtractor")
                    .getMethod("addTrack", source.javaClass, android.media.MediaFormat::class.java, ByteArray::class.java)
                    .invoke(null, source, android.media.MediaFormat.createVideoFormat("video/avc", 1920, 1080), file.readBytes())
            }
        }
    }
}
