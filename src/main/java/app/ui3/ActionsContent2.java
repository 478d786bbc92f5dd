/*
 * Draws one of four Compose blocks from a single three-argument content lambda: the dropdown menu,
 * a row of fault-reading buttons, a row of connection choices, or the sample-session box. The
 * constructor used fixes kind, and e() switches on it and casts arg0, arg1 and visibleState back
 * to the types that constructor stored. Each branch first lets the composer skip the body when the
 * flags say nothing changed, then emits its items. A click handler is rebuilt and stored with f0
 * only when a compared input changed or the slot still holds the empty marker, so later
 * recompositions reuse the same handler object.
 */
package app.ui3;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

import app.diagnostics.Features;
import app.gopro.ActionLambda;
import app.telemetry.AppController;

/**
 * One class for four layouts chosen by the constructor. The untyped fields change meaning per kind
 * and are cast in e(). kind 0 holds a ConfirmCallback in arg1, a Context in arg0 and a D0.b0_2 in
 * visibleState. kind 1 holds a scope, Features and a D0.b0_2. kind 2 holds a ConfirmCallback, a
 * Context and, in visibleState, a DialogController. kind 3 holds an E4.a_2, a DialogController and a D0.b0_2.
 */
public final class ActionsContent2 implements E4.f_2 {
    /**
     * Fixed by the constructor to 0, 1, 2 or 3; kind 3 is handled by the default branch of e().
     */
    public final int kind;
    /**
     * Read differently per kind: kind 0 hides the Canais and diagnostic entries when it is true,
     * kind 1 hands its negation to both buttons and the value itself to their handlers, kind 2
     * picks the Bluetooth button (true) or the adapter button (false), and kind 3 passes it to the
     * load button.
     */
    public final boolean enabled;
    public final Object arg1;
    /**
     * Used by all four kinds; kind 0 also reads its ecuControlFlow to decide whether the ECU
     * Control entry is listed.
     */
    public final AppController controller;
    public final Object arg0;
    /**
     * Given to the handlers as a D0.b0_2 holder in kinds 0, 1 and 3; kind 3 also reads its Boolean
     * to choose between loading and deleting the samples.
     */
    public final Object visibleState;

    /**
     * Builds kind 1: scope and controller are captured by both ScopeLaunchAction handlers, and
     * features decides whether the second button is drawn.
     */
    public ActionsContent2(boolean enabled, T4.c_2 scope, AppController controller, Features features, D0.b0_2 visibleState) {
        this.kind = 1;
        this.enabled = enabled;
        this.arg1 = scope;
        this.controller = controller;
        this.arg0 = features;
        this.visibleState = visibleState;
    }

    /**
     * Builds kind 3: action goes to the ActionRunner behind the load button and dialogHost to the
     * DialogAction behind the delete button; visibleState must hold a Boolean.
     */
    public ActionsContent2(boolean enabled, AppController controller, D0.b0_2 visibleState, E4.a_2 action, DialogController dialogHost) {
        this.kind = 3;
        this.enabled = enabled;
        this.controller = controller;
        this.visibleState = visibleState;
        this.arg1 = action;
        this.arg0 = dialogHost;
    }

    /**
     * Builds kind 0: confirm is captured by each menu entry's handler and by the help entry, and
     * context by the settings entry.
     */
    public ActionsContent2(boolean enabled, AppController controller, ConfirmCallback confirm, Context context, D0.b0_2 visibleState) {
        this.kind = 0;
        this.enabled = enabled;
        this.arg1 = confirm;
        this.arg0 = context;
        this.visibleState = visibleState;
        this.controller = controller;
    }

    /**
     * kind 2: here visibleState holds a DialogController, not a state holder.
     */
    public ActionsContent2(boolean enabled, Context context, ConfirmCallback confirm, DialogController dialogHost, AppController controller) {
        this.kind = 2;
        this.enabled = enabled;
        this.arg1 = confirm;
        this.arg0 = context;
        this.visibleState = dialogHost;
        this.controller = controller;
    }

    // kind 0: dropdown menu, 1 and 2: action rows, 3: sample sessions box
    @Override
    public final Object e(Object scope, Object composer, Object flags) {
        boolean enabledValue = this.enabled;
        // Bit ORed into the flags in kind 1 when the composer reports rowScope as changed; it is
        // replaced by 2 when rowScope is the same as before.
        int flagsInt = 4;
        AppController controllerValue = this.controller;
        // The unit value that every branch returns.
        Object unitInstance = q4.n_2.a;
        Object arg0Value = this.arg0;
        Object arg1Value = this.arg1;
        // Slot value meaning nothing has been remembered yet; finding it forces a handler to be
        // built on the first composition.
        D0.V_2 emptyMarker = D0.l_2.a;
        Object visibleValue = this.visibleState;
        switch (this.kind) {
            case 0:
                D0.p_2 composerInstance = (D0.p_2) composer;
                int flagsInt2 = ((Number) flags).intValue();
                // Skips only when bit 0x10 is set, bit 0x1 is clear and the composer allows
                // skipping: flags 16 may skip, while 17 or 0 always run the body.
                if ((flagsInt2 & 0x11) == 16 && composerInstance.C()) {
                    composerInstance.P();
                } else {
                    // ecuControlFlow is turned into a state holder whose Boolean value decides
                    // whether the ECU Control entry is listed.
                    D0.X0_2 logsState = D0.d_2.w(controllerValue.ecuControlFlow, composerInstance);
                    composerInstance.V(-1249757368);
                    RankingTab zeroedItem = new RankingTab(null, 3);
                    Canais canaisItem = Canais.INSTANCE;
                    // Canais and the connection diagnostic appear only while enabled is false. ECU
                    // Control appears here only while it is not in the tab bar (ecuControlFlow false).
                    Canais canaisState = enabledValue ? null : canaisItem;
                    EcuControlDestination readItem = EcuControlDestination.ECU_CONTROL;
                    EcuControlDestination readState = ((Boolean) logsState.getValue()).booleanValue() ? null : readItem;
                    ConnectionDiagnostic diagnosticItem = ConnectionDiagnostic.INSTANCE;
                    ConnectionDiagnostic diagnosticState = enabledValue ? null : diagnosticItem;
                    // The array order is the menu order; with enabled true and ecuControlFlow
                    // true, the three conditional slots are null, so 6 of the 9 entries are shown.
                    LabeledItem[] menuItems = {LiveMode.INSTANCE, FailuresTab.instance, TracksTab.INSTANCE, MyCarsDestination.myCars, zeroedItem, canaisState, readState, diagnosticState, MyAccountDestination.myAccount};
                    // hidden entries are null and get dropped here
                    ArrayList visibleItems = (ArrayList) r4.k_2.K0(menuItems);
                    Iterator iterator = visibleItems.iterator();
                    D0.b0_2 stateHolder2 = (D0.b0_2) visibleValue;
                    ConfirmCallback callbackHolder1 = (ConfirmCallback) arg1Value;
                    while (iterator.hasNext()) {
                        LabeledItem item = (LabeledItem) iterator.next();
                        // Each entry's label is a content lambda that wraps PageContent for that
                        // item.
                        L0.a_2 labelContent = L0.f_2.b(1195260708, new PageContent(3, item), composerInstance);
                        composerInstance.V(-1249747591);
                        // The handler captures the callback and the item, so it is rebuilt when
                        // either differs from what the composer remembered, and the new one
                        // replaces the slot value.
                        boolean callbackChanged1 = composerInstance.g(callbackHolder1);
                        boolean itemChanged = composerInstance.g(item);
                        Object lastAction = composerInstance.L();
                        if (callbackChanged1 | itemChanged || lastAction == emptyMarker) {
                            lastAction = new ActionLambda(callbackHolder1, item, stateHolder2, 18);
                            composerInstance.f0(lastAction);
                        }
                        E4.a_2 itemAction = (E4.a_2) lastAction;
                        composerInstance.q(false);
                        A0.t_2.b(labelContent, itemAction, null, false, null, null, composerInstance, 6);
                    }
                    // Closes the group opened before the list; each per-item group was already
                    // closed inside the loop.
                    composerInstance.q(false);
                    L0.a_2 gearItem = ComposableLambdas3.telemetrySiteLink;
                    composerInstance.V(-1249743845);
                    Context context = (Context) arg0Value;
                    // Same remember step for the settings entry, keyed on the context and the
                    // controller that its handler captures.
                    boolean canExport = composerInstance.i(context);
                    boolean canOpenSettings = composerInstance.i(controllerValue);
                    Object lastSettings = composerInstance.L();
                    if (canExport | canOpenSettings || lastSettings == emptyMarker) {
                        lastSettings = new ActionLambda(context, controllerValue, stateHolder2, 19);
                        composerInstance.f0(lastSettings);
                    }
                    E4.a_2 settingsAction = (E4.a_2) lastSettings;
                    composerInstance.q(false);
                    A0.t_2.b(gearItem, settingsAction, null, false, null, null, composerInstance, 6);
                    // Divider drawn between the settings entry and the help entry.
                    A0.N0_2.c(null, 0.0f, ChartColors.divider, composerInstance, 0);
                    L0.a_2 helpItem = ComposableLambdas3.helpAndSupportLabel;
                    composerInstance.V(-1249738110);
                    boolean callbackChanged2 = composerInstance.g(callbackHolder1);
                    Object lastHelp = composerInstance.L();
                    // The help handler is keyed only on the callback, so it is built once and kept
                    // until the callback changes.
                    if (callbackChanged2 || lastHelp == emptyMarker) {
                        lastHelp = new NavigationAction((DialogQueue) callbackHolder1, stateHolder2, 1);
                        composerInstance.f0(lastHelp);
                    }
                    E4.a_2 helpAction = (E4.a_2) lastHelp;
                    composerInstance.q(false);
                    A0.t_2.b(helpItem, helpAction, null, false, null, null, composerInstance, 6);
                }
                return unitInstance;
            case 1:
                n0.d0_2 rowScope = (n0.d0_2) scope;
                D0.p_2 composerInstance2 = (D0.p_2) composer;
                int flagsInt3 = ((Number) flags).intValue();
                // When the caller passes no change bits for rowScope (bits 0x6 clear), the
                // composer is asked: a changed scope adds 4 and an unchanged one adds 2. Example:
                // incoming 16 with the same scope becomes 18, and 18 & 0x13 is 18, so the row may
                // be skipped; with a new scope it becomes 20 and the body runs.
                if ((flagsInt3 & 6) == 0) {
                    if (!composerInstance2.g(rowScope)) {
                        flagsInt = 2;
                    }
                    flagsInt3 |= flagsInt;
                }
                if ((flagsInt3 & 0x13) == 18 && composerInstance2.C()) {
                    composerInstance2.P();
                } else {
                    P0.m_2 companion2 = P0.m_2.a;
                    float fullWeight = 1.0f;
                    boolean fillTrue = true;
                    // Both buttons take weight 1 with fill, so a lone button spans the row and two
                    // buttons split it in half.
                    P0.p_2 weightedModifier = rowScope.a(companion2, fullWeight, fillTrue);
                    // Handed to both buttons, so they always receive the opposite of enabled.
                    boolean connectState = !enabledValue;
                    composerInstance2.V(892678632);
                    boolean enabledPrev = composerInstance2.h(enabledValue);
                    T4.c_2 scopeValue = (T4.c_2) this.arg1;
                    boolean scopeChanged1 = composerInstance2.i(scopeValue);
                    AppController controllerHolder = controllerValue;
                    boolean controllerChanged1 = composerInstance2.i(controllerHolder);
                    Object lastBehaviorAction = composerInstance2.L();
                    D0.b0_2 stateHolder1 = (D0.b0_2) visibleValue;
                    // Keyed on enabled, scope and controller; the trailing 0 here and 1 for the
                    // second button are the only difference between the two ScopeLaunchAction
                    // handlers.
                    if (enabledPrev | scopeChanged1 || controllerChanged1 || lastBehaviorAction == emptyMarker) {
                        lastBehaviorAction = new ScopeLaunchAction(enabledValue, scopeValue, controllerHolder, stateHolder1, 0);
                        composerInstance2.f0(lastBehaviorAction);
                    }
                    E4.a_2 behaviorAction = (E4.a_2) lastBehaviorAction;
                    composerInstance2.q(false);
                    UiComponents.actionButton("Ler falhas", weightedModifier, false, true, connectState, behaviorAction, composerInstance2, 3078, 4);
                    Features featuresValue = (Features) this.arg0;
                    // The second button is drawn only while Features.procuraModulos is true.
                    if (featuresValue.procuraModulos) {
                        P0.p_2 browseModifier = rowScope.a(companion2, 1.0f, true);
                        composerInstance2.V(892682983);
                        boolean enabledPrev2 = composerInstance2.h(enabledValue);
                        boolean scopeChanged2 = composerInstance2.i(scopeValue);
                        boolean controllerChanged2 = composerInstance2.i(controllerValue);
                        Object lastBrowseAction = composerInstance2.L();
                        if (enabledPrev2 | scopeChanged2 | controllerChanged2 || lastBrowseAction == emptyMarker) {
                            lastBrowseAction = new ScopeLaunchAction(enabledValue, scopeValue, controllerValue, stateHolder1, 1);
                            composerInstance2.f0(lastBrowseAction);
                        }
                        E4.a_2 browseAction2 = (E4.a_2) lastBrowseAction;
                        composerInstance2.q(false);
                        UiComponents.actionButton("Procurar outros módulos", browseModifier, false, false, connectState, browseAction2, composerInstance2, 6, 12);
                    }
                }
                return unitInstance;
            case 2:
                D0.p_2 composerInstance3 = (D0.p_2) composer;
                int flagsInt4 = ((Number) flags).intValue();
                if ((flagsInt4 & 0x11) == 16 && composerInstance3.C()) {
                    composerInstance3.P();
                } else {
                    // Exactly one of these two buttons is shown: turning Bluetooth on while
                    // enabled is true, adjusting the adapter otherwise. Each sits in two nested
                    // groups that the two q(false) calls after it close.
                    if (enabledValue) {
                        composerInstance3.V(1340331666);
                        composerInstance3.V(1340332503);
                        Context context2 = (Context) arg0Value;
                        boolean btChanged = composerInstance3.i(context2);
                        Object lastBtAction = composerInstance3.L();
                        if (btChanged || lastBtAction == emptyMarker) {
                            lastBtAction = new SettingsIntents(context2, 14);
                            composerInstance3.f0(lastBtAction);
                        }
                        // The remembered SettingsIntents is wrapped as a no-argument handler of
                        // the type the button takes.
                        E4.a_2 btAction = E4.a_2.of((kotlin.jvm.functions.Function0) lastBtAction);
                        composerInstance3.q(false);
                        UiComponents.actionButton("Ligar o Bluetooth", null, false, false, false, btAction, composerInstance3, 6, 30);
                        composerInstance3.q(false);
                    } else {
                        composerInstance3.V(1340343289);
                        composerInstance3.V(1340344188);
                        ConfirmCallback adapterCallback = (ConfirmCallback) arg1Value;
                        boolean adapterChanged = composerInstance3.g(adapterCallback);
                        Object lastAdapterAction = composerInstance3.L();
                        if (adapterChanged || lastAdapterAction == emptyMarker) {
                            lastAdapterAction = new SessionActionHandler(adapterCallback, 23);
                            composerInstance3.f0(lastAdapterAction);
                        }
                        E4.a_2 adapterAction = (E4.a_2) lastAdapterAction;
                        composerInstance3.q(false);
                        UiComponents.actionButton("Ajustar o adaptador", null, false, false, false, adapterAction, composerInstance3, 6, 30);
                        composerInstance3.q(false);
                    }
                    // The phone-only button follows either branch, so this kind always shows two
                    // buttons.
                    composerInstance3.V(1340346710);
                    DialogController dialogHost = (DialogController) visibleValue;
                    boolean hostChanged = composerInstance3.g(dialogHost);
                    boolean controllerChanged = composerInstance3.i(controllerValue);
                    Object lastPhoneAction = composerInstance3.L();
                    if (hostChanged | controllerChanged || lastPhoneAction == emptyMarker) {
                        lastPhoneAction = new DialogActions(dialogHost, controllerValue, 2);
                        composerInstance3.f0(lastPhoneAction);
                    }
                    E4.a_2 phoneAction = (E4.a_2) lastPhoneAction;
                    composerInstance3.q(false);
                    UiComponents.actionButton("Usar só o celular", null, false, false, false, phoneAction, composerInstance3, 6, 30);
                }
                return unitInstance;
            default:
                D0.p_2 composerInstance4 = (D0.p_2) composer;
                int flagsInt5 = ((Number) flags).intValue();
                if ((flagsInt5 & 0x11) == 16 && composerInstance4.C()) {
                    composerInstance4.P();
                } else {
                    // The title and description are always shown; the Boolean in visibleState then
                    // decides which single button follows them.
                    UiComponents.sectionTitle("Sessões de exemplo", 0L, composerInstance4, 6, 2);
                    UiComponents.sectionText("Três carros num autódromo — Audi R8 V10 Plus, Porsche 911 GT3 e Honda Civic Type R —, com as voltas, os canais do motor e o GPS, para ver Logs, o gráfico e as voltas sem ir à pista. Ficam só no celular: nada delas sobe para o site.", 0L, composerInstance4, 6, 2);
                    D0.b0_2 loadedState = (D0.b0_2) visibleValue;
                    boolean isLoaded = ((Boolean) loadedState.getValue()).booleanValue();
                    // Not loaded yet: show the load button. Its handler gets the controller, the
                    // stored action and the state holder, and the button receives enabled in one
                    // of its arguments.
                    if (!isLoaded) {
                        composerInstance4.V(-766838365);
                        P0.p_2 demoModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.a, 0.0f, 4, 0.0f, 0.0f, 13);
                        composerInstance4.V(-766835172);
                        boolean controllerChanged3 = composerInstance4.i(controllerValue);
                        boolean stateChanged = composerInstance4.g(loadedState);
                        E4.a_2 demoCallback = (E4.a_2) arg1Value;
                        boolean callbackChanged3 = composerInstance4.g(demoCallback);
                        Object lastDemoAction = composerInstance4.L();
                        if (controllerChanged3 | stateChanged | callbackChanged3 || lastDemoAction == emptyMarker) {
                            lastDemoAction = new ActionRunner(controllerValue, demoCallback, loadedState, 14);
                            composerInstance4.f0(lastDemoAction);
                        }
                        E4.a_2 demoAction = (E4.a_2) lastDemoAction;
                        composerInstance4.q(false);
                        UiComponents.actionButton("Carregar as sessões de exemplo", demoModifier, false, enabledValue, false, demoAction, composerInstance4, 54, 20);
                        composerInstance4.q(false);
                    } else {
                        // Already loaded: show the delete button. Its DialogAction handler gets
                        // the dialog host, the controller and the state holder.
                        composerInstance4.V(-766832171);
                        P0.p_2 removeModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.a, 0.0f, 4, 0.0f, 0.0f, 13);
                        composerInstance4.V(-766829133);
                        DialogController dialogHostValue = (DialogController) arg0Value;
                        boolean hostChanged2 = composerInstance4.g(dialogHostValue);
                        boolean controllerChanged4 = composerInstance4.i(controllerValue);
                        boolean stateChanged2 = composerInstance4.g(loadedState);
                        Object lastRemoveAction = composerInstance4.L();
                        if (hostChanged2 | controllerChanged4 | stateChanged2 || lastRemoveAction == emptyMarker) {
                            lastRemoveAction = new DialogAction(dialogHostValue, controllerValue, loadedState, 1);
                            composerInstance4.f0(lastRemoveAction);
                        }
                        E4.a_2 removeAction = (E4.a_2) lastRemoveAction;
                        composerInstance4.q(false);
                        UiComponents.actionButton("Apagar as sessões de exemplo", removeModifier, true, false, false, removeAction, composerInstance4, 438, 24);
                        composerInstance4.q(false);
                    }
                }
                return unitInstance;
        }
    }
}
