/*
 * Draws the body of a panel for one ECU parameter: a Function3 called with a column scope, a
 * composer and change flags, with every other input taken from the constructor. It shows a header,
 * then the current value as large text or as an editor picked by the parameter's widget type, then
 * notes comparing the in-use and saved values. Then it draws one row per ECU item, filled from the
 * readings map, and ends with write progress or write controls. Each composer.V(key) group is
 * closed by a matching composer.q(false), and each node started with Z() by q(true), so any added
 * or removed branch must keep these pairs balanced.
 */
package app.ui3;

import app.data.BytesValue;
import app.data.ChoiceItem;
import app.data.EcuConfig;
import app.data.IntValue;
import app.data.LabeledSize;
import app.data.MapValue;
import app.data.ParameterInfo;
import app.data.RawValue;
import app.data.ValueOption;
import app.data.ValueReader;
import app.data.WidgetType;
import app.data.SavedState;
import app.lambdas.LabelLambda;
import app.device.DeviceState;
import D3.NoWhenBranchMatchedException;
import E4.Function1;
import E4.Function3;
import F4.Intrinsics;
import q4.Unit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Keeps every input in a final field set once by the constructor; invoke only reads them.
 */
public final class EcuDetailContent implements Function3 {
    /**
     * Selects the header text and also gates the "Em uso" line and the note about saved versus
     * current values.
     */
    public final boolean inUse;
    public final ParameterInfo ecuSession;
    /**
     * Value currently in effect; may be null, in which case no option in the grid is marked and
     * the saved-versus-current note is not shown.
     */
    public final Long selectedId;
    public final boolean enabled;
    public final List ecuList;
    /**
     * Elements joined into the "Em uso:" line, each turned into text by the remembered
     * LabelLambda.
     */
    public final ArrayList inUseEcus;
    /**
     * May be null; every row then shows "—" because no raw value can be looked up.
     */
    public final ValueReader readings;
    /**
     * Value stored in the ECUs; when null, the plus-minus editor is given selectedId instead.
     */
    public final Long savedId;
    /**
     * Non-null while a write is in progress: it hides both mismatch notes and replaces the write
     * controls with a "Gravando ..." line.
     */
    public final ValueOption pendingWrite;
    /**
     * When null, no write controls are drawn; when its origin is null or not allSaved, the
     * different-values note is held back.
     */
    public final Acceptance writeState;
    public final Function1 onSelect;
    public final boolean differentValues;
    /**
     * One ChoiceItem per row; its value is the key for readings.byEcu and for every readValue
     * lookup in that row.
     */
    public final ArrayList items;
    public final boolean writeEnabled;
    public final Function1 onWrite;
    /**
     * Its statuses list turns a numeric status code into a label by matching LabeledSize.size.
     */
    public final EcuConfig catalog;

    /**
     * Arguments are stored in field order; the Acceptance goes to writeState and the two callbacks
     * go to onSelect and onWrite.
     */
    public EcuDetailContent(boolean z, ParameterInfo parameterInfo, Long l, boolean z2, List list, ArrayList arrayList, ValueReader valueReader, Long l2, ValueOption valueOption, Acceptance lapOutcome, Function1 valueCallback, boolean z3, ArrayList arrayList2, boolean z4, Function1 valueCallback2, EcuConfig ecuConfig) {
        this.inUse = z;
        this.ecuSession = parameterInfo;
        this.selectedId = l;
        this.enabled = z2;
        this.ecuList = list;
        this.inUseEcus = arrayList;
        this.readings = valueReader;
        this.savedId = l2;
        this.pendingWrite = valueOption;
        this.writeState = lapOutcome;
        this.onSelect = valueCallback;
        this.differentValues = z3;
        this.items = arrayList2;
        this.writeEnabled = z4;
        this.onWrite = valueCallback2;
        this.catalog = ecuConfig;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Map map;
        RawValue rawValue;
        n0.v_2 columnScope = (n0.v_2) obj;
        D0.p_2 composer = (D0.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.e(columnScope, "$this$Caixa");
        // When the flags show no changed input and the composer allows skipping, P() is called and
        // nothing is emitted this pass.
        if ((intValue & 17) == 16 && composer.C()) {
            composer.P();
        } else {
            d1.c_2.n(this.inUse ? "EM USO" : "GRAVADA NAS ECUS", null, composer, 0, 2);
            // Default grid width; only the option-grid branch may change it.
            int columns = 2;
            boolean z2 = this.inUse;
            ParameterInfo parameterInfo = this.ecuSession;
            WidgetType widgetType = parameterInfo.widget;
            WidgetType widgetType2 = WidgetType.MAIS_MENOS;
            D0.V_2 composerEmptyValue = D0.l_2.a;
            P0.m_2 baseModifier = P0.m_2.a;
            Long l = this.selectedId;
            ParameterInfo parameterInfo2 = this.ecuSession;
            // The plus-minus widget shows the value as read-only text here; its editor is drawn
            // further down, after the notes.
            if (widgetType == widgetType2) {
                composer.V(-1328919182);
                String upperCase = parameterInfo2.formatValue(l).toUpperCase(Locale.ROOT);
                Intrinsics.d(upperCase, "toUpperCase(...)");
                A0.D1_2.b(upperCase, null, PanelColors.valueColor, I3.v_2.S(26), z1.t_2.W, null, 0L, null, 0L, 0, false, 0, 0, UiComponents.displayFont, composer, 199680, 0, 65490);
                composer.q(false);
            } else {
                composer.V(-1328761175);
                // A disabled panel is drawn at half opacity but still composed in full.
                P0.p_2 alphaModifier = android.support.v4.media.session.b_2.Q(baseModifier, this.enabled ? 1.0f : 0.5f);
                j1.F_2 boxPolicy = n0.p_2.e(P0.b_2.P, false);
                int hashInt = composer.P;
                D0.m0_2 localMap = composer.n();
                P0.p_2 boxModifier = P0.a_2.c(composer, alphaModifier);
                l1.k_2.N.getClass();
                l1.i_2 nodeFactory = l1.j_2.b;
                // Z() through the last X call creates or reuses the box node and sets its policy,
                // locals, modifier and compound hash; the hash is written only on insert or when
                // the stored one differs. The same sequence repeats for every column and row
                // below.
                composer.Z();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.i0();
                }
                D0.d_2.X(composer, l1.j_2.f, boxPolicy);
                D0.d_2.X(composer, l1.j_2.e, localMap);
                l1.h_2 setHash = l1.j_2.g;
                if (composer.O || !Intrinsics.a(composer.L(), Integer.valueOf(hashInt))) {
                    c.b_2.s(hashInt, composer, hashInt, setHash);
                }
                D0.d_2.X(composer, l1.j_2.d, boxModifier);
                int ordinal = widgetType.ordinal();
                Long l2 = this.selectedId;
                boolean z3 = this.enabled;
                Function1 valueCallback = this.onSelect;
                // Widget ordinals 1 and 2 get their own editors; every other ordinal falls through
                // to the option grid.
                if (ordinal == 1) {
                    composer.V(838917414);
                    d1.c_2.o(this.ecuSession, l2, z3, valueCallback, composer, 0);
                    composer.q(false);
                } else if (ordinal != 2) {
                    composer.V(838922011);
                    ParameterInfo session = this.ecuSession;
                    List list = session.options;
                    // Labels keep option order, so the index found next points into this list.
                    ArrayList arrayList = new ArrayList(r4.n_2.q0(list));
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        arrayList.add(((ValueOption) it.next()).label);
                    }
                    // Position of the selected option, or -1 when none matches.
                    Iterator it2 = list.iterator();
                    int i2 = 0;
                    while (true) {
                        if (it2.hasNext()) {
                            long optionId = ((ValueOption) it2.next()).value;
                            // A null selectedId never matches, so it also ends in -1.
                            if (l2 != null && optionId == l2.longValue()) {
                                break;
                            }
                            i2++;
                        } else {
                            i2 = -1;
                            break;
                        }
                    }
                    // Exactly four options keep a 2×2 grid; otherwise the width is capped at
                    // three, e.g. 5 options give 3 columns, 2 give 2 and 1 gives 1.
                    if (list.size() != 4) {
                        columns = Math.min(3, list.size());
                    }
                    composer.V(838927374);
                    // The selection lambda is rebuilt only when enabled, the callback or the
                    // session changes; otherwise the remembered one is reused.
                    boolean changed = composer.h(z3) | composer.g(valueCallback) | composer.i(session);
                    Object remembered = composer.L();
                    if (changed || remembered == composerEmptyValue) {
                        ToggleDemoAction selectionLambda = new ToggleDemoAction(1, valueCallback, session, z3);
                        composer.f0(selectionLambda);
                        remembered = selectionLambda;
                    }
                    composer.q(false);
                    android.support.v4.media.session.b_2.m(arrayList, i2, columns, (Function1) remembered, composer, 0, 0);
                    composer.q(false);
                } else {
                    composer.V(838919812);
                    d1.c_2.d(this.ecuSession, l2, z3, valueCallback, composer, 0);
                    composer.q(false);
                }
                // Closes the box node first, then its group.
                composer.q(true);
                composer.q(false);
            }
            ValueReader reader = this.readings;
            composer.V(788437751);
            // The list of ECUs in use is only shown when more than one ECU exists.
            if (z2 && this.ecuList.size() > 1) {
                composer.V(788440674);
                boolean changed2 = composer.i(this.ecuSession) | composer.i(reader);
                Object remembered2 = composer.L();
                if (changed2 || remembered2 == composerEmptyValue) {
                    // Remembered per session and reader so the joiner's label function is not
                    // rebuilt on every pass.
                    LabelLambda labelLambda = new LabelLambda(this.ecuSession, 14, reader);
                    composer.f0(labelLambda);
                    remembered2 = labelLambda;
                }
                composer.q(false);
                UiComponents.HeaderText(s.s_2.e("Em uso: ", r4.l_2.I0(this.inUseEcus, " · ", null, null, (Function1) remembered2, 30)), PanelColors.noteColor, composer, 0, 0);
            }
            composer.q(false);
            composer.V(788447887);
            Long l3 = this.savedId;
            Long l4 = this.selectedId;
            ValueOption valueOption = this.pendingWrite;
            // Needs both values present and different, with no write pending; e.g. saved 3 and
            // current 5 while idle gives the note, but a pending write hides it.
            if (z2 && l3 != null && l4 != null && !l3.equals(l4) && valueOption == null) {
                UiComponents.HeaderText(s.s_2.g("As ECUs têm ", d1.c_2.e0(parameterInfo2.formatValue(l3)), " gravado, mas usam ", d1.c_2.e0(parameterInfo2.formatValue(l4)), " agora."), PanelColors.noteColor, composer, 0, 0);
            }
            composer.q(false);
            composer.V(788455582);
            if (widgetType == widgetType2) {
                // Falls back to the current value so the editor always has a starting point when
                // nothing is known as saved.
                if (l3 == null) {
                    l3 = l4;
                }
                d1.c_2.l(parameterInfo2, l3, this.enabled, this.writeState, this.onSelect, composer, 0);
            }
            composer.q(false);
            composer.V(788458738);
            String str = parameterInfo2.description;
            // An empty description draws nothing.
            if (str.length() > 0) {
                UiComponents.HeaderText(str, 0L, composer, 0, 2);
            }
            composer.q(false);
            P0.p_2 columnPadding = androidx.compose.foundation.layout.a_2.k(baseModifier, 0.0f, 6, 0.0f, 0.0f, 13);
            n0.d_2 verticalArrangement = n0.j_2.c;
            P0.f_2 horizontalAlignment = P0.b_2.b0;
            n0.u_2 columnPolicy = n0.t_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int hashInt2 = composer.P;
            D0.m0_2 localMap2 = composer.n();
            P0.p_2 columnModifier = P0.a_2.c(composer, columnPadding);
            l1.k_2.N.getClass();
            l1.i_2 nodeFactory2 = l1.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory2);
            } else {
                composer.i0();
            }
            D0.d_2.X(composer, l1.j_2.f, columnPolicy);
            D0.d_2.X(composer, l1.j_2.e, localMap2);
            l1.h_2 setHash2 = l1.j_2.g;
            if (composer.O || !Intrinsics.a(composer.L(), Integer.valueOf(hashInt2))) {
                c.b_2.s(hashInt2, composer, hashInt2, setHash2);
            }
            D0.d_2.X(composer, l1.j_2.d, columnModifier);
            composer.V(838956531);
            ArrayList arrayList2 = this.items;
            int size = arrayList2.size();
            // Each item gets a label cell taking 40% of the row width and a value column taking
            // 60%, followed by a divider.
            for (int i4 = 0; i4 < size; i4 = i4 + 1) {
                ChoiceItem choiceItem = (ChoiceItem) arrayList2.get(i4);
                // A missing reader or a missing map both leave rawValue null, which the row shows
                // as "—".
                if (reader == null || (map = reader.byEcu) == null) {
                    rawValue = null;
                } else {
                    rawValue = (RawValue) map.get(choiceItem.value);
                }
                Long statusCode;
                Integer num;
                // The status reading is a Long cut down to int; a missing reader or reading leaves
                // num null.
                if (reader == null || (statusCode = reader.readValue("status", choiceItem.value)) == null) {
                    num = null;
                } else {
                    num = (int) statusCode.longValue();
                }
                P0.p_2 rowPadding = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.a, 0.0f, 6, 1);
                P0.g_2 verticalAlignment = P0.b_2.Z;
                n0.c0_2 rowPolicy = n0.a0_2.b(n0.j_2.a, verticalAlignment, composer, 48);
                int i5 = composer.P;
                D0.m0_2 localMap3 = composer.n();
                P0.p_2 rowModifier = P0.a_2.c(composer, rowPadding);
                l1.k_2.N.getClass();
                l1.i_2 nodeFactory3 = l1.j_2.b;
                composer.Z();
                if (composer.O) {
                    composer.m(nodeFactory3);
                } else {
                    composer.i0();
                }
                l1.h_2 setPolicy = l1.j_2.f;
                D0.d_2.X(composer, setPolicy, rowPolicy);
                l1.h_2 setLocals = l1.j_2.e;
                D0.d_2.X(composer, setLocals, localMap3);
                l1.h_2 setHash3 = l1.j_2.g;
                if (composer.O || !Intrinsics.a(composer.L(), Integer.valueOf(i5))) {
                    c.b_2.s(i5, composer, i5, setHash3);
                }
                l1.h_2 setModifier = l1.j_2.d;
                D0.d_2.X(composer, setModifier, rowModifier);
                n0.e0_2 rowScope = n0.e0_2.a;
                String upperCase2 = choiceItem.name.toUpperCase(Locale.ROOT);
                Intrinsics.d(upperCase2, "toUpperCase(...)");
                A0.D1_2.b(upperCase2, rowScope.a(baseModifier, 0.4f, true), PanelColors.labelColor, I3.v_2.S(13), z1.t_2.V, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131024);
                P0.p_2 valueWeight = rowScope.a(baseModifier, 0.6f, true);
                n0.u_2 valuePolicy = n0.t_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                int hashInt3 = composer.P;
                D0.m0_2 localMap4 = composer.n();
                P0.p_2 valueModifier = P0.a_2.c(composer, valueWeight);
                composer.Z();
                if (composer.O) {
                    composer.m(nodeFactory3);
                } else {
                    composer.i0();
                }
                D0.d_2.X(composer, setPolicy, valuePolicy);
                D0.d_2.X(composer, setLocals, localMap4);
                if (composer.O || !Intrinsics.a(composer.L(), Integer.valueOf(hashInt3))) {
                    c.b_2.s(hashInt3, composer, hashInt3, setHash3);
                }
                D0.d_2.X(composer, setModifier, valueModifier);
                // The raw value's type decides the row text: missing, a full reading, no reply, a
                // refusal code or unexpected bytes.
                if (rawValue == null) {
                    composer.V(992381038);
                    A0.D1_2.b("—", null, PanelColors.labelColor, I3.v_2.S(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                    composer.q(false);
                } else if (rawValue instanceof MapValue) {
                    composer.V(699150724);
                    int i6 = choiceItem.value;
                    // With a null reader, formatValue receives null for the "valor" reading.
                    A0.D1_2.b(parameterInfo2.formatValue(reader != null ? reader.readValue("valor", i6) : null), null, PanelColors.valueColor, I3.v_2.S(15), z1.t_2.W, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                    EcuConfig ecuConfig = this.catalog;
                    // The first catalog entry whose size equals the code gives the label; e.g.
                    // code 3 with no such entry gives "status 3", and a missing code gives "—".
                    if (num != null) {
                        ArrayList arrayList3 = ecuConfig.statuses;
                        Iterator it3 = arrayList3.iterator();
                        Object obj4 = null;
                        while (it3.hasNext()) {
                            Object next = it3.next();
                            if (((LabeledSize) next).size == num.intValue()) {
                                obj4 = next;
                                break;
                            }
                        }
                        LabeledSize labeledSize = (LabeledSize) obj4;
                        if (labeledSize != null) {
                            // Reuses the description variable, which has already been drawn above.
                            str = labeledSize.label;
                        } else {
                            str = "status " + num;
                        }
                    } else {
                        str = "—";
                    }
                    String str2;
                    // The " · em uso: X" suffix is added only when an "em_uso" reading exists;
                    // otherwise the suffix is empty.
                    Number inUseValue = reader != null ? reader.readValue("em_uso", i6) : null;
                    if (inUseValue == null) {
                        str2 = "";
                    } else {
                        str2 = s.s_2.e(" · em uso: ", d1.c_2.e0(parameterInfo2.formatValue(inUseValue.longValue())));
                    }
                    String statusLine = A.m_2.e(str, str2);
                    DeviceState deviceState = parameterInfo2.formatInfo;
                    long j2;
                    // The good list is checked first, so a code in both lists is shown in the good
                    // color; a code in neither list uses the label color.
                    if (r4.l_2.w0(deviceState.goodStatuses, num)) {
                        j2 = PanelColors.goodColor;
                    } else if (r4.l_2.w0(deviceState.badStatuses, num)) {
                        j2 = PanelColors.badColor;
                    } else {
                        j2 = PanelColors.labelColor;
                    }
                    A0.D1_2.b(statusLine, null, j2, I3.v_2.S(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    composer.q(false);
                } else if (rawValue instanceof RawValue.Empty) {
                    composer.V(992401114);
                    A0.D1_2.b("não respondeu", null, PanelColors.noteColor, I3.v_2.S(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                    composer.q(false);
                } else if (rawValue instanceof IntValue) {
                    composer.V(992404637);
                    // The refusal code is printed as at least two upper-case hex digits, e.g. 10
                    // becomes "0A" and 49 becomes "31".
                    A0.D1_2.b(String.format("recusou a leitura (motivo %02X)", Arrays.copyOf(new Object[]{Integer.valueOf(((IntValue) rawValue).value)}, 1)), null, PanelColors.noteColor, I3.v_2.S(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    composer.q(false);
                } else if (rawValue instanceof BytesValue) {
                    composer.V(992409297);
                    A0.D1_2.b(s.s_2.e("resposta estranha: ", a4.q_2.j0(((BytesValue) rawValue).bytes)), null, PanelColors.noteColor, I3.v_2.S(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    composer.q(false);
                } else {
                    // Reached only by a RawValue type not handled above; the group is closed
                    // before throwing.
                    composer.V(992380524);
                    composer.q(false);
                    throw new NoWhenBranchMatchedException();
                }
                composer.q(true);
                // The two q(true) calls close the value column and then the row.
                composer.q(true);
                A0.N0_2.c(null, 0.0f, PanelColors.dividerColor, composer, 0);
            }
            composer.q(false);
            composer.q(true);
            Acceptance outcome = this.writeState;
            // Set when a write state exists but its result is missing or not successful.
            int noResult;
            if (outcome != null) {
                SavedState result = outcome.origin;
                if (result == null || !result.allSaved()) {
                    noResult = 1;
                } else {
                    noResult = 0;
                }
            } else {
                noResult = 0;
            }
            composer.V(788520213);
            // Shows the ECU count in the text, e.g. three items read "...para as 3 ficarem
            // iguais."; it is held back while a write is pending or a write result is not fully
            // saved.
            if (this.differentValues && valueOption == null && noResult == 0) {
                UiComponents.HeaderText(s.s_2.c(arrayList2.size(), "As ECUs estão com valores diferentes. Grave de novo o valor que você quer, para as ", " ficarem iguais."), PanelColors.noteColor, composer, 0, 0);
            }
            composer.q(false);
            // A pending write takes priority over the write controls; the empty group keeps group
            // structure the same when there is no write state.
            if (valueOption != null) {
                composer.V(788528475);
                UiComponents.HeaderText(A.m_2.p("Gravando ", d1.c_2.f0(parameterInfo2, valueOption), "..."), PanelColors.noteColor, composer, 0, 0);
                composer.q(false);
            } else {
                if (outcome != null) {
                    composer.V(788531090);
                    d1.c_2.m(parameterInfo2, arrayList2, this.writeState, this.writeEnabled, this.onWrite, composer, 0);
                    composer.q(false);
                } else {
                    composer.V(-1325284897);
                    composer.q(false);
                }
            }
        }
        return Unit.a;
    }
}
