/*
 * Renders the action area for one capture as Compose content, in one of two modes chosen by which
 * constructor ran. The Capture-first constructor gives mode 1. Mode 1 draws a subtitle and a
 * header line from the capture, then wraps a new ActionButtons inside UiComponents.PaddedColumn.
 * That inner object is built with the ConfirmCallback-first constructor, so it runs mode 0. Mode 0
 * draws up to three rows: an open row, a send-to-site row shown only while flagState holds a
 * Conta, and a delete row. Mode 1 passes all nine captured values on unchanged to mode 0.
 */
package app.ui3;

import D0.MutableState;
import E4.Function0;
import E4.Function3;
import app.compose.ComposeSupport;
import app.diagnostics.Capture;
import app.race.Conta;
import app.telemetry.AppController;
import app.text.Concat;
import q4.Unit;

public final class ActionButtons implements Function3 {
    /**
     * Selects the branch in invoke: 1 for the header-plus-column view, 0 for the button rows. It
     * is fixed by which constructor ran.
     */
    public final int caseIndex;
    public final Capture sessionData;
    public final ConfirmCallback onConfirm;
    public final AppController viewModel;
    public final DialogController navigator;
    public final T4.c_2 bluetoothScope;
    public final StatusState listState;
    /**
     * Read in mode 0: a non-null Conta here is what makes the send-to-site row appear.
     */
    public final MutableState flagState;
    public final MutableState textState;
    public final D0.f0_2 dataState;

    /**
     * Only the argument order tells the two constructors apart: Capture first yields mode 1.
     */
    public ActionButtons(Capture capture, ConfirmCallback confirmCallback, AppController appController, DialogController dialogHost, T4.c_2 coroutineScope, StatusState lapStartStore, MutableState mutableState, MutableState mutableState2, D0.f0_2 dataState) {
        this.caseIndex = 1;
        this.sessionData = capture;
        this.onConfirm = confirmCallback;
        this.viewModel = appController;
        this.navigator = dialogHost;
        this.bluetoothScope = coroutineScope;
        this.listState = lapStartStore;
        this.flagState = mutableState;
        this.textState = mutableState2;
        this.dataState = dataState;
    }

    /**
     * ConfirmCallback first yields mode 0; mode 1 uses this constructor to build its inner
     * content.
     */
    public ActionButtons(ConfirmCallback confirmCallback, Capture capture, AppController appController, DialogController dialogHost, T4.c_2 coroutineScope, StatusState lapStartStore, MutableState mutableState, MutableState mutableState2, D0.f0_2 dataState) {
        this.caseIndex = 0;
        this.onConfirm = confirmCallback;
        this.sessionData = capture;
        this.viewModel = appController;
        this.navigator = dialogHost;
        this.bluetoothScope = coroutineScope;
        this.listState = lapStartStore;
        this.flagState = mutableState;
        this.textState = mutableState2;
        this.dataState = dataState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0: {
                D0.p_2 composer = (D0.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                // When the flags masked with 17 equal 16 and composer.C() is true, nothing is
                // drawn and composer.P() is called instead. Any other flag value, such as 17 or 0,
                // takes the drawing branch.
                if ((intValue & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    composer.V(-419288517);
                    ConfirmCallback callback2 = this.onConfirm;
                    boolean changed = composer.g(callback2);
                    Capture capture = this.sessionData;
                    boolean equals = changed | composer.g(capture);
                    AppController controller = this.viewModel;
                    boolean changed2 = equals | composer.i(controller);
                    // The action stored from an earlier pass is kept unless one of the g/i checks
                    // on onConfirm, sessionData or viewModel came back true, or the slot equals
                    // D0.l_2.a. In that case a new ActionRunner replaces it and is passed to f0,
                    // so an unchanged row keeps the same lambda object.
                    Object L = composer.L();
                    D0.V_2 empty = D0.l_2.a;
                    if (changed2 || L == empty) {
                        L = new ActionRunner(callback2, capture, controller, 15);
                        composer.f0(L);
                    }
                    Function0 action = (Function0)L;
                    composer.q(false);
                    // The first row, "Abrir" (open), is drawn on every drawing pass of mode 0,
                    // whatever flagState holds.
                    UiComponents.ToggleRow("Abrir", null, false, false, false, action, composer, 6, 30);
                    composer.V(-419284496);
                    if ((Conta)this.flagState.getValue() != null) {
                        composer.V(-419283039);
                        boolean other = composer.g(capture);
                        boolean changed3 = other | composer.i(controller);
                        Object L2 = composer.L();
                        if (changed3 || L2 == empty) {
                            // This action captures textState rather than onConfirm, and its reuse
                            // check covers only capture and controller, so a change to textState
                            // alone does not rebuild it.
                            L2 = new ActionRunner(capture, controller, this.textState, 16);
                            composer.f0(L2);
                        }
                        Function0 action2 = (Function0)L2;
                        composer.q(false);
                        UiComponents.ToggleRow("Mandar para o site", null, false, false, false, action2, composer, 6, 30);
                    }
                    composer.q(false);
                    composer.V(-419277645);
                    DialogController navigator = this.navigator;
                    boolean equals2 = composer.g(navigator) | composer.g(capture);
                    T4.c_2 coroutineScope = this.bluetoothScope;
                    boolean changed5 = equals2 | composer.i(coroutineScope) | composer.i(controller);
                    StatusState lapStartStore = this.listState;
                    boolean changed6 = changed5 | composer.g(lapStartStore);
                    Object L3 = composer.L();
                    // The delete action is checked against five inputs; dataState goes into the
                    // new ActionTask but is not part of the change check.
                    if (changed6 || L3 == empty) {
                        L3 = new ActionTask(navigator, this.sessionData, coroutineScope, controller, lapStartStore, this.dataState, 8);
                        composer.f0(L3);
                    }
                    Function0 action3 = (Function0)L3;
                    composer.q(false);
                    // Unlike the other two rows, the delete row, "Apagar", passes true as its
                    // third argument.
                    UiComponents.ToggleRow("Apagar", null, true, false, false, action3, composer, 390, 26);
                }
                return Unit.INSTANCE;
            }
            default: {
                D0.p_2 composer2 = (D0.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 17) == 16 && composer2.C()) {
                    composer2.P();
                } else {
                    Capture capture4 = this.sessionData;
                    // The subtitle is built from the capture's n and data by
                    // ComposeSupport.startBuilder, with the "Captura " prefix and a middle-dot
                    // separator.
                    UiComponents.SubtitleText(ComposeSupport.startBuilder(capture4.n, "Captura ", " \u00b7 ").append(capture4.data).toString(), 0L, composer2, 0, 2);
                    String htmlData = N4.i_2.h1(capture4.digest).toString();
                    String sizeStr = UiComponents.formatSize(capture4.bytes);
                    // The header joins the digest text and the formatted byte size, with " · "
                    // between them.
                    String combined = Concat.join(htmlData, " \u00b7 ", sizeStr);
                    UiComponents.HeaderText(combined, 0L, composer2, 0, 2);
                    Capture capture5 = this.sessionData;
                    ConfirmCallback onConfirm = this.onConfirm;
                    AppController vm = this.viewModel;
                    DialogController nav = this.navigator;
                    T4.c_2 scope = this.bluetoothScope;
                    StatusState list = this.listState;
                    MutableState flag = this.flagState;
                    MutableState text = this.textState;
                    D0.f0_2 data = this.dataState;

                    // The inner ActionButtons is made with the ConfirmCallback-first constructor,
                    // so it runs mode 0 and draws the button rows inside the padded column.
                    UiComponents.PaddedColumn(L0.f_2.b(2000862723, new ActionButtons(onConfirm, capture5, vm, nav, scope, list, flag, text, data), composer2), composer2, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
