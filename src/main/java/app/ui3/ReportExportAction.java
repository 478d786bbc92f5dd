/*
 * Queues a file export of a saved report on the DialogQueue: variant 0 offers a text file and any
 * other variant a CSV file, each backed by its own ExportFormatTask.
 */
package app.ui3;

import app.diagnostics.SavedReport;
import app.telemetry.AppController;
import E4.Function0;
import q4.Unit;

public final class ReportExportAction implements Function0 {
    public final int variant;
    public final DialogQueue dialogQueue;
    public final SavedReport report;
    public final AppController controller;

    public ReportExportAction(DialogQueue dialogQueue, SavedReport savedReport, AppController appController, int i) {
        this.variant = i;
        this.dialogQueue = dialogQueue;
        this.report = savedReport;
        this.controller = appController;
    }

    @Override // E4.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // With report.count 3 this queues "Relatório 3" saved as "falhas-3.txt", backed by
                // an ExportFormatTask built with 0 and no continuation yet.
                TrackFileEntry trackFileEntry = new TrackFileEntry("Relatório " + this.report.count, "falhas-" + this.report.count + ".txt", new ExportFormatTask(this.controller, this.report, null, 0));
                this.dialogQueue.addItem(trackFileEntry);
                return Unit.INSTANCE;
            default:
                // Same entry with a " (CSV)" title suffix, a .csv name and an ExportFormatTask
                // built with 1, so the file name and the task argument stay paired.
                TrackFileEntry trackFileEntry2 = new TrackFileEntry("Relatório " + this.report.count + " (CSV)", "falhas-" + this.report.count + ".csv", new ExportFormatTask(this.controller, this.report, null, 1));
                this.dialogQueue.addItem(trackFileEntry2);
                return Unit.INSTANCE;
        }
    }
}
