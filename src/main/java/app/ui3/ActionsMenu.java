/*
 * Builds one of three action lists from one class: the constructor used sets variant, and e
 * switches on it and casts the shared Object fields back to the types that constructor stored.
 * Variant 0 lays out the buttons "Usar", "Testar" and "Apagar" for a ChecksumEntry. Variant 1
 * lists up to four dropdown entries for a SessionSummary, and variant 2 lists up to three for a
 * RankingEntry. In every branch a click action is built only when a checked input reports a change
 * or composer.L() returns the sentinel D0.l_2.a; otherwise the stored object is reused. Each
 * field's meaning therefore depends on variant.
 */
package app.ui3;

import android.content.Context;

import app.data.ChecksumEntry;
import app.gopro.ActionLambda;
import app.race.RankingEntry;
import app.session2.SessionActionTask;
import app.session3.SessionSummary;
import app.tasks.MenuItems;
import app.telemetry.AppController;

public final class ActionsMenu implements E4.f_2 {
    /**
     * Set only by the constructors to 0, 1 or 2; e handles any value other than 0 and 1 the same
     * way as 2.
     */
    public final int variant;
    /**
     * Holds the ChecksumEntry in variant 0, the AppController in variant 1 and the RankingEntry in
     * variant 2.
     */
    public final Object target;
    /**
     * Holds a Context in variants 0 and 2 and the SessionSummary in variant 1.
     */
    public final Object context;
    /**
     * Holds the ConfirmCallback in variant 0, the ResultHolder in variant 1 and the AppController
     * in variant 2.
     */
    public final Object state2;
    /**
     * Holds the DialogController in variant 0, a second SessionSummary in variant 1 and the export
     * callback in variant 2.
     */
    public final Object onEdit;
    /**
     * Holds the state passed as deleteState in variant 0, the ContentHolder (possibly null) in
     * variant 1 and the submit callback in variant 2.
     */
    public final Object onDelete;
    /**
     * When true it hides entries: "Usar" in variant 0, the wifiNomeFlow entry in variant 1, and
     * both the export and submit entries in variant 2.
     */
    public final boolean enabled;
    /**
     * In variant 0 its value is read as a String, and any non-null value disables all three
     * buttons. In variants 1 and 2 it is handed to every action that is built.
     */
    public final D0.b0_2 state;

    /**
     * Variant 0 constructor. The state argument becomes the button-disabling message. deleteState
     * goes into onDelete and is shared by the "Usar" and "Apagar" actions.
     */
    public ActionsMenu(boolean enabled, Context context, ChecksumEntry checksumEntry, ConfirmCallback confirmCallback, DialogController dialogHost, D0.b0_2 state, D0.b0_2 deleteState) {
        variant = 0;
        this.enabled = enabled;
        this.context = context;
        this.target = checksumEntry;
        this.state2 = confirmCallback;
        this.onEdit = dialogHost;
        this.state = state;
        this.onDelete = deleteState;
    }

    @Override
    public final Object e(Object scope, Object composerObj, Object flags) {
        switch (this.variant) {
            case 0: {
                n0.d0_2 buttonScope = (n0.d0_2) scope;
                D0.p_2 composer = (D0.p_2) composerObj;
                int changed = ((Number) flags).intValue();
                F4.j_2.e(buttonScope, "$this$Acoes");
                int dirty;
                // Mask 6 covers the bits that describe buttonScope. When both are clear,
                // composer.g decides: true adds 4 and false adds 2. Example: changed = 16 gives
                // dirty = 18 when g is false and 20 when it is true.
                if ((changed & 6) == 0) {
                    dirty = (composer.g(buttonScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                // Skips every button only when bits 16 and 2 are set, bit 1 is clear and
                // composer.C() is true. Dirty = 18 can skip. Dirty = 20 never skips, because 20 &
                // 19 = 16.
                if ((dirty & 19) == 18 && composer.C()) {
                    composer.P();
                } else {
                    composer.V(1090726909);
                    Object empty = D0.l_2.a;
                    D0.b0_2 deleteState = (D0.b0_2) this.onDelete;
                    P0.m_2 modifier = P0.m_2.a;
                    boolean z = this.enabled;
                    D0.X0_2 messageState = this.state;
                    ChecksumEntry checksumEntry = (ChecksumEntry) this.target;
                    Context context = (Context) this.context;
                    // When enabled is true, "Usar" is left out and the row has only "Testar" and
                    // "Apagar".
                    if (!z) {
                        P0.p_2 useModifier = buttonScope.a(modifier, 1.0f, true);
                        // Each button reads messageState's value again, so all three switch
                        // together whenever the String becomes null or non-null.
                        boolean useEnabled = ((String) messageState.getValue()) == null;
                        composer.V(1090729141);
                        boolean useChanged = composer.i(context) | composer.i(checksumEntry);
                        Object useAction = composer.L();
                        // Rebuilt only when context or checksumEntry reports a change, or nothing
                        // is stored yet. deleteState is captured by ChannelConfig but is not part
                        // of this check.
                        if (useChanged || useAction == empty) {
                            useAction = new ChannelConfig(context, checksumEntry, deleteState, 0);
                            composer.f0(useAction);
                        }
                        E4.a_2 onUse = (E4.a_2) useAction;
                        composer.q(false);
                        UiComponents.ToggleRow("Usar", useModifier, false, false, useEnabled, onUse, composer, 6, 12);
                    }
                    // Pairs with composer.V(1090726909) above and runs whether or not "Usar" was
                    // shown. Every composer.V call in e is followed by exactly one
                    // composer.q(false) on every path.
                    composer.q(false);
                    P0.p_2 testModifier = buttonScope.a(modifier, 1.0f, true);
                    boolean testEnabled = ((String) messageState.getValue()) == null;
                    composer.V(1090740991);
                    boolean inputsChanged = composer.i(context) | composer.i(checksumEntry);
                    ConfirmCallback confirmCallback = (ConfirmCallback) this.state2;
                    // Unlike "Usar", the test action also depends on confirmCallback, so a change
                    // there rebuilds the ActionLambda.
                    boolean testChanged = inputsChanged | composer.g(confirmCallback);
                    Object testAction = composer.L();
                    if (testChanged || testAction == empty) {
                        testAction = new ActionLambda(context, checksumEntry, confirmCallback, 23);
                        composer.f0(testAction);
                    }
                    E4.a_2 onTest = (E4.a_2) testAction;
                    composer.q(false);
                    UiComponents.ToggleRow("Testar", testModifier, false, false, testEnabled, onTest, composer, 6, 12);
                    P0.p_2 deleteModifier = buttonScope.a(modifier, 1.0f, true);
                    boolean deleteEnabled = ((String) messageState.getValue()) == null;
                    composer.V(1090751083);
                    DialogController dialogHost = (DialogController) this.onEdit;
                    // The delete action is checked against dialogHost, checksumEntry and context.
                    // The SessionActionTask also captures deleteState, which is not checked.
                    boolean deleteChanged = composer.g(dialogHost) | composer.i(checksumEntry) | composer.i(context);
                    Object deleteAction = composer.L();
                    if (deleteChanged || deleteAction == empty) {
                        SessionActionTask sessionActionTask = new SessionActionTask(dialogHost, checksumEntry, context, deleteState, 15);
                        composer.f0(sessionActionTask);
                        deleteAction = sessionActionTask;
                    }
                    E4.a_2 onDeleteClick = (E4.a_2) deleteAction;
                    composer.q(false);
                    UiComponents.ToggleRow("Apagar", deleteModifier, true, false, deleteEnabled, onDeleteClick, composer, 390, 8);
                }
                return q4.n_2.a;
            }
            case 1: {
                n0.v_2 menuScope = (n0.v_2) scope;
                D0.p_2 composer = (D0.p_2) composerObj;
                int changed = ((Number) flags).intValue();
                F4.j_2.e(menuScope, "$this$DropdownMenu");
                // Same skip rule as variant 0, but with mask 17: it applies only when bit 16 is
                // set, bit 1 is clear and composer.C() is true, and no scope check adds bits
                // first.
                if ((changed & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    composer.V(1047101102);
                    SessionSummary sessionSummary = (SessionSummary) this.context;
                    Object empty = D0.l_2.a;
                    AppController appController = (AppController) this.target;
                    // hasLog gates the first, third and fourth entries, while the second depends
                    // only on laps. Example: hasLog false with three laps shows just the
                    // carroTracaoFlow entry. hasLog true with no laps shows the first and third
                    // entries, plus the fourth when exportState is non-null and enabled is false.
                    boolean editable = sessionSummary.hasLog;
                    D0.b0_2 mutableState = this.state;
                    if (editable) {
                        L0.a_2 label = SettingFlows.carroPneuFlow;
                        composer.V(1047103209);
                        boolean inputsChanged = composer.i(appController) | composer.i(sessionSummary);
                        Object remembered = composer.L();
                        if (inputsChanged || remembered == empty) {
                            // Every entry in this variant hands the same mutableState to its
                            // action; only the captured objects and the trailing number differ.
                            remembered = new ActionRunner(appController, sessionSummary, mutableState, 8);
                            composer.f0(remembered);
                        }
                        E4.a_2 onClick = (E4.a_2) remembered;
                        composer.q(false);
                        MenuItems.show(label, onClick, null, false, null, null, composer, 6);
                    }
                    composer.q(false);
                    composer.V(1047111136);
                    if (!sessionSummary.laps.isEmpty()) {
                        L0.a_2 label = SettingFlows.carroTracaoFlow;
                        composer.V(1047113708);
                        ResultHolder appSettings = (ResultHolder) this.state2;
                        boolean inputsChanged = composer.g(appSettings) | composer.i(sessionSummary);
                        Object remembered = composer.L();
                        if (inputsChanged || remembered == empty) {
                            remembered = new ActionRunner(appSettings, sessionSummary, mutableState, 9);
                            composer.f0(remembered);
                        }
                        E4.a_2 onClick = (E4.a_2) remembered;
                        composer.q(false);
                        MenuItems.show(label, onClick, null, false, null, null, composer, 6);
                    }
                    composer.q(false);
                    composer.V(1047124354);
                    if (editable) {
                        L0.a_2 label = SettingFlows.carroPublicaFlow;
                        composer.V(1047127112);
                        boolean inputsChanged = composer.i(appController) | composer.i(sessionSummary);
                        // otherSummary is read only for this entry and joins appController and
                        // sessionSummary in the rebuild check.
                        SessionSummary otherSummary = (SessionSummary) this.onEdit;
                        boolean allChanged = inputsChanged | composer.i(otherSummary);
                        Object remembered = composer.L();
                        if (allChanged || remembered == empty) {
                            SessionActionTask sessionActionTask = new SessionActionTask(appController, sessionSummary, mutableState, otherSummary, 21);
                            composer.f0(sessionActionTask);
                            remembered = sessionActionTask;
                        }
                        E4.a_2 onClick = (E4.a_2) remembered;
                        composer.q(false);
                        MenuItems.show(label, onClick, null, false, null, null, composer, 6);
                    }
                    composer.q(false);
                    if (editable) {
                        ContentHolder exportState = (ContentHolder) this.onDelete;
                        // The fourth entry needs hasLog, a non-null ContentHolder and enabled
                        // false. Because the null test gates the block, composer.i and
                        // SessionActionTask only ever receive a non-null exportState.
                        if (exportState != null && !this.enabled) {
                            L0.a_2 label = SettingFlows.wifiNomeFlow;
                            composer.V(1047140846);
                            boolean inputsChanged = composer.i(sessionSummary) | composer.i(exportState) | composer.i(appController);
                            Object remembered = composer.L();
                            if (inputsChanged || remembered == empty) {
                                SessionActionTask sessionActionTask = new SessionActionTask(sessionSummary, exportState, mutableState, appController, 22);
                                composer.f0(sessionActionTask);
                                remembered = sessionActionTask;
                            }
                            E4.a_2 onClick = (E4.a_2) remembered;
                            composer.q(false);
                            MenuItems.show(label, onClick, null, false, null, null, composer, 6);
                        }
                    }
                }
                return q4.n_2.a;
            }
            default: {
                n0.v_2 menuScope = (n0.v_2) scope;
                D0.p_2 composer = (D0.p_2) composerObj;
                int changed = ((Number) flags).intValue();
                F4.j_2.e(menuScope, "$this$DropdownMenu");
                if ((changed & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    composer.V(1025910011);
                    RankingEntry rankingEntry = (RankingEntry) this.target;
                    // The profile length is computed once here for the diagnose entry; the third
                    // entry reads it again in its own condition.
                    int length = rankingEntry.cara.profile.length();
                    Object empty = D0.l_2.a;
                    D0.b0_2 mutableState = this.state;
                    // Example: an empty profile with enabled false shows only the export entry. A
                    // non-empty profile with enabled false shows all three. With enabled true,
                    // only diagnose can appear.
                    if (length > 0) {
                        L0.a_2 label = ActionKeys.keyDiagnose;
                        composer.V(1025912459);
                        boolean stateChanged = composer.g(mutableState);
                        Context context = (Context) this.context;
                        boolean inputsChanged = stateChanged | composer.i(context);
                        AppController appController = (AppController) this.state2;
                        // The diagnose action is rebuilt if mutableState, context, appController
                        // or rankingEntry reports a change.
                        boolean allChanged = inputsChanged | composer.i(appController) | composer.g(rankingEntry);
                        Object remembered = composer.L();
                        if (allChanged || remembered == empty) {
                            SessionActionTask sessionActionTask = new SessionActionTask(context, appController, rankingEntry, mutableState, 25);
                            composer.f0(sessionActionTask);
                            remembered = sessionActionTask;
                        }
                        E4.a_2 onClick = (E4.a_2) remembered;
                        composer.q(false);
                        MenuItems.show(label, onClick, null, false, null, null, composer, 6);
                    }
                    composer.q(false);
                    composer.V(1025916847);
                    boolean z = this.enabled;
                    if (!z) {
                        L0.a_2 label = ActionKeys.keyExport;
                        composer.V(1025918768);
                        boolean stateChanged = composer.g(mutableState);
                        E4.c_2 onExport = (E4.c_2) this.onEdit;
                        boolean allChanged = stateChanged | composer.g(onExport) | composer.g(rankingEntry);
                        Object remembered = composer.L();
                        if (allChanged || remembered == empty) {
                            remembered = new DeferredSubmitAction(onExport, rankingEntry, mutableState, 0);
                            composer.f0(remembered);
                        }
                        E4.a_2 onClick = (E4.a_2) remembered;
                        composer.q(false);
                        MenuItems.show(label, onClick, null, false, null, null, composer, 6);
                    }
                    composer.q(false);
                    if (!z && rankingEntry.cara.profile.length() > 0) {
                        // Unlike the fixed labels above, this label comes from L0.f_2.b on each
                        // pass, with a PageContent that wraps the rankingEntry.
                        L0.a_2 label = L0.f_2.b(975216223, new PageContent(9, rankingEntry), composer);
                        composer.V(1025925392);
                        boolean stateChanged = composer.g(mutableState);
                        E4.c_2 onSubmit = (E4.c_2) this.onDelete;
                        boolean allChanged = stateChanged | composer.g(onSubmit) | composer.g(rankingEntry);
                        Object remembered = composer.L();
                        if (allChanged || remembered == empty) {
                            // Same DeferredSubmitAction class as the export entry, told apart by
                            // the last argument 1 and given onDelete instead of onEdit.
                            remembered = new DeferredSubmitAction(onSubmit, rankingEntry, mutableState, 1);
                            composer.f0(remembered);
                        }
                        E4.a_2 onClick = (E4.a_2) remembered;
                        composer.q(false);
                        MenuItems.show(label, onClick, null, false, null, null, composer, 6);
                    }
                }
                return q4.n_2.a;
            }
        }
    }

    /**
     * Variant 1 constructor. Arguments arrive in a different order from the fields: sessionSummary
     * goes to context, appController to target and otherSummary to onEdit.
     */
    public ActionsMenu(SessionSummary sessionSummary, AppController appController, ResultHolder appSettings, SessionSummary otherSummary, ContentHolder exportState, boolean enabled, D0.b0_2 state) {
        this.variant = 1;
        this.context = sessionSummary;
        this.target = appController;
        this.state2 = appSettings;
        this.onEdit = otherSummary;
        this.onDelete = exportState;
        this.enabled = enabled;
        this.state = state;
    }

    /**
     * Variant 2 constructor. onEdit and onDelete carry the export and submit callbacks, and
     * appController goes to state2.
     */
    public ActionsMenu(RankingEntry rankingEntry, D0.b0_2 state, Context context, AppController appController, boolean enabled, E4.c_2 onEdit, E4.c_2 onDelete) {
        this.variant = 2;
        this.target = rankingEntry;
        this.state = state;
        this.context = context;
        this.state2 = appController;
        this.enabled = enabled;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
    }
}
