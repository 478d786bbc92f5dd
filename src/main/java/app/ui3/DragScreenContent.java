/*
 * Holds seven composable bodies of the drag and diagnostics screens behind one three-argument
 * invoke. The caseIndex chooses the body, and payload is cast to the type that body needs. Every
 * body first reads its scope, the Composer and the change bits, and returns at once when the
 * composer may skip. Bodies that emit layout nodes follow one fixed order: build a measure policy,
 * read the key hash and local map, materialize the modifier, start a reusable node, then set the
 * policy, local map, key hash and modifier before the children. Each startReplaceGroup is closed
 * by end(false) and each reusable node by end(true), so the composer's groups stay balanced.
 */
package app.ui3;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import app.account.AccountEditor;
import app.data.DeviceHelper;
import app.diagnostics.Fault;
import app.diagnostics.ModuleFaults;
import app.io.AppUtilKt;
import app.race.Autodromo;
import app.race.Conta;
import app.racing.DragLaunch;
import app.session3.SavedLaunch;
import app.tasks.BasicText;
import app.telemetry.LiveSessionViewModel;
import app.telemetry.MotorReading;
import app.telemetry.RaceState;
import base.Unit;
import collections.ArrayStats;
import collections.CollectionsKt;
import fonts.FontFamilies;
import fonts.FontWeight;
import functions.Action;
import functions.ContentFunction3;
import intrinsics.Intrinsics;
import layout.Arrangement;
import layout.ColumnMeasurePolicy;
import layout.ColumnMeasurePolicyFactory;
import layout.ColumnScope;
import layout.ConstraintsScope;
import layout.RowMeasurePolicy;
import layout.RowMeasurePolicyFactory;
import layout.RowScope;
import layout.RowScopeInstance;
import layout.Spacers;
import lazy.LazyItemScope;
import locals.CompositionLocals;
import metrics.Density;
import node.NodeConstructor;
import node.NodeSetter;
import node.NodeSetters;
import ranges.IntIterator;
import ranges.IntStepRange;
import runtime.ComposeUtils;
import runtime.Composer;
import runtime.ComposerConstants;
import runtime.LocalMap;
import strings.StringFormat;
import support.ComposeSupport;
import text.DoubleHashKt;
import ui.Alignments;
import ui.EmptyModifier;
import ui.Materializer;
import ui.Modifier;
import ui.VerticalAlignment;
import units.FileIo;

public final class DragScreenContent implements ContentFunction3 {
    /**
     * Selects the body that invoke runs: 0 to 5 pick the numbered cases, and any other value falls
     * to the track card in the default branch.
     */
    public final int caseIndex;
    /**
     * Cast inside invoke to Conta, ArrayList of MotorReading, LiveSessionViewModel, RaceState,
     * ModuleFaults, DialogQueue or Autodromo, according to caseIndex; a mismatched pair fails with
     * ClassCastException when invoked.
     */
    public final Object payload;

    public DragScreenContent(int caseIndex, Object payload) {
        this.caseIndex = caseIndex;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (caseIndex) {
            case 0: {
                ColumnScope column = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(column, "$this$Caixa");
                // Bit 16 set with bit 1 clear marks the arguments as unchanged, so when the
                // composer is also skipping, the earlier output is kept and nothing is emitted
                // again.
                if ((changed2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Account header: the login is added in parentheses only when it differs from the
                // user name, so a user whose name equals the login sees only "Entrou como" and the
                // name.
                Conta p1 = (Conta) payload;
                String name = p1.usuario;
                String login = p1.login;
                BasicText.text(DoubleHashKt.concat("Entrou como ", name, !name.equals(login) ? DoubleHashKt.concat(" (", login, ")") : ""), null, PanelColors.PRIMARY, 0L, FontWeight.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 196608, 0, 131034);
                String valueBundle = p1.email;
                // An empty e-mail replaces the muted address line with an alert hint; each branch
                // opens a replace group under its own key, so the composer can tell the two
                // layouts apart.
                if (valueBundle.length() > 0) {
                    composer2.startReplaceGroup(328480981);
                    BasicText.text(valueBundle, null, PanelColors.MUTED, FileIo.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
                    composer2.end(false);
                } else {
                    composer2.startReplaceGroup(328483114);
                    UiComponents.hint("A conta não tem e-mail: sem ele, a senha esquecida só volta pelo suporte. Ponha em \"Nome, e-mail e senha\", abaixo.", PanelColors.ALERT, composer2, 6, 0);
                    composer2.end(false);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ConstraintsScope boxWithConstraints = (ConstraintsScope) obj;
                Composer composer3 = (Composer) obj2;
                int changed3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(boxWithConstraints, "$this$BoxWithConstraints");
                int i2 = changed3;
                // When the caller passed no change state for the scope (bits 2 and 4 both clear),
                // the composer is asked and 4 (changed) or 2 (unchanged) is recorded, so the skip
                // test below can rely on those bits.
                if ((changed3 & 6) == 0) {
                    i2 |= composer3.changed(boxWithConstraints) ? 4 : 2;
                }
                // Value 18 means bit 16 and the unchanged bit 2 are set and bit 1 is clear; only
                // then, and only while skipping, is the group skipped.
                if ((i2 & 19) == 18 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Screen density is read once and passed to every text size computation below.
                float q2 = ((Density) composer3.consume(CompositionLocals.localDensity)).getDensity();
                ArrayList readings = (ArrayList) payload;
                // Picks the column count whose smallest fitted text size is the largest.
                IntIterator intIterator = (IntIterator) new IntStepRange(1, readings.size(), 1).iterator();
                // Holds the boxed column count that is best so far; it stays null only when the
                // range yields no value, and the code then falls back to one column.
                Object bestCount;
                if (!intIterator.hasMore) {
                    bestCount = null;
                } else {
                    bestCount = intIterator.next();
                    // With a single candidate count there is nothing to compare, so that count is
                    // kept without any sizing.
                    if (intIterator.hasMore) {
                        int firstCount = ((Number) bestCount).intValue();
                        // The row count is the ceiling of readings over columns: 7 readings in 3
                        // columns give (7 + 2) / 3 = 3 rows.
                        int firstRows = (readings.size() + firstCount - 1) / firstCount;
                        Iterator it = readings.iterator();
                        if (!it.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        MotorReading firstReading = (MotorReading) it.next();
                        float width = boxWithConstraints.maxWidth();
                        float columnsF = firstCount;
                        // Each column takes 16 of the width for gaps and each row loses 8 of the
                        // height; the remaining cell size goes to computeTextSize together with
                        // the length of the formatted value.
                        float gaps = columnsF * 16.0f;
                        float height = boxWithConstraints.maxHeight();
                        float rowsF = firstRows;
                        float bestSize = AppUtilKt.computeTextSize((width - gaps) / columnsF, height / rowsF - 8.0f, q2, AppUtilKt.formatValue(firstReading).length());
                        // The smallest size over all readings is the largest size at which every
                        // value in this layout still fits.
                        while (it.hasNext()) {
                            MotorReading reading = (MotorReading) it.next();
                            bestSize = Math.min(bestSize,
                                    AppUtilKt.computeTextSize((boxWithConstraints.maxWidth() - gaps) / columnsF, boxWithConstraints.maxHeight() / rowsF - 8.0f, q2, AppUtilKt.formatValue(reading).length()));
                        }
                        // Each later candidate is scored the same way, and only a strictly larger
                        // minimum replaces the best, so on a tie the smaller column count, tried
                        // earlier, wins.
                        do {
                            Object candidate = intIterator.next();
                            int candidateCount = ((Number) candidate).intValue();
                            int candidateRows = (readings.size() + candidateCount - 1) / candidateCount;
                            Iterator it2 = readings.iterator();
                            if (!it2.hasNext()) {
                                throw new NoSuchElementException();
                            }
                            MotorReading candidateFirst = (MotorReading) it2.next();
                            float candidateWidth = boxWithConstraints.maxWidth();
                            float candidateColumnsF = candidateCount;
                            float candidateGaps = candidateColumnsF * 16.0f;
                            float candidateHeight = boxWithConstraints.maxHeight();
                            float candidateRowsF = candidateRows;
                            float candidateSize = AppUtilKt.computeTextSize((candidateWidth - candidateGaps) / candidateColumnsF, candidateHeight / candidateRowsF - 8.0f, q2, AppUtilKt.formatValue(candidateFirst).length());
                            while (it2.hasNext()) {
                                MotorReading reading = (MotorReading) it2.next();
                                candidateSize = Math.min(candidateSize,
                                        AppUtilKt.computeTextSize((boxWithConstraints.maxWidth() - candidateGaps) / candidateColumnsF, boxWithConstraints.maxHeight() / candidateRowsF - 8.0f, q2,
                                                AppUtilKt.formatValue(reading).length()));
                            }
                            if (Float.compare(bestSize, candidateSize) < 0) {
                                bestSize = candidateSize;
                                bestCount = candidate;
                            }
                        } while (intIterator.hasMore);
                    }
                }
                Integer bestInteger = (Integer) bestCount;
                int columns;
                if (bestInteger != null) {
                    columns = bestInteger;
                } else {
                    columns = 1;
                }
                // Computed again from the chosen count; with no readings, columns is 1 and rows is
                // 0, so no row is emitted.
                int rows = (readings.size() + columns - 1) / columns;
                P0.p_2 fillSize = androidx.compose.foundation.layout.c_2.c;
                ColumnMeasurePolicy a2 = ColumnMeasurePolicyFactory.create(Arrangement.TOP, Alignments.START, composer3, 0);
                // Outer column node: its key hash is written only on insertion or when the
                // remembered value differs from the current hash, which avoids a setter call on
                // recompositions where it is unchanged.
                int L = composer3.compoundKeyHash;
                LocalMap n = composer3.currentLocalMap();
                Modifier c = Materializer.materialize(composer3, fillSize);
                NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                composer3.startReusableNode();
                // While inserting, a fresh node is created; otherwise the node already in this
                // slot is reused and only its setters run.
                if (composer3.inserting) {
                    composer3.createNode(constructor);
                } else {
                    composer3.useNode();
                }
                ComposeUtils.set(composer3, NodeSetters.SET_MEASURE_POLICY, a2);
                ComposeUtils.set(composer3, NodeSetters.SET_LOCAL_MAP, n);
                NodeSetter keyHashSetter = NodeSetters.SET_KEY_HASH;
                if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(L))) {
                    ComposeSupport.updateKeyHash(L, composer3, L, keyHashSetter);
                }
                ComposeUtils.set(composer3, NodeSetters.SET_MODIFIER, c);
                composer3.startReplaceGroup(246851210);
                // Emits one row node per row with the same node order as the outer column; each
                // row node is closed by end(true) at the end of the loop body.
                for (int row = 0; row < rows; row++) {
                    Modifier rowModifier = ColumnScope.rowModifier().then(androidx.compose.foundation.layout.c_2.a);
                    RowMeasurePolicy b = RowMeasurePolicyFactory.create(Arrangement.START, Alignments.TOP, composer3, 0);
                    int L2 = composer3.compoundKeyHash;
                    LocalMap n2 = composer3.currentLocalMap();
                    Modifier c2 = Materializer.materialize(composer3, rowModifier);
                    NodeConstructor rowConstructor = NodeSetters.CONSTRUCTOR;
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(rowConstructor);
                    } else {
                        composer3.useNode();
                    }
                    ComposeUtils.set(composer3, NodeSetters.SET_MEASURE_POLICY, b);
                    ComposeUtils.set(composer3, NodeSetters.SET_LOCAL_MAP, n2);
                    NodeSetter rowKeyHashSetter = NodeSetters.SET_KEY_HASH;
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(L2))) {
                        ComposeSupport.updateKeyHash(L2, composer3, L2, rowKeyHashSetter);
                    }
                    ComposeUtils.set(composer3, NodeSetters.SET_MODIFIER, c2);
                    final RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    composer3.startReplaceGroup(1718116391);
                    for (int column = 0; column < columns; column++) {
                        // Readings fill the rows left to right at index row * columns + column, so
                        // with 3 columns the second row holds readings 3, 4 and 5.
                        int lim = (row * columns) + column;
                        int size = readings.size();
                        Modifier modifier = EmptyModifier.INSTANCE;
                        // A slot past the last reading gets a weighted spacer, so a short last row
                        // keeps the column widths of the full rows; 7 readings in 3 columns leave
                        // two spacers in the third row.
                        if (lim < size) {
                            composer3.startReplaceGroup(1718119699);
                            MotorReading s0 = (MotorReading) readings.get(lim);
                            // Every cell gets an equal weight of 1 with fill, and separated is
                            // told whether the cell lies below the first row.
                            Modifier e = UiComponents.separated(rowScope.weight(modifier, 1.0f, true).then(androidx.compose.foundation.layout.c_2.b), row > 0, 4);
                            // Cells after the first in a row also get a BehindDrawer in the
                            // divider color; it goes on the plain modifier, which is then chained
                            // after the weighted one.
                            if (column > 0) {
                                long dividerColor = PanelColors.DIVIDER;
                                modifier = androidx.compose.ui.draw.a_2.a(modifier, new BehindDrawer(dividerColor));
                            }
                            AppUtilKt.readingCell(s0, e.then(modifier), composer3, 0);
                            composer3.end(false);
                        } else {
                            composer3.startReplaceGroup(1718125921);
                            Spacers.spacer(composer3, rowScope.weight(modifier, 1.0f, true));
                            composer3.end(false);
                        }
                    }
                    // Closes the group of cells, and then end(true) closes this row node; the
                    // closing calls must mirror the opening ones in reverse order.
                    composer3.end(false);
                    composer3.end(true);
                }
                // Closes the rows group and then the outer column node opened before the loop.
                composer3.end(false);
                composer3.end(true);
                return Unit.INSTANCE;
            }
            case 2: {
                RowScope actions = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int changed4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(actions, "$this$Acoes");
                if ((changed4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Give-up bar: the ViewModelTask is kept in the composer's remembered slot and
                // built again only when a different view model instance arrives or the slot is
                // empty, so the button receives the same action object across recompositions.
                composer4.startReplaceGroup(1535165595);
                LiveSessionViewModel viewModel = (LiveSessionViewModel) payload;
                boolean changed = composer4.changedInstance(viewModel);
                Object L3 = composer4.rememberedValue();
                if (changed || L3 == ComposerConstants.EMPTY) {
                    ViewModelTask task = new ViewModelTask(viewModel, 3);
                    composer4.updateRememberedValue(task);
                    L3 = task;
                }
                Action onGiveUp = (Action) L3;
                composer4.end(false);
                UiComponents.button("Desistir", null, true, false, false, onGiveUp, composer4, 390, 26);
                return Unit.INSTANCE;
            }
            case 3: {
                ColumnScope boxWithConstraints2 = (ColumnScope) obj;
                Composer composer5 = (Composer) obj2;
                int changed5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(boxWithConstraints2, "$this$Caixa");
                if ((changed5 & 17) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Drag session card: a heading with the formatted elapsed duration, then a summary
                // line, then one entry for each saved launch.
                RaceState s3 = (RaceState) payload;
                UiComponents.heading("Sessão de drag · ".concat(DeviceHelper.formatElapsed(s3.duration)), 0L, composer5, 0, 2);
                List launches = s3.launches;
                int count = launches.size();
                // The plural is added for every count except 1: "1 arrancada" but "0 arrancadas"
                // and "3 arrancadas". Recording is shown only when lines are being logged.
                BasicText.text(count + " arrancada" + (count == 1 ? "" : "s") + (s3.loggedLines > 0L ? " · gravando" : "") + (s3.video ? " · vídeo" : ""), null, PanelColors.MUTED, FileIo.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 3072, 0, 131058);
                // Launches are listed in reverse of their stored order; each launch shows its
                // number and splits, then a notes line.
                for (SavedLaunch finding : (List<SavedLaunch>) CollectionsKt.reversed(launches)) {
                    DragLaunch launch = finding.estado;
                    Number time60 = launch.time60;
                    // Each split is a fixed label followed by the seconds from formatSeconds, or
                    // null when that time is null.
                    String split60 = time60 != null ? StringFormat.concat("60 pés ", DragScreenKt.formatSeconds(time60.doubleValue())) : null;
                    Number time100 = launch.time100;
                    String split100 = time100 != null ? StringFormat.concat("0–100 ", DragScreenKt.formatSeconds(time100.doubleValue())) : null;
                    Number time100To200 = launch.time100To200;
                    String split100To200 = time100To200 != null ? StringFormat.concat("100–200 ", DragScreenKt.formatSeconds(time100To200.doubleValue())) : null;
                    Number time402 = launch.time402;
                    String split402 = time402 != null ? StringFormat.concat("402 m ", DragScreenKt.formatSeconds(time402.doubleValue())) : null;
                    // Only the splits with times are joined, so a launch numbered 3 that has only
                    // 60 ft and 402 m times reads "3. 60 pés …" followed by " · 402 m …", with no
                    // empty separators.
                    String splits = CollectionsKt.joinToString(ArrayStats.filterNotNull(new String[]{split60, split100, split100To200, split402}), " · ", null, null, null, 62);
                    StringBuilder s2 = new StringBuilder();
                    s2.append(launch.number);
                    s2.append(". ");
                    s2.append(splits);
                    long j = PanelColors.PRIMARY;
                    long j2 = FileIo.sp(14);
                    BasicText.text(s2.toString(), androidx.compose.foundation.layout.a_2.k(EmptyModifier.INSTANCE, 0.0f, 6, 0.0f, 0.0f, 13), j, j2, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 3120, 0, 131056);
                    // The notes turn alert-colored when a validation exists and is not valid, or
                    // when the launch is downhill; && binds tighter than ||, so isDownhill alone
                    // is enough to do it.
                    BasicText.text(DragScreenKt.measurementNotes(launch), null, (launch.validation != null && !launch.validation.valid || launch.isDownhill()) ? PanelColors.ALERT : PanelColors.MUTED, FileIo.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 3072, 0, 131058);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ColumnScope p = (ColumnScope) obj;
                Composer subButtons = (Composer) obj2;
                int changed6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(p, "$this$Caixa");
                if ((changed6 & 17) == 16 && subButtons.getSkipping()) {
                    subButtons.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Fault card for one module: the heading is the name followed by the id in
                // parentheses, then a status hint chosen by state.
                ModuleFaults pfl = (ModuleFaults) payload;
                UiComponents.heading(ComposeSupport.append(DoubleHashKt.startBuilder(pfl.name, " ("), pfl.id, ")"), 0L, subButtons, 0, 2);
                final List<Fault> getter = pfl.faults;
                final int q1 = pfl.state;
                // States 2, 3 and 0 each get their own hint. Any other state shows a positive hint
                // only when the fault list is empty, and otherwise opens an empty group so that
                // the list below stands alone.
                if (q1 == 2) {
                    subButtons.startReplaceGroup(461555591);
                    UiComponents.hint("Não respondeu.", 0L, subButtons, 6, 2);
                    subButtons.end(false);
                } else if (q1 == 3) {
                    subButtons.startReplaceGroup(461557643);
                    UiComponents.hint("Recusou a leitura.", 0L, subButtons, 6, 2);
                    subButtons.end(false);
                } else if (q1 == 0) {
                    subButtons.startReplaceGroup(461559816);
                    UiComponents.hint("Ainda não lido.", 0L, subButtons, 6, 2);
                    subButtons.end(false);
                } else if (getter.isEmpty()) {
                    subButtons.startReplaceGroup(461562063);
                    UiComponents.hint("Nenhuma falha.", PanelColors.POSITIVE, subButtons, 6, 0);
                    subButtons.end(false);
                } else {
                    subButtons.startReplaceGroup(1423572721);
                    subButtons.end(false);
                }
                subButtons.startReplaceGroup(461565230);
                // The fault loop runs whatever the state, so any faults present are listed under
                // the hint; each fault becomes a row with its code in monospace and the text from
                // describeState.
                for (Fault fault : getter) {
                    // Read from the module on each pass; it decides whether the long description
                    // line is shown.
                    final boolean fragment = pfl.obd;
                    final Modifier mod = androidx.compose.foundation.layout.a_2.k(EmptyModifier.INSTANCE, 0.0f, 6, 0.0f, 0.0f, 13);
                    final RowMeasurePolicy colMeas = RowMeasurePolicyFactory.create(Arrangement.START, Alignments.TOP, subButtons, 0);
                    final int comp = subButtons.compoundKeyHash;
                    final LocalMap rp = subButtons.currentLocalMap();
                    final Modifier rc = Materializer.materialize(subButtons, mod);
                    final NodeConstructor f = NodeSetters.CONSTRUCTOR;
                    subButtons.startReusableNode();
                    if (subButtons.inserting) {
                        subButtons.createNode(f);
                    } else {
                        subButtons.useNode();
                    }
                    ComposeUtils.set(subButtons, NodeSetters.SET_MEASURE_POLICY, colMeas);
                    ComposeUtils.set(subButtons, NodeSetters.SET_LOCAL_MAP, rp);
                    final NodeSetter sc = NodeSetters.SET_KEY_HASH;
                    if (subButtons.inserting || !Intrinsics.areEqual(subButtons.rememberedValue(), Integer.valueOf(comp))) {
                        ComposeSupport.updateKeyHash(comp, subButtons, comp, sc);
                    }
                    ComposeUtils.set(subButtons, NodeSetters.SET_MODIFIER, rc);
                    BasicText.text(fault.code, androidx.compose.foundation.layout.c_2.m(100), PanelColors.ALERT, 0L, FontWeight.SEMI_BOLD, FontFamilies.MONOSPACE, 0L, null, 0L, 0, false, 0, 0, null, subButtons, 196656, 0, 130968);
                    BasicText.text(fault.describeState(), null, PanelColors.MUTED, FileIo.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, subButtons, 3072, 0, 131058);
                    // Closes the row node before the optional description, so the description sits
                    // below the row and not inside it.
                    subButtons.end(true);
                    subButtons.startReplaceGroup(461588334);
                    // The description appears only for OBD modules and only when it is not empty.
                    if (fragment && fault.description.length() > 0) {
                        BasicText.text(fault.description, null, PanelColors.PRIMARY, FileIo.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, subButtons, 3072, 0, 131058);
                    }
                    subButtons.end(false);
                }
                subButtons.end(false);
                subButtons.startReplaceGroup(461592708);
                // For a non-OBD module that has faults, a hint says that only the code is shown.
                if (!pfl.obd && !getter.isEmpty()) {
                    UiComponents.hint("Só o código: o significado dele neste módulo é do fabricante do carro.", 0L, subButtons, 6, 2);
                }
                subButtons.end(false);
                // Set when the list was cut short; this hint comes last, after the faults and the
                // code-only hint.
                if (pfl.cut) {
                    UiComponents.hint("Há mais falhas do que cabem na lista.", 0L, subButtons, 6, 2);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Lazy list item for when no channel is chosen: a column with an empty-state text
                // and a button that fills the width.
                LazyItemScope composer = (LazyItemScope) obj;
                Composer subButtons2 = (Composer) obj2;
                int changed7 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(composer, "$this$item");
                if ((changed7 & 17) == 16 && subButtons2.getSkipping()) {
                    subButtons2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                EmptyModifier mod2 = EmptyModifier.INSTANCE;
                ColumnMeasurePolicy measurePolicy = ColumnMeasurePolicyFactory.create(Arrangement.TOP, Alignments.START, subButtons2, 0);
                int keyHash = subButtons2.compoundKeyHash;
                LocalMap localMap = subButtons2.currentLocalMap();
                Modifier materialized = Materializer.materialize(subButtons2, mod2);
                NodeConstructor nodeConstructor = NodeSetters.CONSTRUCTOR;
                subButtons2.startReusableNode();
                if (subButtons2.inserting) {
                    subButtons2.createNode(nodeConstructor);
                } else {
                    subButtons2.useNode();
                }
                ComposeUtils.set(subButtons2, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
                ComposeUtils.set(subButtons2, NodeSetters.SET_LOCAL_MAP, localMap);
                NodeSetter keyHashSetter = NodeSetters.SET_KEY_HASH;
                if (subButtons2.inserting || !Intrinsics.areEqual(subButtons2.rememberedValue(), Integer.valueOf(keyHash))) {
                    ComposeSupport.updateKeyHash(keyHash, subButtons2, keyHash, keyHashSetter);
                }
                ComposeUtils.set(subButtons2, NodeSetters.SET_MODIFIER, materialized);
                UiComponents.emptyText("Nenhum canal escolhido.", subButtons2, 6);
                P0.p_2 fillWidth = androidx.compose.foundation.layout.c_2.a;
                subButtons2.startReplaceGroup(1247616605);
                // The ActionRunner3 for the button is remembered and built again only when the
                // composer reports that the queue changed or the slot is empty.
                DialogQueue queue = (DialogQueue) payload;
                boolean z = subButtons2.changed(queue);
                Object L2 = subButtons2.rememberedValue();
                if (z != false || L2 == ComposerConstants.EMPTY) {
                    ActionRunner3 a2 = new ActionRunner3(queue, 3);
                    subButtons2.updateRememberedValue(a2);
                    L2 = a2;
                }
                Action chooseChannels = (Action) L2;
                subButtons2.end(false);
                UiComponents.button("Escolher canais", fillWidth, false, false, false, chooseChannels, subButtons2, 54, 28);
                // Closes the column node opened at the top of this case.
                subButtons2.end(true);
                return Unit.INSTANCE;
            }
            default: {
                ColumnScope boxWithConstraints3 = (ColumnScope) obj;
                Composer boxScope = (Composer) obj2;
                int changed8 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(boxWithConstraints3, "$this$Caixa");
                if ((changed8 & 17) == 16 && boxScope.getSkipping()) {
                    boxScope.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Track card: a vertically centered row that holds an optional outline drawing and
                // a weighted column of text.
                final VerticalAlignment alignment = Alignments.CENTER_VERTICALLY;
                EmptyModifier mod3 = EmptyModifier.INSTANCE;
                final RowMeasurePolicy colMeas2 = RowMeasurePolicyFactory.create(Arrangement.START, alignment, boxScope, 48);
                final int comp2 = boxScope.compoundKeyHash;
                final LocalMap rp2 = boxScope.currentLocalMap();
                final Modifier rc2 = Materializer.materialize(boxScope, mod3);
                final NodeConstructor f3 = NodeSetters.CONSTRUCTOR;
                boxScope.startReusableNode();
                if (boxScope.inserting) {
                    boxScope.createNode(f3);
                } else {
                    boxScope.useNode();
                }
                ComposeUtils.set(boxScope, NodeSetters.SET_MEASURE_POLICY, colMeas2);
                ComposeUtils.set(boxScope, NodeSetters.SET_LOCAL_MAP, rp2);
                final NodeSetter sc2 = NodeSetters.SET_KEY_HASH;
                if (boxScope.inserting || !Intrinsics.areEqual(boxScope.rememberedValue(), Integer.valueOf(comp2))) {
                    ComposeSupport.updateKeyHash(comp2, boxScope, comp2, sc2);
                }
                ComposeUtils.set(boxScope, NodeSetters.SET_MODIFIER, rc2);
                boxScope.startReplaceGroup(444331891);
                Autodromo value = (Autodromo) payload;
                // The outline is drawn only when it has more than two points; with two or fewer,
                // the row holds only the text column.
                if (value.outline.size() > 2) {
                    final Modifier i = androidx.compose.foundation.layout.c_2.i(mod3, 52);
                    app.trackmap.SessionList.TrackOutline(value.outline, value.closed, i, boxScope, 384);
                }
                boxScope.end(false);
                float g = 1.0f;
                if (!(1.0f > 0.0)) {
                    String message = ComposeSupport.concat("invalid weight ", 1.0f, "; must be greater than zero");
                    throw new IllegalArgumentException(message.toString());
                }
                // The text column takes weight 1 with fill, so it uses the row width that the
                // outline leaves.
                Modifier modifier2 = androidx.compose.foundation.layout.a_2.k(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : g, true), 10, 0.0f, 0.0f, 0.0f, 14);
                ColumnMeasurePolicy measurer = ColumnMeasurePolicyFactory.create(Arrangement.TOP, Alignments.START, boxScope, 0);
                int groupKeyHash = boxScope.compoundKeyHash;
                LocalMap parent = boxScope.currentLocalMap();
                Modifier view = Materializer.materialize(boxScope, modifier2);
                boxScope.startReusableNode();
                // Reuses the node constructor and key-hash setter fetched for the row above, since
                // both are the same shared constants.
                if (boxScope.inserting) {
                    boxScope.createNode(f3);
                } else {
                    boxScope.useNode();
                }
                ComposeUtils.set(boxScope, NodeSetters.SET_MEASURE_POLICY, measurer);
                ComposeUtils.set(boxScope, NodeSetters.SET_LOCAL_MAP, parent);
                if (boxScope.inserting || !Intrinsics.areEqual(boxScope.rememberedValue(), Integer.valueOf(groupKeyHash))) {
                    ComposeSupport.updateKeyHash(groupKeyHash, boxScope, groupKeyHash, sc2);
                }
                ComposeUtils.set(boxScope, NodeSetters.SET_MODIFIER, view);
                UiComponents.heading(value.name, 0L, boxScope, 0, 2);
                String trackLocation = value.location;
                // An empty location becomes null, so filterNotNull drops it and no stray separator
                // appears.
                if (trackLocation.length() == 0) {
                    trackLocation = null;
                }
                double trackLength = value.length;
                // The length is shown only when positive, with no decimals and a metre suffix; the
                // record line is added only when a record exists.
                String lengthText = trackLength > 0.0d ? UiComponents.formatNumber(trackLength, 0).concat(" m") : null;
                String r = UiComponents.countOf(value.pilotCount, "piloto", "pilotos");
                Number recordTime = value.record;
                String q = recordTime != null ? StringFormat.concat("recorde ", DeviceHelper.formatSignedTime(Double.valueOf(recordTime.doubleValue()), 3)) : null;
                // With an empty location, zero length and no record, the joined line holds only
                // the pilot count text from countOf.
                List r2 = ArrayStats.filterNotNull(new String[]{trackLocation, lengthText, r, q});
                long j3 = PanelColors.MUTED;
                long j4 = FileIo.sp(13);
                BasicText.text(CollectionsKt.joinToString(r2, " · ", null, null, null, 62), null, j3, j4, null, null, 0L, null, 0L, 0, false, 0, 0, null, boxScope, 3072, 0, 131058);
                // The first end(true) closes the text column, and the second closes the
                // surrounding row.
                boxScope.end(true);
                boxScope.end(true);
                return Unit.INSTANCE;
            }
        }
    }
}
