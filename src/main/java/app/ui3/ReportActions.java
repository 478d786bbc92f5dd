/*
 * Draws a saved diagnostic report as Compose content through E4.f_2.e, always returning q4.n_2.a.
 * Case 1 renders the card: a title, a one-line summary, then an action row. The row's content is a
 * second ReportActions built from the same seven values, this time in case 0, which adds three
 * buttons. Each button's action is built from inputs this object holds and reused through
 * composer.L() until those inputs change.
 */
package app.ui3;

import app.diagnostics.SavedReport;
import app.telemetry.AppController;

/**
 * Which body runs depends on which constructor built the object. (SavedReport, DialogQueue,
 * ...) gives case 1, the report card; (DialogQueue, SavedReport, ...) gives case 0, its action
 * row. Swapping the first two arguments switches the case.
 */
public final class ReportActions implements E4.f_2 {
    /**
     * Set only by the constructors: 1 for the card and 0 for the action row. e treats any value
     * other than 0 as the card.
     */
    public final int caseIndex;
    public final SavedReport report;
    public final DialogQueue exporter;
    public final AppController controller;
    public final DialogController dialogHost;
    public final T4.c_2 scope;
    public final StatusState reportList;
    /**
     * Not read by either branch except to pass it to ActionTask for the delete action.
     */
    public final D0.f0_2 listState;

    public ReportActions(SavedReport savedReport, DialogQueue reportExporter, AppController appController,
            DialogController host, T4.c_2 coroutineScope, StatusState list, D0.f0_2 state) {
        this.caseIndex = 1;
        this.report = savedReport;
        this.exporter = reportExporter;
        this.controller = appController;
        this.dialogHost = host;
        this.scope = coroutineScope;
        this.reportList = list;
        this.listState = state;
    }

    public ReportActions(DialogQueue reportExporter, SavedReport savedReport, AppController appController,
            DialogController host, T4.c_2 coroutineScope, StatusState list, D0.f0_2 state) {
        this.caseIndex = 0;
        this.exporter = reportExporter;
        this.report = savedReport;
        this.controller = appController;
        this.dialogHost = host;
        this.scope = coroutineScope;
        this.reportList = list;
        this.listState = state;
    }

    @Override
    public final Object e(Object object, Object object2, Object object3) {
        switch (this.caseIndex) {
            case 0: {
                n0.d0_2 rowScope = (n0.d0_2) object;
                D0.p_2 composer = (D0.p_2) object2;
                int changedFlags = ((Number) object3).intValue();
                F4.j_2.e(rowScope, "$this$Acoes");
                // Skips drawing only when bit 0x10 is set and bit 0x01 is clear, and composer.C()
                // also returns true. For example, flags 16 gives 16 & 0x11 = 16 and may skip,
                // while 17 or 0 always draws.
                if ((changedFlags & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    composer.V(461658266);
                    DialogQueue reportExporter = this.exporter;
                    boolean exporterChanged = composer.g(reportExporter);
                    SavedReport savedReport = this.report;
                    boolean reportChanged = exporterChanged | composer.g(savedReport);
                    AppController appController = this.controller;
                    boolean viewChanged = reportChanged | composer.i(appController);
                    Object viewAction = composer.L();
                    D0.V_2 empty = D0.l_2.a;
                    if (viewChanged || viewAction == empty) {
                        // ReportExportAction kind 0 is attached to "Ver". The CSV button below
                        // uses kind 1 with the same three inputs.
                        viewAction = new ReportExportAction(reportExporter, savedReport, appController, 0);
                        composer.f0(viewAction);
                    }
                    E4.a_2 onView = (E4.a_2) viewAction;
                    composer.q(false);
                    UiComponents.actionButton("Ver", null, false, false, false, onView, composer, 6, 30);
                    composer.V(461662720);
                    // Checks the same three inputs as the view action, so the view and CSV actions
                    // are rebuilt together.
                    boolean csvChanged = composer.g(reportExporter) | composer.g(savedReport) | composer.i(appController);
                    Object csvAction = composer.L();
                    if (csvChanged || csvAction == empty) {
                        csvAction = new ReportExportAction(reportExporter, savedReport, appController, 1);
                        composer.f0(csvAction);
                    }
                    E4.a_2 onCsv = (E4.a_2) csvAction;
                    composer.q(false);
                    UiComponents.actionButton("CSV", null, false, false, false, onCsv, composer, 6, 30);
                    composer.V(461668009);
                    DialogController host = this.dialogHost;
                    boolean hostChanged = composer.g(host) | composer.g(savedReport);
                    T4.c_2 coroutineScope = this.scope;
                    boolean scopeChanged = hostChanged | composer.i(coroutineScope) | composer.i(appController);
                    StatusState list = this.reportList;
                    // The delete action is rebuilt on a change to the host, report, scope,
                    // controller or list. listState is passed to ActionTask but is not among the
                    // checked inputs.
                    boolean deleteChanged = scopeChanged | composer.g(list);
                    Object deleteAction = composer.L();
                    if (deleteChanged || deleteAction == empty) {
                        // Delete uses ActionTask kind 7. It gets the full context, including the
                        // scope, the list and its state, unlike the two export actions.
                        ActionTask scopedAction = new ActionTask(host, this.report, coroutineScope, appController, list,
                                this.listState, 7);
                        composer.f0(scopedAction);
                        deleteAction = scopedAction;
                    }
                    E4.a_2 onDelete = (E4.a_2) deleteAction;
                    composer.q(false);
                    // The "×" button passes true as its third argument and different trailing
                    // integers (390, 26) from the other two buttons.
                    UiComponents.actionButton("×", null, true, false, false, onDelete, composer, 390, 26);
                }
                return q4.n_2.a;
            }
            default: {
                n0.v_2 columnScope = (n0.v_2) object;
                D0.p_2 composer = (D0.p_2) object2;
                int changedFlags = ((Number) object3).intValue();
                F4.j_2.e(columnScope, "$this$Caixa");
                if ((changedFlags & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    SavedReport savedReport = this.report;
                    // For example, count 3 gives "Relatório 3 · " followed by formatDate(epoch).
                    UiComponents.titleText("Relatório " + savedReport.count + " · " + UiComponents.formatDate(savedReport.epoch),
                            0L, composer, 0, 2);
                    String vin = savedReport.vin;
                    // vin must be non-null, because length() is called directly on it. An empty
                    // vin adds nothing, so the text starts with the fault count. The suffix " ·
                    // guardado antes de apagar" appears only when clearedBeforeErase is true.
                    UiComponents.bodyText((vin.length() > 0 ? A.m_2.p("Chassi ", vin, " · ") : "")
                            + UiComponents.plural(savedReport.faultCount, "falha", "falhas") + " em "
                            + UiComponents.plural(savedReport.moduleCount, "módulo", "módulos")
                            + (savedReport.clearedBeforeErase ? " · guardado antes de apagar" : ""), 0L, composer, 0, 2);
                    DialogController host = this.dialogHost;
                    T4.c_2 coroutineScope = this.scope;
                    DialogQueue reportExporter = this.exporter;
                    AppController appController = this.controller;
                    StatusState list = this.reportList;
                    D0.f0_2 state = this.listState;
                    // Uses the (DialogQueue, SavedReport, ...) constructor, so the nested object
                    // runs case 0 and draws the buttons. This card's own inputs are passed through
                    // unchanged.
                    UiComponents.actionRow(L0.f_2.b(552813667, new ReportActions(reportExporter, this.report, appController,
                            host, coroutineScope, list, state), composer), composer, 6);
                }
                return q4.n_2.a;
            }
        }
    }
}
