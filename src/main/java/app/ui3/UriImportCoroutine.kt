package app.ui3

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.telemetry.AppController
import kotlin.coroutines.Continuation

/**
 * The photo picked for the account (PermissionCallback variant 1, launched through O4.y_2.u): sent
 * to the site by sendPhotoJob, which tells the outcome in [status] and clears [sending].
 */
class UriImportCoroutine(
    private val controller: AppController,
    private val context: Context,
    private val uri: Uri,
    private val status: MutableState<String>,
    private val sending: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        O4.y_2.call(continuation as Continuation<*>) { sendPhotoJob(controller, context, uri, status, sending) }
}
