package app.ui3;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.media3.exoplayer.ExoPlayer;
import app.data.DataDefinitions;
import app.io.AppUtilKt;
import app.lap.Track2;
import app.race.Autodromo;
import app.race.CallbackRunner;
import app.race.EventPanel;
import app.session.RankingSupport;
import app.session3.TimedSample;
import app.telemetry.AppController;
import app.telemetry.LiveSessionViewModel;
import app.ui.ActionLambda;
import ui.util.LauncherCallbackHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

/**
 * Composable content lambdas of several screens; {@code branch} selects which content is drawn.
 */
public final class ScreenContentLambda2 implements E4.f_2 {
    public final int branch;
    public final Object primary;
    public final Object secondary;

    public ScreenContentLambda2(Object primary, int branch, Object secondary) {
        this.branch = branch;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object e(Object scope, Object composerArg, Object changedArg) {
        D0.p_2 composer = (D0.p_2) composerArg;
        P0.m_2 companion = P0.m_2.a;
        D0.V_2 empty = D0.l_2.a;
        Object unit = q4.n_2.a;
        Object second = this.secondary;
        Object first = this.primary;
        switch (this.branch) {
            case 0: {
                n0.d0_2 rowScope2 = (n0.d0_2) scope;
                int intValue = ((Number) changedArg).intValue();
                F4.j_2.e(rowScope2, "$this$TextButton");
                if ((intValue & 17) != 16 || !composer.C()) {
                    A0.D1_2.b(((Boolean) ((D0.b0_2) second).getValue()).booleanValue() ? "…" : (String) first, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 1: {
                n0.N_2 flowRowScope2 = (n0.N_2) scope;
                int intValue2 = ((Number) changedArg).intValue();
                F4.j_2.e(flowRowScope2, "$this$FlowRow");
                if ((intValue2 & 17) != 16 || !composer.C()) {
                    ArrayList plus = r4.l_2.N0(RankingSupport.singletonListOf(null), ((EventPanel) first).alvos);
                    int size = plus.size();
                    for (int index = 0; index < size; index++) {
                        q4.g_2 target = (q4.g_2) plus.get(index);
                        D0.b0_2 selectedState = (D0.b0_2) second;
                        boolean areEqual = F4.j_2.a(target, (q4.g_2) selectedState.getValue());
                        String label = target != null ? (String) target.Q : null;
                        if (label == null) {
                            label = "Todos";
                        }
                        long textColor = areEqual ? ChartColors.selectedContent : ChartColors.unselectedContent;
                        long sp = I3.v_2.S(13);
                        z1.t_2 fontWeight = z1.t_2.V;
                        long backgroundColor = areEqual ? ChartColors.selectedTint : ChartColors.unselectedTint;
                        A.c_2 shape = UiComponents.defaultShape;
                        P0.p_2 bordered = android.support.v4.media.session.b_2.V(androidx.compose.foundation.a_2.a(companion, backgroundColor, shape), 1, ChartColors.dividerColor, shape);
                        composer.V(228145292);
                        boolean changedInstance = composer.g(target);
                        Object rememberedValue = composer.L();
                        if (changedInstance || rememberedValue == empty) {
                            rememberedValue = new CallbackRunner(target, 12, selectedState);
                            composer.f0(rememberedValue);
                        }
                        composer.q(false);
                        A0.D1_2.b(label, androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.e(bordered, false, null, (E4.a_2) rememberedValue, 7), 12, 10), textColor, sp, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131024);
                    }
                } else {
                    composer.P();
                }
                return unit;
            }
            case 2: {
                n0.d0_2 rowScope3 = (n0.d0_2) scope;
                int intValue3 = ((Number) changedArg).intValue();
                F4.j_2.e(rowScope3, "$this$Acoes");
                if ((intValue3 & 17) != 16 || !composer.C()) {
                    composer.V(1535247320);
                    DialogController dialogHost = (DialogController) first;
                    boolean changedHost = composer.g(dialogHost);
                    LiveSessionViewModel viewModel = (LiveSessionViewModel) second;
                    boolean changed = changedHost | composer.i(viewModel);
                    Object rememberedValue2 = composer.L();
                    if (changed || rememberedValue2 == empty) {
                        rememberedValue2 = new ShowConfirmAction(dialogHost, viewModel, 1);
                        composer.f0(rememberedValue2);
                    }
                    composer.q(false);
                    UiComponents.ActionButton("Sair da sessão ao vivo", null, true, false, false, (E4.a_2) rememberedValue2, composer, 390, 26);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 3: {
                n0.d0_2 rowScope4 = (n0.d0_2) scope;
                int intValue4 = ((Number) changedArg).intValue();
                F4.j_2.e(rowScope4, "$this$Acoes");
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer.g(rowScope4) ? 4 : 2;
                }
                if ((intValue4 & 19) != 18 || !composer.C()) {
                    D0.b0_2 fileState = (D0.b0_2) second;
                    String buttonLabel = F4.j_2.a((String) fileState.getValue(), "\u0000celular") ? "Lendo o arquivo..." : "Carregar um arquivo do celular";
                    P0.p_2 weight = rowScope4.a(companion, 1.0f, true);
                    boolean enabled = (String) fileState.getValue() == null;
                    composer.V(1765821961);
                    LauncherCallbackHolder launcher = (LauncherCallbackHolder) first;
                    boolean changedLauncher = composer.i(launcher);
                    Object rememberedValue3 = composer.L();
                    if (changedLauncher || rememberedValue3 == empty) {
                        rememberedValue3 = new PermissionLauncher(launcher, 5);
                        composer.f0(rememberedValue3);
                    }
                    composer.q(false);
                    UiComponents.ActionButton(buttonLabel, weight, false, false, enabled, (E4.a_2) rememberedValue3, composer, 0, 12);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 4: {
                n0.v_2 columnScope = (n0.v_2) scope;
                int intValue5 = ((Number) changedArg).intValue();
                F4.j_2.e(columnScope, "$this$Caixa");
                if ((intValue5 & 17) != 16 || !composer.C()) {
                    P0.g_2 verticalAlignment = P0.b_2.Z;
                    n0.c0_2 rowPolicy = n0.a0_2.b(n0.j_2.a, verticalAlignment, composer, 48);
                    int keyHash = composer.P;
                    D0.m0_2 localMap = composer.n();
                    P0.p_2 rowModifier = P0.a_2.c(composer, companion);
                    l1.i_2 nodeFactory = l1.j_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    l1.h_2 setPolicy = l1.j_2.f;
                    D0.d_2.X(composer, setPolicy, rowPolicy);
                    l1.h_2 setLocalMap = l1.j_2.e;
                    D0.d_2.X(composer, setLocalMap, localMap);
                    l1.h_2 setKeyHash = l1.j_2.g;
                    if (composer.O || !F4.j_2.a(composer.L(), keyHash)) {
                        c.b_2.s(keyHash, composer, keyHash, setKeyHash);
                    }
                    l1.h_2 setModifier = l1.j_2.d;
                    D0.d_2.X(composer, setModifier, rowModifier);
                    if (!(1.0F > 0.0)) {
                        String message = c.b_2.i("invalid weight ", 1.0F, "; must be greater than zero");
                        throw new IllegalArgumentException(message.toString());
                    }
                    LayoutWeightElement element = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true);
                    n0.u_2 columnPolicy = n0.t_2.a(n0.j_2.c, P0.b_2.b0, composer, 0);
                    int keyHash2 = composer.P;
                    D0.m0_2 localMap2 = composer.n();
                    P0.p_2 columnModifier = P0.a_2.c(composer, element);
                    composer.Z();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    D0.d_2.X(composer, setPolicy, columnPolicy);
                    D0.d_2.X(composer, setLocalMap, localMap2);
                    if (composer.O || !F4.j_2.a(composer.L(), keyHash2)) {
                        c.b_2.s(keyHash2, composer, keyHash2, setKeyHash);
                    }
                    D0.d_2.X(composer, setModifier, columnModifier);
                    Track2 track2 = (Track2) first;
                    UiComponents.TitleText(track2.name, 0L, composer, 0, 2);
                    TimedSample timedSample = (TimedSample) ((Map) second).get(track2.id);
                    A0.D1_2.b(android.support.v4.media.session.b_2.P(track2, timedSample != null ? Double.valueOf(timedSample.valor) : null), null, ChartColors.secondaryContent, I3.v_2.S(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    composer.q(true);
                    A0.D1_2.b("✓", null, ChartColors.selectedTint, I3.v_2.S(20), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                    composer.q(true);
                    UiComponents.InfoText("Pista da sessão ao vivo: para trocar, saia dela.", 0L, composer, 6, 2);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 5: {
                n0.d0_2 rowScope5 = (n0.d0_2) scope;
                int intValue6 = ((Number) changedArg).intValue();
                F4.j_2.e(rowScope5, "$this$Acoes");
                if ((intValue6 & 6) == 0) {
                    intValue6 |= composer.g(rowScope5) ? 4 : 2;
                }
                if ((intValue6 & 19) != 18 || !composer.C()) {
                    P0.p_2 weight2 = rowScope5.a(companion, 1.0f, true);
                    composer.V(-32200120);
                    ConfirmCallback callback = (ConfirmCallback) first;
                    boolean changedInstance2 = composer.g(callback);
                    Object rememberedValue4 = composer.L();
                    if (changedInstance2 || rememberedValue4 == empty) {
                        rememberedValue4 = new SessionActionHandler(callback, 23);
                        composer.f0(rememberedValue4);
                    }
                    composer.q(false);
                    UiComponents.ActionButton("Escolher a fonte", weight2, false, false, false, (E4.a_2) rememberedValue4, composer, 6, 28);
                    String carLabel = ((DataDefinitions) second).entries.size() > 1 ? "Trocar de carro" : "Arquivos de carro";
                    P0.p_2 weight3 = rowScope5.a(companion, 1.0f, true);
                    composer.V(-32195448);
                    boolean changedInstance3 = composer.g(callback);
                    Object rememberedValue5 = composer.L();
                    if (changedInstance3 || rememberedValue5 == empty) {
                        rememberedValue5 = new SessionActionHandler(callback, 24);
                        composer.f0(rememberedValue5);
                    }
                    composer.q(false);
                    UiComponents.ActionButton(carLabel, weight3, false, false, false, (E4.a_2) rememberedValue5, composer, 0, 28);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 6: {
                n0.v_2 columnScope2 = (n0.v_2) scope;
                int intValue7 = ((Number) changedArg).intValue();
                F4.j_2.e(columnScope2, "$this$DropdownMenu");
                if ((intValue7 & 17) != 16 || !composer.C()) {
                    ListIterator iterator = ((s4.b_2) first).listIterator(0);
                    N0.z_2 stateIterator = (N0.z_2) iterator;
                    while (stateIterator.hasNext()) {
                        q4.g_2 entry = (q4.g_2) stateIterator.next();
                        String entryLabel = (String) entry.P;
                        E4.a_2 action = (E4.a_2) entry.Q;
                        L0.a_2 itemText = L0.f_2.b(1217481949, new ScreenTextLambda(11, entryLabel), composer);
                        composer.V(268695153);
                        boolean changedInstance4 = composer.g(action);
                        Object rememberedValue6 = composer.L();
                        if (changedInstance4 || rememberedValue6 == empty) {
                            rememberedValue6 = new SessionActionHandler3(action, (D0.b0_2) second, 4);
                            composer.f0(rememberedValue6);
                        }
                        composer.q(false);
                        A0.t_2.b(itemText, (E4.a_2) rememberedValue6, null, false, null, null, composer, 6);
                    }
                } else {
                    composer.P();
                }
                return unit;
            }
            case 7: {
                p0.j_2 item = (p0.j_2) scope;
                int intValue8 = ((Number) changedArg).intValue();
                F4.j_2.e(item, "$this$item");
                if ((intValue8 & 17) != 16 || !composer.C()) {
                    P0.p_2 padded = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.a, 0.0f, 6, 0.0f, 0.0f, 13);
                    n0.M_2 arrangement = n0.j_2.a;
                    n0.c0_2 rowPolicy2 = n0.a0_2.b(new n0.g_2(8), P0.b_2.Y, composer, 6);
                    int keyHash3 = composer.P;
                    D0.m0_2 localMap3 = composer.n();
                    P0.p_2 rowModifier2 = P0.a_2.c(composer, padded);
                    l1.i_2 nodeFactory2 = l1.j_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.m(nodeFactory2);
                    } else {
                        composer.i0();
                    }
                    D0.d_2.X(composer, l1.j_2.f, rowPolicy2);
                    D0.d_2.X(composer, l1.j_2.e, localMap3);
                    l1.h_2 setKeyHash2 = l1.j_2.g;
                    if (composer.O || !F4.j_2.a(composer.L(), keyHash3)) {
                        c.b_2.s(keyHash3, composer, keyHash3, setKeyHash2);
                    }
                    D0.d_2.X(composer, l1.j_2.d, rowModifier2);
                    n0.e0_2 rowScope = n0.e0_2.a;
                    composer.V(1247642312);
                    boolean noChannels = ((ArrayList) first).isEmpty();
                    ConfirmCallback callback2 = (ConfirmCallback) second;
                    if (!noChannels) {
                        P0.p_2 weight4 = rowScope.a(companion, 1.0f, true);
                        composer.V(1247644637);
                        boolean changedInstance5 = composer.g(callback2);
                        Object rememberedValue7 = composer.L();
                        if (changedInstance5 || rememberedValue7 == empty) {
                            rememberedValue7 = new ActionRunner3((DialogQueue) callback2, 0);
                            composer.f0(rememberedValue7);
                        }
                        composer.q(false);
                        UiComponents.ActionButton("Escolher canais", weight4, false, false, false, (E4.a_2) rememberedValue7, composer, 6, 28);
                    }
                    composer.q(false);
                    P0.p_2 weight5 = rowScope.a(companion, 1.0f, true);
                    composer.V(1247647165);
                    boolean changedInstance6 = composer.g(callback2);
                    Object rememberedValue8 = composer.L();
                    if (changedInstance6 || rememberedValue8 == empty) {
                        rememberedValue8 = new ActionRunner3((DialogQueue) callback2, 1);
                        composer.f0(rememberedValue8);
                    }
                    composer.q(false);
                    UiComponents.ActionButton("Falhas", weight5, false, false, false, (E4.a_2) rememberedValue8, composer, 6, 28);
                    composer.q(true);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 8: {
                n0.d0_2 rowScope6 = (n0.d0_2) scope;
                int intValue9 = ((Number) changedArg).intValue();
                F4.j_2.e(rowScope6, "$this$Acoes");
                if ((intValue9 & 17) != 16 || !composer.C()) {
                    composer.V(1340383357);
                    AppController appController = (AppController) first;
                    boolean changed2 = composer.i(appController);
                    Object rememberedValue9 = composer.L();
                    if (changed2 || rememberedValue9 == empty) {
                        rememberedValue9 = new ActionHandler3(appController, 17);
                        composer.f0(rememberedValue9);
                    }
                    composer.q(false);
                    UiComponents.ActionButton("Procurar a interface", null, false, false, false, (E4.a_2) rememberedValue9, composer, 6, 30);
                    composer.V(1340385910);
                    DialogController dialogHost = (DialogController) second;
                    boolean changedBoth = composer.g(dialogHost) | composer.i(appController);
                    Object rememberedValue10 = composer.L();
                    if (changedBoth || rememberedValue10 == empty) {
                        rememberedValue10 = new DialogActions(dialogHost, appController, 4);
                        composer.f0(rememberedValue10);
                    }
                    composer.q(false);
                    UiComponents.ActionButton("Usar só o celular", null, false, false, false, (E4.a_2) rememberedValue10, composer, 6, 30);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 9: {
                n0.d0_2 rowScope7 = (n0.d0_2) scope;
                int intValue10 = ((Number) changedArg).intValue();
                F4.j_2.e(rowScope7, "$this$Acoes");
                if ((intValue10 & 6) == 0) {
                    intValue10 |= composer.g(rowScope7) ? 4 : 2;
                }
                if ((intValue10 & 19) != 18 || !composer.C()) {
                    P0.p_2 weight6 = rowScope7.a(companion, 1.0f, true);
                    N0.t_2 history = (N0.t_2) first;
                    boolean canUndo = !history.isEmpty();
                    composer.V(-878866520);
                    Object rememberedValue11 = composer.L();
                    D0.b0_2 listState = (D0.b0_2) second;
                    if (rememberedValue11 == empty) {
                        rememberedValue11 = new SessionActions2(history, listState, 3);
                        composer.f0(rememberedValue11);
                    }
                    composer.q(false);
                    UiComponents.ActionButton("Desfazer", weight6, false, false, canUndo, (E4.a_2) rememberedValue11, composer, 196614, 12);
                    P0.p_2 weight7 = rowScope7.a(companion, 1.0f, true);
                    composer.V(-878863023);
                    Object rememberedValue12 = composer.L();
                    if (rememberedValue12 == empty) {
                        rememberedValue12 = new SessionActions2(listState, history, 4);
                        composer.f0(rememberedValue12);
                    }
                    composer.q(false);
                    UiComponents.ActionButton("Inverter sentido", weight7, false, false, false, (E4.a_2) rememberedValue12, composer, 196614, 28);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 10: {
                o0.c_2 item2 = (o0.c_2) scope;
                int intValue11 = ((Number) changedArg).intValue();
                F4.j_2.e(item2, "$this$item");
                if ((intValue11 & 17) != 16 || !composer.C()) {
                    List listOf = r4.m_2.j0(new String[]{"Autódromos", "Drag"});
                    D0.f0_2 selectedIndex = (D0.f0_2) first;
                    int currentIndex = selectedIndex.k();
                    composer.V(-1211436894);
                    boolean changedIndex = composer.g(selectedIndex);
                    Object rememberedValue13 = composer.L();
                    if (changedIndex || rememberedValue13 == empty) {
                        rememberedValue13 = new ActionLambda(selectedIndex, 20, (D0.b0_2) second);
                        composer.f0(rememberedValue13);
                    }
                    composer.q(false);
                    D.g_2.e(listOf, currentIndex, (E4.c_2) rememberedValue13, composer, 6);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 11: {
                o0.c_2 item3 = (o0.c_2) scope;
                int intValue12 = ((Number) changedArg).intValue();
                F4.j_2.e(item3, "$this$item");
                if ((intValue12 & 17) != 16 || !composer.C()) {
                    P0.p_2 padded2 = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.a, 0.0f, 8, 1);
                    P0.g_2 verticalAlignment2 = P0.b_2.Z;
                    n0.c0_2 rowPolicy3 = n0.a0_2.b(n0.j_2.a, verticalAlignment2, composer, 48);
                    int keyHash4 = composer.P;
                    D0.m0_2 localMap4 = composer.n();
                    P0.p_2 rowModifier3 = P0.a_2.c(composer, padded2);
                    l1.i_2 nodeFactory3 = l1.j_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.m(nodeFactory3);
                    } else {
                        composer.i0();
                    }
                    D0.d_2.X(composer, l1.j_2.f, rowPolicy3);
                    D0.d_2.X(composer, l1.j_2.e, localMap4);
                    l1.h_2 setKeyHash3 = l1.j_2.g;
                    if (composer.O || !F4.j_2.a(composer.L(), keyHash4)) {
                        c.b_2.s(keyHash4, composer, keyHash4, setKeyHash3);
                    }
                    D0.d_2.X(composer, l1.j_2.d, rowModifier3);
                    long tint = ChartColors.selectedTint;
                    long sp2 = I3.v_2.S(14);
                    composer.V(-1616683657);
                    Object rememberedValue14 = composer.L();
                    if (rememberedValue14 == empty) {
                        rememberedValue14 = new StateSetter((D0.b0_2) second, 22);
                        composer.f0(rememberedValue14);
                    }
                    composer.q(false);
                    A0.D1_2.b("‹ Autódromos", androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.e(companion, false, null, (E4.a_2) rememberedValue14, 7), 0.0f, 6, 12, 6, 1), tint, sp2, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131056);
                    UiComponents.TitleText(((Autodromo) first).name, 0L, composer, 0, 2);
                    composer.q(true);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 12: {
                o0.c_2 item4 = (o0.c_2) scope;
                int intValue13 = ((Number) changedArg).intValue();
                F4.j_2.e(item4, "$this$item");
                if ((intValue13 & 17) != 16 || !composer.C()) {
                    n0.u_2 columnPolicy2 = n0.t_2.a(n0.j_2.c, P0.b_2.b0, composer, 0);
                    int keyHash5 = composer.P;
                    D0.m0_2 localMap5 = composer.n();
                    P0.p_2 columnModifier2 = P0.a_2.c(composer, companion);
                    l1.i_2 nodeFactory4 = l1.j_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.m(nodeFactory4);
                    } else {
                        composer.i0();
                    }
                    D0.d_2.X(composer, l1.j_2.f, columnPolicy2);
                    D0.d_2.X(composer, l1.j_2.e, localMap5);
                    l1.h_2 setKeyHash4 = l1.j_2.g;
                    if (composer.O || !F4.j_2.a(composer.L(), keyHash5)) {
                        c.b_2.s(keyHash5, composer, keyHash5, setKeyHash4);
                    }
                    D0.d_2.X(composer, l1.j_2.d, columnModifier2);
                    Throwable failure = q4.j_2.a(((q4.j_2) first).P);
                    UiComponents.InfoText(s.s_2.e("Não consegui carregar o ranking: ", failure != null ? failure.getMessage() : null), ChartColors.headerColor, composer, 0, 0);
                    composer.V(463364009);
                    ScreenState screenState = (ScreenState) second;
                    boolean changedInstance7 = composer.g(screenState);
                    Object rememberedValue15 = composer.L();
                    if (changedInstance7 || rememberedValue15 == empty) {
                        rememberedValue15 = new I3.p_2(7, screenState);
                        composer.f0(rememberedValue15);
                    }
                    composer.q(false);
                    UiComponents.ActionButton("Tentar de novo", null, false, false, false, (E4.a_2) rememberedValue15, composer, 6, 30);
                    composer.q(true);
                } else {
                    composer.P();
                }
                return unit;
            }
            default: {
                n0.N_2 flowRowScope2 = (n0.N_2) scope;
                int intValue14 = ((Number) changedArg).intValue();
                F4.j_2.e(flowRowScope2, "$this$FlowRow");
                if ((intValue14 & 17) != 16 || !composer.C()) {
                    q4.g_2[] steps = new q4.g_2[]{new q4.g_2("−10 s", Double.valueOf(-10.0d)), new q4.g_2("−1 s", Double.valueOf(-1.0d)), new q4.g_2("−0,1", Double.valueOf(-0.1d)), new q4.g_2("+0,1", Double.valueOf(0.1d)), new q4.g_2("+1 s", Double.valueOf(1.0d)), new q4.g_2("+10 s", Double.valueOf(10.0d))};
                    for (q4.g_2 step : (List<q4.g_2>) r4.m_2.j0(steps)) {
                        String stepLabel = (String) step.P;
                        double doubleValue = ((Number) step.Q).doubleValue();
                        long stepColor = ChartColors.selectedTint;
                        long sp3 = I3.v_2.S(14);
                        composer.V(503850409);
                        ExoPlayer exoPlayer = (ExoPlayer) first;
                        boolean changedPlayer = composer.i(exoPlayer);
                        List markers = (List) second;
                        boolean changed3 = changedPlayer | composer.i(markers) | composer.c(doubleValue);
                        Object rememberedValue16 = composer.L();
                        if (changed3 || rememberedValue16 == empty) {
                            rememberedValue16 = new PlaybackSeekAction(doubleValue, exoPlayer, markers);
                            composer.f0(rememberedValue16);
                        }
                        composer.q(false);
                        P0.p_2 clickable = androidx.compose.foundation.a_2.e(companion, false, null, (E4.a_2) rememberedValue16, 7);
                        float padding = 8;
                        A0.D1_2.b(stepLabel, androidx.compose.foundation.layout.a_2.h(clickable, padding, padding), stepColor, sp3, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131056);
                    }
                } else {
                    composer.P();
                }
                return unit;
            }
        }
    }
}
