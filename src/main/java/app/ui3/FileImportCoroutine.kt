package app.ui3

import android.content.Context
import android.net.Uri
import app.race.ui.importTrack
import app.telemetry.AppController
import kotlin.coroutines.Continuation

/**
 * The track file picked on the phone (PermissionCallback variant 3, launched through O4.y_2.u):
 * read and opened in the track editor by importTrack; a file that doesn't read is told in [status].
 */
class FileImportCoroutine(
    private val navigation: DialogQueue,
    private val status: StatusState,
    private val context: Context,
    private val uri: Uri,
    private val controller: AppController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        O4.y_2.call(continuation as Continuation<*>) { importTrack(controller, context, uri, navigation, status) }
}
