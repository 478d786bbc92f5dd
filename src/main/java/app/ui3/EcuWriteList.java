/*
 * Acts as a one-argument callback in two modes, set by which constructor is used. Mode 0 fills a
 * list scope with a header item, an optional empty-state item and one row per entry of a reordered
 * list. Mode 1 takes a chosen ValueOption and either returns at once or opens a confirmation
 * dialog for writing it to the ECUs. Both constructors fill the same fields with different types,
 * and c casts each field back according to mode; in mode 1, for example, the ascending field holds
 * the simulation flag. The dialog gets a SessionTask built from the remaining fields, with 0 as
 * its last argument for simulated writes and 1 for real ones.
 */
package app.ui3;

import app.data.ChoiceItem;
import app.data.ParameterInfo;
import app.data.ParameterMapper;
import app.data.ValueOption;
import app.data.ValueReader;
import app.ecu.helpers.EcuHelpers;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import model.KeySelectors;
import app.session3.LapData;
import app.telemetry.AppController;
import viewmodel.SortSelectors;

public final class EcuWriteList implements E4.c_2 {
    /**
     * Selects the branch of c: the list constructor sets 0 and the parameter constructor sets 1,
     * so no other value occurs.
     */
    public final int mode;
    public final Object items;
    public final Object ecu;
    public final Object reader;
    public final Object dialogs;
    public final D0.b0_2 bestState;
    public final D0.b0_2 ascending;
    public final Object ecuValues;
    public final Object selection;
    public final D0.b0_2 pageState;
    public final Object onSelect;
    public final AppController theme;

    /**
     * d, lapData, appController, trackLapsItem, action and mutableState feed the header content,
     * while list, linkedHashMap, valueCallback, mutableState3 and mutableState again feed each
     * row.
     */
    public EcuWriteList(
            List list,
            Double d,
            LapData lapData,
            AppController appController,
            TrackLapsItem trackLapsItem,
            E4.a_2 action,
            D0.b0_2 mutableState,
            D0.b0_2 mutableState2,
            LinkedHashMap linkedHashMap,
            E4.c_2 valueCallback,
            D0.b0_2 mutableState3) {
        this.mode = 0;
        this.items = list;
        this.ecu = d;
        this.reader = lapData;
        this.theme = appController;
        this.dialogs = trackLapsItem;
        this.ecuValues = action;
        this.bestState = mutableState;
        this.ascending = mutableState2;
        this.selection = linkedHashMap;
        this.onSelect = valueCallback;
        this.pageState = mutableState3;
    }

    /**
     * resultCache maps parameter names to ValueReader readings, mutableState holds the
     * ParameterMapper used to count ECUs, and mutableState2 holds the simulation flag read in c.
     */
    public EcuWriteList(N0.w_2 resultCache, ParameterInfo parameterInfo, ParameterMapper parameterMapper, DialogController dialogController, D0.b0_2 mutableState, D0.b0_2 mutableState2, N0.w_2 resultCache2, T4.c_2 coroutineScope, D0.b0_2 mutableState3, D0.b0_2 mutableState4, AppController appController) {
        this.mode = 1;
        this.items = resultCache;
        this.ecu = parameterInfo;
        this.reader = parameterMapper;
        this.dialogs = dialogController;
        this.bestState = mutableState;
        this.ascending = mutableState2;
        this.ecuValues = resultCache2;
        this.selection = coroutineScope;
        this.pageState = mutableState3;
        this.onSelect = mutableState4;
        this.theme = appController;
    }

    @Override
    public final Object c(Object object) {
        switch (this.mode) {
            case 0: {
                o0.i_2 listScope = (o0.i_2) object;
                F4.j_2.e(listScope, "$this$LazyColumn");
                AppController appController = this.theme;
                TrackLapsItem trackLapsItem = (TrackLapsItem) this.dialogs;
                Double d = (Double) this.ecu;
                LapData lapData = (LapData) this.reader;
                E4.a_2 action = (E4.a_2) this.ecuValues;
                D0.b0_2 bestState = this.bestState;
                UpdateScreenContent updateContent = new UpdateScreenContent(d, lapData, appController, trackLapsItem, action, bestState);
                // The header is keyed "melhor" and is added before the empty check, so it appears
                // even when the list has no entries.
                o0.i_2.i0(listScope, "melhor", new L0.a_2(1349046410, updateContent, true), 2);
                List list = (List) this.items;
                // An empty list adds one "nada" item, but j0 below still runs, with a size of 0.
                if (list.isEmpty()) {
                    o0.i_2.i0(listScope, "nada", SessionComposables.content, 2);
                }
                // The SortSelectors variant follows the ascending state: 11 when true, 10
                // otherwise. The reassigned list replaces the original from here on.
                if ((Boolean) this.ascending.getValue()) {
                    SortSelectors selector = new SortSelectors(11);
                    list = r4.l_2.T0(list, new O.a_2(1, selector));
                } else {
                    SortSelectors selector = new SortSelectors(10);
                    list = r4.l_2.T0(list, new O.a_2(2, selector));
                }
                KeySelectors keySelector = new KeySelectors(13);
                int size = list.size();
                // Size, keys, content types and row content are all taken from the same reassigned
                // list, so index i means the same entry in each.
                A0.u0_2 itemKeys = new A0.u0_2(keySelector, 17, list);
                ListIndexLambda contentTypes = new ListIndexLambda(0, list);
                // All rows share the selection map, the onSelect callback, pageState and
                // bestState.
                DeviceItemContent itemContent = new DeviceItemContent(list, lapData, (LinkedHashMap) this.selection,
                        (E4.c_2) this.onSelect, this.pageState, bestState);
                listScope.j0(size, itemKeys, contentTypes, new L0.a_2(-632812321, itemContent, true));
                return q4.n_2.a;
            }
            default: {
                ValueOption option = (ValueOption) object;
                F4.j_2.e(option, "v");
                ParameterInfo parameterInfo = (ParameterInfo) this.ecu;
                String name = parameterInfo.name;
                N0.w_2 readings = (N0.w_2) this.items;
                ValueReader valueReader = (ValueReader) readings.get(name);
                ArrayList matchingItems = ((ParameterMapper) this.reader).matchingItems(parameterInfo);
                int ecuCount = 0;
                // The chosen value is compared below with the "valor" reading of each matching ECU
                // item.
                long selectedValue = option.value;
                // Nothing to do when every ECU already holds this value with an accepted status
                checkWritten: {
                    // With no readings stored under this parameter name, the check is skipped and
                    // the dialog always opens.
                    if (valueReader != null) {
                        // Readings exist but no ECU item matches the parameter: c returns without
                        // a dialog.
                        if (matchingItems.isEmpty()) {
                            return q4.n_2.a;
                        }
                        Iterator it = matchingItems.iterator();
                        while (it.hasNext()) {
                            ChoiceItem next = (ChoiceItem) it.next();
                            // Example: chosen value 3 and two items that both read 3 with passing
                            // statuses returns early. If the second reads 2 or null, the loop
                            // breaks out and the dialog opens.
                            Long current = valueReader.readValue("valor", next.value);
                            if (current == null || current.longValue() != selectedValue) {
                                break checkWritten;
                            }
                            Set statuses = (Set) parameterInfo.formatInfo.goodStatuses;
                            Long status = valueReader.readValue("status", next.value);
                            // The status reading is narrowed to int before the check, and a
                            // missing status is passed as null, which breaks out to the dialog
                            // whenever the check fails.
                            if (!r4.l_2.w0(statuses, status != null ? Integer.valueOf((int) status.longValue()) : null)) {
                                break checkWritten;
                            }
                        }
                        return q4.n_2.a;
                    }
                }
                D0.b0_2 mapperState = this.bestState;
                // The ECU count comes from the mapper held in bestState, not from the reader
                // mapper used above, and stays 0 when that state holds null.
                ParameterMapper currentMapper = (ParameterMapper) mapperState.getValue();
                if (currentMapper != null) {
                    ecuCount = currentMapper.matchingItems(parameterInfo).size();
                }
                String title;
                // Only case 3 of the kind map gets an on/off title; every other kind gets the
                // "Gravar " title built from the formatted option label.
                switch (ParameterKindMap.$SwitchMap$ecu$ParameterKind[parameterInfo.kind.ordinal()]) {
                    case 3: {
                        ValueOption maxOption = parameterInfo.maxOption();
                        // "Ligar " is chosen only when maxOption exists and its value equals the
                        // chosen one; a null maxOption always gives "Desligar ".
                        title = A.m_2.f(maxOption != null && selectedValue == maxOption.value ? "Ligar " : "Desligar ",
                                EcuHelpers.decapitalize(parameterInfo.label), "?");
                        break;
                    }
                    default:
                        title = A.m_2.p("Gravar ", EcuHelpers.formatEcuLabel(parameterInfo, option), "?");
                        break;
                }
                boolean simulated = (Boolean) this.ascending.getValue();
                DialogController dialogController = (DialogController) this.dialogs;
                N0.w_2 ecuValues = (N0.w_2) this.ecuValues;
                T4.c_2 coroutineScope = (T4.c_2) this.selection;
                D0.b0_2 onSelectState = (D0.b0_2) this.onSelect;
                AppController appController = this.theme;
                D0.b0_2 pageState = this.pageState;
                // Simulated writes show a fixed explanation text and pass 0 to SessionTask; real
                // writes build their text below and pass 1.
                if (simulated) {
                    dialogController.show(title,
                            "Simulação: as ECUs de mentira gravam e conferem como as do carro fariam. Nada vai para o carro.",
                            "Gravar", "Cancelar",
                            new SessionTask(parameterInfo, option, ecuValues, coroutineScope, pageState, mapperState, onSelectState, appController, readings, 0));
                } else {
                    StringBuilder sb = new StringBuilder();
                    // An ecuCount of 0 or 1 both give the singular sentence, and a count such as 3
                    // gives the plural sentence built with that number.
                    sb.append(ecuCount > 1 ? s.s_2.c(ecuCount, "Vai para as ", " ECUs") : "Vai para a ECU");
                    sb.append(" pelo OBD e fica gravado, também depois de desligar. ");
                    // defaultValue is read as a list of checks to confirm before writing. When it
                    // is empty, the text says instead that the write can be made with the engine
                    // running.
                    Object parameterCheck = parameterInfo.defaultValue;
                    if (!((Collection) parameterCheck).isEmpty()) {
                        sb.append("Antes, confira: " + UiComponents.joinWithAnd((List) parameterCheck) + ". ");
                    } else {
                        sb.append("Pode gravar com o motor ligado e o carro andando: vale na hora. ");
                    }
                    // The equal-ECUs sentence is added only for editable parameters on more than
                    // one ECU; for 3 ECUs it reads "Só vale com as 3 ECUs iguais. ".
                    if (parameterInfo.editable && ecuCount > 1) {
                        sb.append("Só vale com as " + ecuCount + " ECUs iguais. ");
                    }
                    // Both dialogs use the same title, button labels and SessionTask arguments and
                    // differ only in message text and the task's last argument.
                    dialogController.show(title,
                            sb.append("Grave só o que o carro está pronto para usar (o combustível no tanque, por exemplo).")
                                    .toString(),
                            "Gravar", "Cancelar",
                            new SessionTask(parameterInfo, option, ecuValues, coroutineScope, pageState, mapperState, onSelectState, appController, readings, 1));
                }
                return q4.n_2.a;
            }
        }
    }
}
