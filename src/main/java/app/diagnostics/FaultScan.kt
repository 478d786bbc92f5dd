package app.diagnostics

/**
 * The fault reading as FaultScanProgressJob last saw it, kept on the controller (AppController.faultScan)
 * so the "Falhas" screen opened again starts from it: the source's reading and its saved reports.
 */
class FaultScan {
    @JvmField var progress: DtcReading? = null
    @JvmField var faults: List<SavedReport> = emptyList()
}
