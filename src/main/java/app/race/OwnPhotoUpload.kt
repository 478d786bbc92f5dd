package app.race

import app.capture.SessionRepository
import kotlinx.coroutines.coroutineScope

/**
 * Puts the user's own photo [bytes] on the site (PUT eu/foto, the work of UploadOwnPhotoSuspend,
 * which stores the account the site returns), in the caller's context. Request errors propagate.
 */
suspend fun SessionRepository.uploadOwnPhotoSuspend(bytes: ByteArray) {
    coroutineScope { UploadOwnPhotoSuspend(this@uploadOwnPhotoSuspend, bytes, null).block<Any?>()(this) }
}
