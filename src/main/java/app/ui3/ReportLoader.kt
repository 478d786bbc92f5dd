package app.ui3

import app.telemetry.AppController
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The suspend loader a report dialog (CaptureHelpers.connectionStatusCard) calls for the report's
 * text. Kind 0, the external GPS screen's: the receiver's support report, built by
 * ExternalGpsReceiver.buildReport.
 */
class ReportLoader(private val app: AppController, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Int) : E4.c_2<Any?, Any?> {
    override fun c(p1: Any?): Any? {
        // Kind 0 is the only one called.
        val body: suspend () -> String = { app.gpsTracker.nmeaReader.buildReport() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(p1 as Continuation<String>)
    }
}
