/*
 * Binds an AppController and a DialogQueue into one no-argument action picked by variant. Each
 * report entry pairs a label and a file name with a coroutine built from the controller and is
 * handed to the queue through addItem.
 */
package app.ui3;

import app.telemetry.AppController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Variants 0 to 2 each queue one report entry. Variant 3 and every other value rebuild the
 * controller's source connection and advance the queue.
 */
public final class ReportExportAction2 implements E4.Function0 {
    public final int variant;
    public final AppController app;
    public final DialogQueue exporter;

    public ReportExportAction2(AppController app, DialogQueue exporter, int i) {
        this.variant = i;
        this.app = app;
        this.exporter = exporter;
    }

    /**
     * Sets the same fields as the first constructor, with the arguments in the other order; both
     * keep i unchanged as the variant.
     */
    public ReportExportAction2(DialogQueue dialogQueue, AppController appController, int i) {
        this.variant = i;
        this.exporter = dialogQueue;
        this.app = appController;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // RefreshContinuation gets 1 as its last argument. The two failure reports share
                // ExportCoroutine and differ only in that 0 goes with falhas.txt and 1 with
                // falhas.csv.
                TrackFileEntry entry = new TrackFileEntry(
                        "Relatório do GPS externo",
                        "gps-externo.txt",
                        new RefreshContinuation(this.app, null, 1)
                );
                this.exporter.addItem(entry);
                return Unit.INSTANCE;
            }
            case 1: {
                TrackFileEntry entry = new TrackFileEntry(
                        "Relatório de falhas",
                        "falhas.txt",
                        new ExportCoroutine(this.app, null, 0)
                );
                this.exporter.addItem(entry);
                return Unit.INSTANCE;
            }
            case 2: {
                TrackFileEntry entry = new TrackFileEntry(
                        "Relatório de falhas (CSV)",
                        "falhas.csv",
                        new ExportCoroutine(this.app, null, 1)
                );
                this.exporter.addItem(entry);
                return Unit.INSTANCE;
            }
            case 3:
                // connect is called before advance, so the queue moves on only after connect
                // returns; case 3 and default run the same steps.
                this.app.connect();
                this.exporter.advance();
                return Unit.INSTANCE;
            default:
                this.app.connect();
                this.exporter.advance();
                return Unit.INSTANCE;
        }
    }
}
