/*
 * Supplies three composable bodies for connection actions, chosen by mode and sharing one
 * AppController. Mode 0 draws a single toggle row for switching to Logger mode. Modes other than 0
 * and 1 draw a toggle to search for the interface, plus a toggle to leave its network while
 * wifiConnector.network is set. Mode 1 builds a column item holding a selection field, then either
 * the current mode message or a help text naming the configured Wi-Fi, then a padded column of
 * further content, the connector status line and a tappable demo link. Each click handler is kept
 * in the composer and rebuilt only when its inputs change.
 */
package app.ui3;

import app.io.FileIo;
import app.support.ComposeSupport;
import app.telemetry.AppController;
import app.telemetry.ModeMessage;
import app.text.StringConcat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ActionsContent implements Function3 {
    public final /* synthetic */ int mode;
    public final /* synthetic */ AppController viewModel;

    public /* synthetic */ ActionsContent(AppController app, int mode) {
        this.mode = mode;
        this.viewModel = app;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        n0.d0_2 scope2;
        D0.p_2 composer2;
        int intValue2;
        n0.d0_2 scope3;
        D0.p_2 composer3;
        int intValue3;
        if (this.mode == 0) {
            scope3 = (n0.d0_2) receiver;
            composer3 = (D0.p_2) composerArg;
            intValue3 = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(scope3, "$this$Acoes");
            // Bits 1 and 16 of the changed mask are tested together: with changed = 16 the
            // composer.C() result decides whether the body is replaced by composer.P(), while 0 or
            // 17 always draws it.
            if ((intValue3 & 17) == 16 && composer3.C()) {
                composer3.P();
            } else {
                composer3.V(1340370340);
                AppController appController = this.viewModel;
                boolean changed = composer3.i(appController);
                Object rememberedValue = composer3.L();
                Object empty = D0.l_2.a;
                // A new ActionHandler3 is built and stored with f0 only when i reports the
                // controller changed or L returns the D0.l_2.a marker; otherwise the handler
                // stored earlier is reused, so the row keeps the same callback instance.
                if (changed || rememberedValue == empty) {
                    rememberedValue = new ActionHandler3(appController, 16);
                    composer3.f0(rememberedValue);
                }
                composer3.q(false);
                UiComponents.ToggleRow("Trocar para o modo Logger", null, false, false, false, E4.a_2.of((Function0) rememberedValue), composer3, 6, 30);
            }
            return Unit.INSTANCE;
        }
        if (this.mode != 1) {
            scope2 = (n0.d0_2) receiver;
            composer2 = (D0.p_2) composerArg;
            intValue2 = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(scope2, "$this$Acoes");
            if ((intValue2 & 17) == 16 && composer2.C()) {
                composer2.P();
            } else {
                composer2.V(-1734777809);
                AppController appController2 = this.viewModel;
                boolean changed2 = composer2.i(appController2);
                Object rememberedValue2 = composer2.L();
                Object empty2 = D0.l_2.a;
                if (changed2 || rememberedValue2 == empty2) {
                    rememberedValue2 = new ActionHandler3(appController2, 22);
                    composer2.f0(rememberedValue2);
                }
                composer2.q(false);
                UiComponents.ToggleRow("Procurar a interface", null, false, false, false, E4.a_2.of((Function0) rememberedValue2), composer2, 6, 30);
                // The leave-network toggle exists only while a network object is held, so it
                // disappears once network is null again.
                if (appController2.wifiConnector.network != null) {
                    composer2.V(-1734774734);
                    boolean changed3 = composer2.i(appController2);
                    Object rememberedValue3 = composer2.L();
                    if (changed3 || rememberedValue3 == empty2) {
                        rememberedValue3 = new ActionHandler3(appController2, 23);
                        composer2.f0(rememberedValue3);
                    }
                    composer2.q(false);
                    UiComponents.ToggleRow("Sair da rede dela", null, false, false, false, E4.a_2.of((Function0) rememberedValue3), composer2, 6, 30);
                }
            }
            return Unit.INSTANCE;
        }

        p0.j_2 scope4 = (p0.j_2) receiver;
        D0.p_2 composer4 = (D0.p_2) composerArg;
        int intValue4 = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope4, "$this$item");
        if ((intValue4 & 17) == 16 && composer4.C()) {
            composer4.P();
            return Unit.INSTANCE;
        } else {
            n0.u_2 measurePolicy = n0.t_2.a(n0.j_2.c, P0.b_2.b0, composer4, 0);
            int compoundKeyHash = composer4.P;
            D0.m0_2 localMap = composer4.n();
            P0.p_2 modifier = P0.a_2.c(composer4, P0.m_2.a);
            l1.k_2.N.getClass();
            l1.i_2 constructor = l1.j_2.b;
            composer4.Z();
            // When composer4.O is true the node is created through m with the constructor,
            // otherwise i0 is called; afterwards the measure policy, local map, composite key and
            // modifier are written into it.
            if (composer4.O) {
                composer4.m(constructor);
            } else {
                composer4.i0();
            }
            D0.d_2.X(composer4, l1.j_2.f, measurePolicy);
            D0.d_2.X(composer4, l1.j_2.e, localMap);
            l1.h_2 compositeKeyHash = l1.j_2.g;
            // The composite key is rewritten only when O is set or the value read back differs
            // from compoundKeyHash, which avoids a redundant update on every pass.
            if (composer4.O || !Intrinsics.areEqual(composer4.L(), compoundKeyHash)) {
                ComposeSupport.updateCompositeKey(compoundKeyHash, composer4, compoundKeyHash, compositeKeyHash);
            }
            D0.d_2.X(composer4, l1.j_2.d, modifier);
            DialogController controller = UiComponents.SelectionField(composer4);
            AppController appController3 = this.viewModel;
            D0.p_2 composer5 = composer4;
            // The current mode message is read through a state, so the header switches between the
            // message and the help text when that message changes; null selects the help text.
            D0.X0_2 state = D0.d_2.w(appController3.modeSwitcher.getCurrentMessage(), composer5);
            ModeMessage warning = (ModeMessage) state.getValue();
            if (warning != null) {
                composer5.V(19907484);
                UiComponents.HeaderText(warning.getText(), PanelColors.peachRed, composer5, 0, 0);
                if (warning.isError()) {
                    // This nests a mode-0 instance, so the Logger toggle shows only for warnings
                    // that are errors (the switch failed).
                    UiComponents.PaddedColumn(L0.f_2.b(945651348, new ActionsContent(appController3, 0), composer4), composer4, 6);
                }
                composer5.q(false);
            } else {
                composer5.V(1247574633);
                UiComponents.HeaderText(StringConcat.concat("Sem conexão com a interface R8 OBD. Com ela na tomada OBD e a ignição ligada, toque em Procurar: o Android pede para entrar na rede Wi-Fi \"", appController3.settings.getWifiName(), "\" — confirme na janela que aparecer (pode levar até 45 s)."), 0L, composer5, 0, 2);
                composer5.q(false);
            }
            UiComponents.PaddedColumn(L0.f_2.b(-2108024374, new ScreenContentLambda2(appController3, 8, controller), composer4), composer4, 6);
            D0.X0_2 stateFlow = D0.d_2.w(appController3.wifiConnector.status, composer5);
            composer5.V(1247594179);
            String message = (String) stateFlow.getValue();
            // An empty status string draws no header line at all.
            if (message.length() > 0) {
                UiComponents.HeaderText((String) stateFlow.getValue(), 0L, composer5, 0, 2);
            }
            composer5.q(false);
            long brighBlue = PanelColors.brightBlue;
            long textSize = FileIo.sp(13);
            composer5.V(1247600547);
            // The single | evaluates both g(controller) and i(appController3) every time, so each
            // input is recorded even when the first already reports a change.
            boolean changed4 = composer5.g(controller) | composer5.i(appController3);
            Object rememberedValue4 = composer5.L();
            Object empty3 = D0.l_2.a;
            if (changed4 || rememberedValue4 == empty3) {
                rememberedValue4 = new DialogActions(controller, appController3, 3);
                composer5.f0(rememberedValue4);
            }
            composer5.q(false);
            // Clicking the link runs the remembered DialogActions handler, which is rebuilt only
            // when controller or appController3 changes.
            P0.p_2 clickable = androidx.compose.foundation.a_2.e(P0.m_2.a, false, null, (Function0) rememberedValue4, 7);
            A0.D1_2.b("Não tem a interface? Ver uma demonstração", androidx.compose.foundation.layout.a_2.i(clickable, 0.0f, 12, 1), brighBlue, textSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 3078, 0, 131056);
            composer5.q(true);
            return Unit.INSTANCE;
        }
    }
}
