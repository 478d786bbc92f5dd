package app.ui3

import androidx.compose.runtime.mutableStateOf

/**
 * The process-wide holder the screens leave work in for one another (not app.model.SessionHolder,
 * an unrelated class under the same name): the export waiting for the Logs tab, which
 * ExportDownloadCollector hands to the tab's ResultHolder.
 */
object SessionHolder {
    @JvmField
    val pendingExport: D0.i0_2<q4.g_2<*, *>?> = D0.i0_2(mutableStateOf(null))

    /** Set while a transfer holds the interface; ConfigLoader asks for the log state only while it is null. */
    @JvmField
    @Volatile
    var currentToken: Any? = null
}
