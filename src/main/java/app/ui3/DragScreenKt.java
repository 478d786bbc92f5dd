/*
 * Builds the Drag screen: a speed source picker (phone GPS or ECU CAN), a live speed card, two
 * benchmark tables (current or last run, and best marks), the launch history, and the drag
 * session's settings, start and stop controls. dragScreen is the entry point. It turns
 * AppController flows into state holders, picks the live reading and launch list for the chosen
 * source, and calls speedSourceSection (which calls dragSessionSettings), benchmarkTable twice,
 * dragMeasureExplainer and dragStartSection. benchmarkRows drives both tables, and formatSeconds
 * and measurementNotes supply their text. Each composable ends by giving the object returned by
 * u(), when not null, a field d built from its own arguments.
 */
package app.ui3;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.gopro.ActionLambda;
import app.capture.CaptureHelpers;
import app.device.ConnectedGoPros;
import app.diagnostics.BoardPerformance;
import app.diagnostics.Channel;
import app.account.GpsStatus;
import app.race.ValueFormatter;
import app.racing.DragLaunch;
import app.racing.LapValidation;
import app.racing.PerformanceState;
import app.session3.AppPreferences;
import app.session3.Profile;
import app.telemetry.AppController;
import app.telemetry.CanSession;
import app.telemetry.DefaultValueProvider;
import app.telemetry.GoProImport;
import app.telemetry.LocationState;
import app.telemetry.RaceState;
import app.telemetry.SessionManager;
import app.session3.SessionSummary;
import app.text.MultiCaseFunction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class DragScreenKt {
    /**
     * Six triples of label, value getter and speed getter, read by benchmarkTable as cell.P,
     * cell.Q and cell.R. The order sets the layout: chunked in pairs, they give three rows of (60
     * ft, 0–100 km/h), (100–200 km/h, 201 m) and (402 m, 804 m). With an even count every row has
     * two tiles, so the single-tile filler branch in benchmarkTable is reached only if an entry is
     * added or removed. Both getters go through .c(), and their results are cast to Double.
     */
    public static final List benchmarkRows = r4.m_2.j0(new q4.l_2[]{new q4.l_2("60 pés", new ValueMapper(3), new ValueMapper(4)),
            new q4.l_2("0–100 km/h", new ValueFormatter(24), Formatters.noOpOne),
            new q4.l_2("100–200 km/h", new ValueFormatter(25), Formatters.noOpTwo),
            new q4.l_2("201 m", new ValueFormatter(26), new ValueFormatter(27)),
            new q4.l_2("402 m", new ValueFormatter(28), new ValueFormatter(29)),
            new q4.l_2("804 m", new ValueMapper(0), new ValueMapper(1))});

    /**
     * Collapsible "drag session settings" block. The header shows a summary of what a session will
     * record. When expanded, it shows the panel and CAN card (only when the app has a data
     * source), then the video settings, then the b_2.a section with its flag set to true. The
     * expanded state and the panel flag are held across calls, so the body is rebuilt from them
     * rather than from the preferences.
     */
    public static final void dragSessionSettings(AppController app, ConfirmCallback confirm, D0.p_2 $composer, int $changed) {
        $composer.X(630778960);
        // app adds 4 when i(app) is true and 2 otherwise; confirm adds 32 or 16 the same way. The
        // caller's $changed is OR-ed over both.
        int $dirty = ($composer.i(app) ? 4 : 2) | $changed | ($composer.g(confirm) ? 32 : 16);
        // 0x13 is 19 (16+2+1). The result equals 18 only when both checks gave the low bit and bit
        // 1 of $changed is clear. For example, $changed 0 with both checks false gives 18, and the
        // body is skipped if C() also holds.
        if (($dirty & 0x13) == 18 && $composer.C()) {
            $composer.P();
        } else {
            Object[] inputs = new Object[0];
            $composer.V(1714738307);
            Object remembered = $composer.L();
            D0.V_2 empty = D0.l_2.a;
            // The initial-value provider is built only when the returned slot is the empty marker,
            // so the same instance is reused on later passes.
            if (remembered == empty) {
                remembered = new DefaultValueProvider(23);
                $composer.f0(remembered);
            }
            E4.a_2 initial = (E4.a_2) remembered;
            $composer.q(false);
            D0.b0_2 showState$delegate = (D0.b0_2) a4.q_2.w0(inputs, null, initial, $composer, 3072, 6);
            $composer.V(1714739746);
            Object remembered1 = $composer.L();
            AppPreferences appPreferences = app.settings;
            if (remembered1 == empty) {
                // Preference "dragComPainel" (default true) is read only when this holder is first
                // created. Later calls keep the held value and do not reread the preference.
                // SessionContent receives this holder, so panel changes go through it.
                remembered1 = D0.d_2.M(appPreferences.prefs.getBoolean("dragComPainel", true), D0.V_2.U);
                $composer.f0(remembered1);
            }
            D0.b0_2 withPanel$delegate = (D0.b0_2) remembered1;
            $composer.q(false);
            // Connected GoPros, CAN channels and CAN readings are observed here. The GoPro list
            // feeds the summary, and the two CAN holders are handed to SessionContent.
            D0.X0_2 connectedGoPros$delegate = D0.d_2.w(ConnectedGoPros.getConnected(app.deviceConnector), $composer);
            CanSession canBus = app.canSession;
            D0.b0_2 channels$delegate = D0.d_2.w(canBus.channels, $composer);
            D0.b0_2 readings$delegate = D0.d_2.w(canBus.values, $composer);
            // Three candidate parts, each possibly null, are passed through K0 and joined by I0
            // with " · ". The panel part is null when the app has no source and otherwise depends
            // on the held panel flag. The video part depends on isRecordVideo(). The GoPro part
            // needs a non-empty connected list and isGoproWithSession(), and uses the list size
            // for singular or plural.
            String summary = r4.l_2.I0(r4.k_2.K0(new String[]{app.isNoSource() ? null
                    : ((Boolean) withPanel$delegate.getValue()).booleanValue() ? "grava o painel" : "sem o painel",
                    appPreferences.isRecordVideo() ? "vídeo" : null,
                    !((List) connectedGoPros$delegate.getValue()).isEmpty() && appPreferences.isGoproWithSession()
                    ? UiComponents.plural(((List) connectedGoPros$delegate.getValue()).size(), "GoPro", "GoPros") : null}),
                    " · ", null, null, null, 62);
            // If the joined summary comes out empty, "sem vídeo" (no video) is shown instead, so
            // the header never has a blank summary.
            if (summary.length() == 0) {
                summary = "sem vídeo";
            }
            boolean showSettings = (Boolean) showState$delegate.getValue();
            $composer.V(1714760318);
            boolean invalid = $composer.g(showState$delegate);
            Object remembered2 = $composer.L();
            // The toggle is rebuilt when g(showState$delegate) reports a change or the slot is
            // empty, so it always refers to the current expanded-state holder.
            if (invalid || remembered2 == empty) {
                remembered2 = new FlagResetAction(showState$delegate, 25);
                $composer.f0(remembered2);
            }
            E4.a_2 onToggle = (E4.a_2) remembered2;
            $composer.q(false);
            UiComponents.collapsibleHeader("Ajustes da sessão de drag", summary, showSettings, onToggle, $composer, 6);
            // Collapsed: the restart object is built with 11, and the method returns before the
            // body and before the closing registration, which uses 12. Both paths must stay
            // consistent if the arguments change.
            if (!(Boolean) showState$delegate.getValue()) {
                D0.r0_2 endRestartGroup = $composer.u();
                if (endRestartGroup != null) {
                    endRestartGroup.d = new ActionDispatcher(app, (DialogQueue) confirm, $changed, 11);
                    return;
                }
                return;
            }
            $composer.V(1714766172);
            // With no data source there is nothing to record from the panel, so the CAN and panel
            // card is left out and only the video and b_2.a sections follow.
            if (!app.isNoSource()) {
                UiComponents.card(null, null, null, L0.f_2.b(-32874760,
                        new SessionContent(app, confirm, withPanel$delegate, channels$delegate, readings$delegate), $composer),
                        $composer, 3072, 7);
            }
            $composer.q(false);
            // 0xe keeps only app's bits (2, 4 or 8), which sit at the same position in the
            // callees. The last call adds confirm's bits (0x70) and the constant 0x180 for its
            // boolean argument.
            int appBits = $dirty & 0xe;
            CaptureHelpers.videoSettingsSection(app, $composer, appBits);
            android.support.v4.media.session.b_2.a(app, confirm, true, $composer, appBits | 0x180 | $dirty & 0x70, 0);
        }
        D0.r0_2 endRestartGroup2 = $composer.u();
        if (endRestartGroup2 != null) {
            endRestartGroup2.d = new ActionDispatcher(app, (DialogQueue) confirm, $changed, 12);
        }
    }

    /**
     * Collapsible "how Drag measures" explainer. Unlike its siblings, $changed comes first and the
     * flag last. dragDevice is true when the GPS source is selected; it adds the phone GPS and
     * incline hints around two hints that always show.
     */
    public static final void dragMeasureExplainer(int $changed, D0.p_2 $composer, boolean dragDevice) {
        $composer.X(717131843);
        // The flag adds 4 when h(dragDevice) is true and 2 otherwise. Masking with 3 gives 2 only
        // when that check was false and bit 1 of $changed is clear; only then may C() skip the
        // body.
        if (((($composer.h(dragDevice) ? 4 : 2) | $changed) & 3) == 2 && $composer.C()) {
            $composer.P();
        } else {
            Object[] inputs = new Object[0];
            $composer.V(-840836094);
            Object remembered = $composer.L();
            D0.V_2 empty = D0.l_2.a;
            if (remembered == empty) {
                remembered = new DefaultValueProvider(22);
                $composer.f0(remembered);
            }
            E4.a_2 initial = (E4.a_2) remembered;
            $composer.q(false);
            D0.b0_2 show$delegate = (D0.b0_2) a4.q_2.w0(inputs, null, initial, $composer, 3072, 6);
            boolean expanded = (Boolean) show$delegate.getValue();
            $composer.V(-840833411);
            boolean invalid = $composer.g(show$delegate);
            Object remembered1 = $composer.L();
            if (invalid || remembered1 == empty) {
                remembered1 = new FlagResetAction(show$delegate, 24);
                $composer.f0(remembered1);
            }
            E4.a_2 onToggle = (E4.a_2) remembered1;
            $composer.q(false);
            // The header gets null as its summary, so only the title and the expand state are
            // shown.
            UiComponents.collapsibleHeader("Como o Drag mede", null, expanded, onToggle, $composer, 54);
            // Collapsed: the object is built with 1 and the method returns early; the expanded
            // path ends with the same type built with 2.
            if (!(Boolean) show$delegate.getValue()) {
                D0.r0_2 endRestartGroup = $composer.u();
                if (endRestartGroup != null) {
                    endRestartGroup.d = new DialogActionHandler($changed, 1, dragDevice);
                    return;
                }
                return;
            }
            $composer.V(-840831742);
            if (dragDevice) {
                UiComponents.hint("Pelo GPS do celular, com o acelerômetro achando a largada: deixe o celular preso e com vista para o céu.",
                        0L, $composer, 6, 2);
            }
            $composer.q(false);
            // The history rule (launch to 100 km/h within 20 s, 100–200 km/h within 40 s) is shown
            // for both sources.
            UiComponents.hint("Entram no histórico: largada até 100 km/h em 20 s e retomada de 100 a 200 em 40 s.", 0L,
                    $composer, 6, 2);
            $composer.V(-840824487);
            if (dragDevice) {
                // The downhill limit in this sentence is the literal 1.0 formatted with zero
                // decimals, so it is independent of any value read from DragLaunch or
                // isDownhill().
                UiComponents.hint(A.m_2.p("A inclinação de cada puxada sai da altitude do GPS, como no Dragy: qualquer subida vale; descida, até ",
                        UiComponents.formatNumber(1.0, 0),
                        "%. Com mais descida, o tempo não vale: fica fora das melhores marcas e, no ranking do site, entra com a marca do declive."),
                        0L, $composer, 0, 2);
            }
            $composer.q(false);
            UiComponents.hint("Medir não grava nada além do histórico. A sessão de drag (no alto) grava o log, o vídeo e as GoPros e sobe para o site com as arrancadas: as medidas pelo GPS entram no ranking de drag.",
                    0L, $composer, 6, 2);
        }
        D0.r0_2 endRestartGroup2 = $composer.u();
        if (endRestartGroup2 != null) {
            endRestartGroup2.d = new DialogActionHandler($changed, 2, dragDevice);
        }
    }

    /**
     * Draws benchmarkRows as a grid of stat tiles, two per row. For each cell, launch.c(valueOf)
     * picks which DragLaunch to show, or null. The tile then shows that launch's value via
     * formatSeconds and a "a N km/h" subtitle from the speed getter. dragScreen calls it twice:
     * once with a picker over the live and latest measurement, once with a picker over the visible
     * history for best marks.
     */
    public static final void benchmarkTable(E4.c_2 launch, D0.p_2 $composer, int $changed) {
        $composer.X(1634248772);
        if (((($composer.i(launch) ? 4 : 2) | $changed) & 3) == 2 && $composer.C()) {
            $composer.P();
        } else {
            // The same 8 is used for the column spacing and for each row's horizontal spacing.
            float spacing = 8;
            n0.g_2 columnSpacing = new n0.g_2(spacing);
            P0.m_2 modifier = P0.m_2.a;
            P0.f_2 startAlignment = P0.b_2.b0;
            // Vertical column aligned to the start. The steps that follow (Z, m or i0, the X
            // writes of policy, locals, key and modifier) repeat identically for each row and the
            // filler box below.
            n0.u_2 columnPolicy = n0.t_2.a(columnSpacing, startAlignment, $composer, 6);
            int columnKey = $composer.P;
            D0.m0_2 columnLocals = $composer.n();
            P0.p_2 columnModifier = P0.a_2.c($composer, modifier);
            l1.i_2 factory = l1.j_2.b;
            $composer.Z();
            if ($composer.O) {
                $composer.m(factory);
            } else {
                $composer.i0();
            }
            D0.d_2.X($composer, l1.j_2.f, columnPolicy);
            D0.d_2.X($composer, l1.j_2.e, columnLocals);
            l1.h_2 setKey = l1.j_2.g;
            if ($composer.O || !F4.j_2.a($composer.L(), columnKey)) {
                c.b_2.s(columnKey, $composer, columnKey, setKey);
            }
            D0.d_2.X($composer, l1.j_2.d, columnModifier);
            $composer.V(-990115518);
            // two benchmarks per row
            ArrayList rows = r4.l_2.v0(benchmarkRows, 2);
            int size = rows.size();
            int index = 0;
            while (index < size) {
                Object element = rows.get(index);
                index++;
                List row = (List) element;
                n0.c0_2 rowPolicy = n0.a0_2.b(new n0.g_2(spacing), P0.b_2.Y, $composer, 6);
                int rowKey = $composer.P;
                D0.m0_2 rowLocals = $composer.n();
                P0.p_2 rowModifier = P0.a_2.c($composer, modifier);
                l1.i_2 rowFactory = l1.j_2.b;
                $composer.Z();
                if ($composer.O) {
                    $composer.m(rowFactory);
                } else {
                    $composer.i0();
                }
                D0.d_2.X($composer, l1.j_2.f, rowPolicy);
                D0.d_2.X($composer, l1.j_2.e, rowLocals);
                l1.h_2 rowSetKey = l1.j_2.g;
                if ($composer.O || !F4.j_2.a($composer.L(), rowKey)) {
                    c.b_2.s(rowKey, $composer, rowKey, rowSetKey);
                }
                D0.d_2.X($composer, l1.j_2.d, rowModifier);
                n0.e0_2 rowScope = n0.e0_2.a;
                $composer.V(61210795);
                for (q4.l_2 cell : (List<q4.l_2>) row) {
                    String label = (String) cell.P;
                    E4.c_2 valueOf = (E4.c_2) cell.Q;
                    E4.c_2 speedOf = (E4.c_2) cell.R;
                    // The picker receives the value getter itself, so it can choose a launch per
                    // benchmark. For example, one launch may hold the best 0–100 km/h and another
                    // the best 402 m.
                    DragLaunch best = (DragLaunch) launch.c(valueOf);
                    Number number;
                    // A null launch leaves number null, which gives the "—" value, dimmed true and
                    // a blank subtitle.
                    if (best != null) {
                        number = (Double) valueOf.c(best);
                    } else {
                        number = null;
                    }
                    String value;
                    // Values go through formatNumber with two decimals plus " s". With no value
                    // the tile shows "—" (em dash) instead.
                    if (number == null || (value = formatSeconds(number.doubleValue())) == null) {
                        value = "—";
                    }
                    // The filler at 267 uses the same 1.0F and true arguments as every tile.
                    P0.p_2 cellModifier = rowScope.a(modifier, 1.0F, true);
                    boolean dimmed = number == null;
                    // Defaults to a single space, not an empty string, when no speed is available.
                    String subtitle = " ";
                    if (number != null) {
                        // Reached only when number is non-null, which needs best non-null, so
                        // speedOf never receives null here. The speed is shown with zero decimals,
                        // for example "a 98 km/h".
                        Number speed = (Double) speedOf.c(best);
                        if (speed != null) {
                            String speedText = A.m_2.p("a ", UiComponents.formatNumber(speed.doubleValue(), 0), " km/h");
                            if (speedText != null) {
                                subtitle = speedText;
                            }
                        }
                    }
                    // The unit argument is empty because the value string already carries " s" or
                    // "—".
                    UiComponents.statTile(label, value, "", cellModifier, dimmed, subtitle, 0L, 0L, $composer, 384, 448);
                }
                $composer.q(false);
                $composer.V(61222488);
                // keeps a lone tile at half width
                if (row.size() == 1) {
                    P0.p_2 fillerModifier = rowScope.a(modifier, 1.0F, true);
                    n0.u_2 fillerPolicy = n0.t_2.a(n0.j_2.c, startAlignment, $composer, 0);
                    int fillerKey = $composer.P;
                    D0.m0_2 fillerLocals = $composer.n();
                    P0.p_2 fillerMaterialized = P0.a_2.c($composer, fillerModifier);
                    l1.i_2 fillerFactory = l1.j_2.b;
                    $composer.Z();
                    if ($composer.O) {
                        $composer.m(fillerFactory);
                    } else {
                        $composer.i0();
                    }
                    D0.d_2.X($composer, l1.j_2.f, fillerPolicy);
                    D0.d_2.X($composer, l1.j_2.e, fillerLocals);
                    l1.h_2 fillerSetKey = l1.j_2.g;
                    if ($composer.O || !F4.j_2.a($composer.L(), fillerKey)) {
                        c.b_2.s(fillerKey, $composer, fillerKey, fillerSetKey);
                    }
                    D0.d_2.X($composer, l1.j_2.d, fillerMaterialized);
                    $composer.q(true);
                }
                $composer.q(false);
                $composer.q(true);
            }
            $composer.q(false);
            $composer.q(true);
        }
        D0.r0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new MultiCaseFunction($changed, 7, launch);
        }
    }

    /**
     * Bottom panel for the drag session itself, in one of three states. A drag session is running:
     * a status panel with a stop action. Some other session is running: nothing is drawn. Idle: a
     * summary line, an optional location warning, and a start button that is enabled only when
     * there is no warning.
     */
    public static final void dragStartSection(AppController app, RaceState raceState, boolean phoneSensorStarting, D0.p_2 $composer, int $changed) {
        $composer.X(-2117218395);
        // Bits: app 4 or 2, raceState 32 or 16, phoneSensorStarting 256 or 128. 0x93 is 147
        // (128+16+2+1), so 146 means all three checks came back false with bit 1 of $changed
        // clear.
        int $dirty = $changed | ($composer.i(app) ? 4 : 2) | ($composer.i(raceState) ? 32 : 16) | ($composer.h(phoneSensorStarting) ? 256 : 128);
        if (($dirty & 0x93) == 146 && $composer.C()) {
            $composer.P();
        } else {
            DialogController actions = UiComponents.rememberActionHost($composer);
            Context context = (Context) $composer.l(AndroidCompositionLocals_androidKt.b);
            D0.X0_2 gpsStatus$delegate = D0.d_2.w((R4.W_2) app.gpsTracker.feedStatusFlow, $composer);
            D0.X0_2 connectedGoPros$delegate = D0.d_2.w(ConnectedGoPros.getConnected(app.deviceConnector), $composer);
            D0.X0_2 location$delegate = D0.d_2.w(app.sessionStateFlow, $composer);
            AppPreferences appPreferences = app.settings;
            boolean demo = appPreferences.isDemo();
            boolean active = raceState.inSession;
            D0.V_2 empty = D0.l_2.a;
            A.c_2 rectangle = W0.G_2.a;
            // inSession alone is not enough: the running panel appears only when the session is
            // also a drag session.
            if (active && raceState.drag) {
                $composer.V(-1703350564);
                // gpsReady needs a GPS status, auto telemetry on and demo off. It is captured in
                // the stop action, so the action is rebuilt when it changes.
                boolean gpsReady = (GpsStatus) gpsStatus$delegate.getValue() != null && appPreferences.isTelemetryAuto() && !demo;
                A0.N0_2.c(null, 0.0F, PanelColors.outline, $composer, 0);
                r4.t_2 noChannels = r4.t_2.P;
                $composer.V(-1717508022);
                Object remembered = $composer.L();
                if (remembered == empty) {
                    remembered = new ValueMapper(2);
                    $composer.f0(remembered);
                }
                E4.c_2 mapper = (E4.c_2) remembered;
                $composer.q(false);
                P0.p_2 panelModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.a,
                        PanelColors.surface, rectangle), 12, 8);
                $composer.V(-1717504682);
                // The stop action is rebuilt if actions, gpsReady or app changes, or the slot is
                // empty.
                boolean invalid = $composer.g(actions) | $composer.h(gpsReady) | $composer.i(app);
                Object remembered1 = $composer.L();
                if (invalid || remembered1 == empty) {
                    remembered1 = new StopSessionAction(1, actions, app, gpsReady);
                    $composer.f0(remembered1);
                }
                E4.a_2 onStop = (E4.a_2) remembered1;
                $composer.q(false);
                // Bits passed on: raceState's 0x70 stays in place, and app's 0xe is combined with
                // the constant 0x6d80 for the remaining arguments.
                android.support.v4.media.session.b_2.G(app, raceState, noChannels, null, mapper, panelModifier, onStop, $composer,
                        $dirty & 0x70 | ($dirty & 0xe | 0x6d80));
                $composer.q(false);
            } else if (active) {
                $composer.V(-1702745320);
                $composer.q(false);
            } else {
                $composer.V(-1702673648);
                // cameraPermitted is true only when the check returns 0. It gates the "vídeo do
                // celular" summary part and is captured by the start action.
                boolean cameraPermitted = E.i_2.s(context, "android.permission.CAMERA") == 0;
                String geoLine;
                // The checks run in order and demo mode never gets a warning. First:
                // phoneSensorStarting false means location is missing. Otherwise,
                // LocationState.ligada false means location is off. For example,
                // phoneSensorStarting true, ligada false and demo false gives the "desligada"
                // message.
                if (!phoneSensorStarting && !demo) {
                    geoLine = "Falta a localização do celular: a sessão de drag usa o GPS (veja a linha do GPS, acima).";
                } else if (!((LocationState) location$delegate.getValue()).ligada && !demo) {
                    geoLine = "A localização do celular está desligada: a sessão de drag usa o GPS.";
                } else {
                    geoLine = null;
                }
                // Always begins with "Drag", so unlike dragSessionSettings this summary is never
                // empty. The panel part reads the "dragComPainel" preference directly rather than
                // dragSessionSettings' held flag, so the two can differ until the preference is
                // written.
                String summary = r4.l_2.I0(r4.k_2.K0(new String[]{"Drag",
                        !app.isNoSource() && appPreferences.prefs.getBoolean("dragComPainel", true) ? "grava o painel" : null,
                        appPreferences.isRecordVideo() && cameraPermitted ? "vídeo do celular" : null,
                        !((List) connectedGoPros$delegate.getValue()).isEmpty() && appPreferences.isGoproWithSession()
                        ? UiComponents.plural(((List) connectedGoPros$delegate.getValue()).size(), "GoPro", "GoPros") : null}),
                        " · ", null, null, null, 62);
                A0.N0_2.c(null, 0.0F, PanelColors.outline, $composer, 0);
                P0.p_2 fillElement = androidx.compose.foundation.layout.c_2.a;
                P0.p_2 panelModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.a(fillElement, PanelColors.surface, rectangle),
                        12, 8);
                n0.u_2 columnPolicy = n0.t_2.a(n0.j_2.c, P0.b_2.b0, $composer, 0);
                int columnKey = $composer.P;
                D0.m0_2 columnLocals = $composer.n();
                P0.p_2 columnModifier = P0.a_2.c($composer, panelModifier);
                l1.i_2 factory = l1.j_2.b;
                $composer.Z();
                if ($composer.O) {
                    $composer.m(factory);
                } else {
                    $composer.i0();
                }
                D0.d_2.X($composer, l1.j_2.f, columnPolicy);
                D0.d_2.X($composer, l1.j_2.e, columnLocals);
                l1.h_2 setKey = l1.j_2.g;
                if ($composer.O || !F4.j_2.a($composer.L(), columnKey)) {
                    c.b_2.s(columnKey, $composer, columnKey, setKey);
                }
                D0.d_2.X($composer, l1.j_2.d, columnModifier);
                A0.D1_2.b(summary, null, PanelColors.textSecondary, I3.v_2.S(13), null, null, 0L, null, 0L, 2, false, 2, 0, null, $composer, 3072,
                        3120, 120818);
                $composer.V(-1559623408);
                // The warning line appears only when geoLine is set, in the warning color.
                if (geoLine != null) {
                    A0.D1_2.b(geoLine, null, PanelColors.warning, I3.v_2.S(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 3072,
                            0, 131058);
                }
                $composer.q(false);
                P0.p_2 buttonModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.d(fillElement, 56),
                        0.0F, 4, 0.0F, 0.0F, 13);
                // Start is allowed only when no location problem was found. The demo check at 350
                // means demo can always start.
                boolean enabled = geoLine == null;
                $composer.V(-1559616057);
                // The start action captures app and cameraPermitted and is rebuilt when either
                // changes.
                boolean invalid = $composer.i(app) | $composer.h(cameraPermitted);
                Object remembered = $composer.L();
                if (invalid || remembered == empty) {
                    remembered = new ToggleLambda(2, app, cameraPermitted);
                    $composer.f0(remembered);
                }
                E4.a_2 onStart = (E4.a_2) remembered;
                $composer.q(false);
                UiComponents.button("Iniciar sessão de drag", buttonModifier, false, true, enabled, onStart, $composer, 3126, 4);
                $composer.q(true);
                $composer.q(false);
            }
        }
        D0.r0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SessionListState(app, raceState, phoneSensorStarting, $changed);
        }
    }

    /**
     * Upper session area. It chooses between a running-drag card, a hint that track sessions
     * record only 100–200 km/h roll-ons, and the idle setup. The idle setup is the car message
     * block with an edit action, an incomplete-car warning and dragSessionSettings.
     * phoneSensorStarting and pedeGps are only carried into the restart object.
     */
    public static final void speedSourceSection(AppController app, ConfirmCallback confirm, RaceState raceState, boolean phoneSensorStarting, E4.a_2 pedeGps, D0.p_2 $composer, int $changed) {
        $composer.X(-1106097567);
        // Bits: app 4 or 2, confirm 32 or 16, raceState 256 or 128. The 0x93 mask then gives 146
        // only when all three checks were false.
        int $dirty = $changed | ($composer.i(app) ? 4 : 2) | ($composer.g(confirm) ? 32 : 16) | ($composer.i(raceState) ? 256 : 128);
        if (($dirty & 0x93) == 146 && $composer.C()) {
            $composer.P();
        } else {
            UiComponents.rememberActionHost($composer);
            $composer.l(AndroidCompositionLocals_androidKt.b);
            GpsStatus gpsStatus = (GpsStatus) D0.d_2.w((R4.W_2) app.gpsTracker.feedStatusFlow, $composer).getValue();
            AppPreferences appPreferences = app.settings;
            // The warning below is worth showing only when the session would be uploaded: a GPS
            // status exists, auto telemetry is on and demo is off.
            boolean uploadsToSite = gpsStatus != null && appPreferences.isTelemetryAuto() && !appPreferences.isDemo();
            boolean active = raceState.inSession;
            if (active && raceState.drag) {
                $composer.V(-2008256424);
                UiComponents.card(null, null, null, L0.f_2.b(1384225747, new DragScreenContent(3, raceState), $composer), $composer, 3072, 7);
                $composer.q(false);
            } else if (active) {
                $composer.V(-2008222762);
                UiComponents.hint("Sessão de pista em andamento: as largadas não entram no Drag; as retomadas de 100 a 200 km/h entram como \"Retomada na pista\", se a chave \"Guardar retomadas da pista\" estiver ligada.",
                        PanelColors.warning, $composer, 6, 0);
                $composer.q(false);
            } else {
                $composer.V(-2125124342);
                $composer.V(-2008213674);
                // Holds only when confirm's bits equal 32, meaning g(confirm) was true or the
                // caller passed 32. A value of 16 keeps the cached edit action.
                boolean confirmChanged = ($dirty & 0x70) == 32;
                Object remembered = $composer.L();
                if (confirmChanged || remembered == D0.l_2.a) {
                    remembered = new SessionActionHandler(confirm, 18);
                    $composer.f0(remembered);
                }
                E4.a_2 onEdit = (E4.a_2) remembered;
                $composer.q(false);
                CarSessionUi.showMessageBlock(app, true, onEdit, $composer, $dirty & 0xe | 0x30, 0);
                $composer.V(-2008212182);
                // An incomplete car config, while uploading, is reported as the session going up
                // private and out of the ranking.
                if (uploadsToSite && !appPreferences.getCarConfig().isComplete()) {
                    UiComponents.hint("Faltam dados do carro (Editar, acima): a sessão sobe privada, fora do ranking.",
                            PanelColors.warning, $composer, 6, 0);
                }
                $composer.q(false);
                // app and confirm sit at the same bit positions (0xe and 0x70) in both signatures,
                // so masking with 0x7e forwards them without a shift.
                dragSessionSettings(app, confirm, $composer, $dirty & 0x7e);
                $composer.q(false);
            }
        }
        D0.r0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SessionBlock(app, (DialogQueue) confirm, raceState, phoneSensorStarting, pedeGps, $changed);
        }
    }

    /**
     * Main screen. It holds the selected source ("GPS" or "CAN") and the CAN state, derives the
     * live measurement and the launch list from that source, and lays out everything inside a
     * padded scrolling column. The order is: safety banner, last-session block,
     * speedSourceSection, source tabs, GPS status, live card, the current table with notes, the
     * best-marks table, the ranking button, the track roll-on switch, tips, the explainer and the
     * history. dragStartSection is placed last, outside that column.
     */
    public static final void dragScreen(AppController app, ConfirmCallback confirmHelper, boolean phoneSensorStarting, E4.a_2 pedeGps, D0.p_2 $composer, int $changed) {
        $composer.X(189743729);
        // Bits: app 4 or 2, confirm 32 or 16, phoneSensorStarting 256 or 128, pedeGps 2048 or
        // 1024. 0x493 is 1171, so 1170 means all four checks were false. The whole body runs
        // unless that holds and C() is true.
        int $dirty = $changed | ($composer.i(app) ? 4 : 2) | ($composer.g(confirmHelper) ? 32 : 16) | ($composer.h(phoneSensorStarting) ? 256 : 128)
                | ($composer.i(pedeGps) ? 2048 : 1024);
        if (($dirty & 0x493) != 1170 || !$composer.C()) {
            $composer.V(1166624944);
            Object remembered = $composer.L();
            D0.V_2 empty = D0.l_2.a;
            D0.V_2 policy = D0.V_2.U;
            AppPreferences appPreferences = app.settings;
            // The source starts as "GPS" when the app has no data source, whatever the preference
            // says. Otherwise it comes from "fonteDesempenho" (default "GPS"). It is read only
            // when the holder is created.
            if (remembered == empty) {
                String initialSource;
                if (app.isNoSource()) {
                    initialSource = "GPS";
                } else {
                    initialSource = appPreferences.prefs.getString("fonteDesempenho", "GPS");
                }
                remembered = D0.d_2.M(initialSource, policy);
                $composer.f0(remembered);
            }
            D0.b0_2 source$delegate = (D0.b0_2) remembered;
            $composer.q(false);
            // noFonte is true when the engine source preference is "ELM" outside demo mode, and is
            // only passed on to the live speed card.
            boolean noFonte = appPreferences.getFonte().equals("ELM") && !appPreferences.isDemo();
            CanSession canBus = app.canSession;
            D0.b0_2 readings$delegate = D0.d_2.w(canBus.values, $composer);
            D0.b0_2 channels$delegate = D0.d_2.w(canBus.channels, $composer);
            D0.X0_2 phoneGps$delegate = D0.d_2.w((R4.W_2) app.gpsTracker.feedStatusFlow, $composer);
            D0.b0_2 speedometer$delegate = D0.d_2.w((R4.W_2) app.gForceMonitor.statusFlow, $composer);
            SessionManager sessionManager = app.sessionManager;
            D0.b0_2 raceState$delegate = D0.d_2.w(sessionManager.uiStateCopy, $composer);
            Object scopeHolder = $composer.L();
            T4.c_2 coroutineScope = ((D0.x) (scopeHolder == empty ? c.b_2.f(D0.d_2.z($composer), $composer) : scopeHolder)).P;
            DialogController actions = UiComponents.rememberActionHost($composer);
            StatusState messages = UiComponents.rememberMessages($composer);
            $composer.V(1166645988);
            Object remembered2 = $composer.L();
            if (remembered2 == empty) {
                // canLive starts null, so with CAN selected, live stays null until a
                // BoardPerformance is written into it. The holder is handed to PollTimerCoroutine
                // together with canMarks and lastTick.
                remembered2 = D0.d_2.M(null, policy);
                $composer.f0(remembered2);
            }
            D0.b0_2 canLive$delegate = (D0.b0_2) remembered2;
            Object remembered3 = c.b_2.g(1166648490, $composer, false);
            if (remembered3 == empty) {
                remembered3 = D0.d_2.M(r4.t_2.P, policy);
                $composer.f0(remembered3);
            }
            D0.b0_2 canMarks$delegate = (D0.b0_2) remembered3;
            Object remembered4 = c.b_2.g(1166650964, $composer, false);
            if (remembered4 == empty) {
                // lastTick starts at 0 and is shared by the poll coroutine and the SpeedPanel.
                remembered4 = new D0.g0_2(0L);
                $composer.f0(remembered4);
            }
            D0.g0_2 lastTick = (D0.g0_2) remembered4;
            $composer.q(false);
            String source = (String) source$delegate.getValue();
            $composer.V(1166653625);
            boolean appChanged = $composer.i(app);
            Object remembered5 = $composer.L();
            if (appChanged || remembered5 == empty) {
                // The poll coroutine is rebuilt only when app changes. It holds the source holder,
                // so it can see source switches through that holder.
                remembered5 = new PollTimerCoroutine(app, source$delegate, canMarks$delegate, canLive$delegate, lastTick, null);
                $composer.f0(remembered5);
            }
            kotlin.jvm.functions.Function2 poll = (kotlin.jvm.functions.Function2) remembered5;
            $composer.q(false);
            // The current source string is passed with the poll, so each source change passes a
            // different value.
            D0.d_2.f($composer, poll, source);
            GoProImport dragMeter = app.goProSync;
            D0.X0_2 gpsLive$delegate = D0.d_2.w((kotlinx.coroutines.flow.StateFlow) dragMeter.live, $composer);
            D0.X0_2 gpsHistory$delegate = D0.d_2.w((kotlinx.coroutines.flow.StateFlow) dragMeter.state, $composer);
            MeasurementState live;
            // Both sources are normalised into MeasurementState. CAN uses BoardPerformance.phase
            // as an int, while GPS uses PerformanceState.phase.ordinal(), so the two numberings
            // must agree for the phase checks below.
            if (F4.j_2.a((String) source$delegate.getValue(), "CAN")) {
                BoardPerformance board = (BoardPerformance) canLive$delegate.getValue();
                if (board != null) {
                    live = new MeasurementState(board.phase, board.time, board.frequency, board.speed, board.distance, board.current);
                } else {
                    live = null;
                }
            } else {
                PerformanceState performance = (PerformanceState) gpsLive$delegate.getValue();
                if (performance != null) {
                    live = new MeasurementState(performance.phase.ordinal(), performance.time, performance.frequency, performance.speed,
                            performance.distance, performance.current);
                } else {
                    live = null;
                }
            }
            // Any source other than "CAN" uses the GPS history, which also covers unexpected
            // stored values.
            List list = F4.j_2.a((String) source$delegate.getValue(), "CAN") ? (List) canMarks$delegate.getValue() : (List) gpsHistory$delegate.getValue();
            // Only phases 3 and 4 count as measuring. For example, a GPS phase with ordinal 3 sets
            // measuring, which switches the title and the current table's picker.
            boolean measuring = live != null && (live.phase == 3 || live.phase == 4);
            // OBD speed channel (PID 0D) of the engine group
            Channel speedChannel = null;
            Iterator iterator = ((List) channels$delegate.getValue()).iterator();
            while (iterator.hasNext()) {
                // The first matching channel wins. If none matches, speedChannel stays null and
                // the card gets null.
                Channel channel = (Channel) iterator.next();
                if (F4.j_2.a(channel.pid, "0D") && F4.j_2.a(channel.ecu, "Motor")) {
                    speedChannel = channel;
                    break;
                }
            }
            $composer.V(1166696812);
            Object remembered8 = $composer.L();
            if (remembered8 == empty) {
                // measureStart is set to the current time once, when first created, and is later
                // shared with StatusPoller2 and the SpeedPanel.
                D0.g0_2 started = new D0.g0_2(System.currentTimeMillis());
                $composer.f0(started);
                remembered8 = started;
            }
            D0.g0_2 measureStart = (D0.g0_2) remembered8;
            $composer.q(false);
            Boolean measuringKey = measuring;
            $composer.V(1166699638);
            boolean measuringChanged = $composer.h(measuring);
            Object remembered9 = $composer.L();
            // StatusPoller2 is rebuilt whenever measuring flips, and is passed with measuring as
            // its companion value.
            if (measuringChanged || remembered9 == empty) {
                remembered9 = new StatusPoller2(measuring, measureStart);
                $composer.f0(remembered9);
            }
            kotlin.jvm.functions.Function2 onMeasuring = (kotlin.jvm.functions.Function2) remembered9;
            $composer.q(false);
            D0.d_2.f($composer, onMeasuring, measuringKey);
            P0.m_2 modifier = P0.m_2.a;
            P0.p_2 fillSize = androidx.compose.foundation.layout.c_2.c;
            n0.d_2 top = n0.j_2.c;
            P0.f_2 startAlignment = P0.b_2.b0;
            n0.u_2 outerPolicy = n0.t_2.a(top, startAlignment, $composer, 0);
            int outerKey = $composer.P;
            D0.m0_2 outerLocals = $composer.n();
            P0.p_2 outerModifier = P0.a_2.c($composer, fillSize);
            l1.i_2 factory = l1.j_2.b;
            $composer.Z();
            if ($composer.O) {
                $composer.m(factory);
            } else {
                $composer.i0();
            }
            l1.h_2 setPolicy = l1.j_2.f;
            D0.d_2.X($composer, setPolicy, outerPolicy);
            l1.h_2 setLocals = l1.j_2.e;
            D0.d_2.X($composer, setLocals, outerLocals);
            l1.h_2 setKey = l1.j_2.g;
            if ($composer.O || !F4.j_2.a($composer.L(), outerKey)) {
                c.b_2.s(outerKey, $composer, outerKey, setKey);
            }
            l1.h_2 setModifier = l1.j_2.d;
            D0.d_2.X($composer, setModifier, outerModifier);
            // The inner column scrolls and has 12 padding; the outer one fills the available size.
            P0.p_2 scrollModifier = E.i_2.f0(n0.v_2.a(), E.i_2.U($composer));
            float padding = 12;
            P0.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(scrollModifier, padding);
            n0.u_2 innerPolicy = n0.t_2.a(top, startAlignment, $composer, 0);
            int innerKey = $composer.P;
            D0.m0_2 innerLocals = $composer.n();
            P0.p_2 innerModifier = P0.a_2.c($composer, paddedModifier);
            $composer.Z();
            if ($composer.O) {
                $composer.m(factory);
            } else {
                $composer.i0();
            }
            D0.d_2.X($composer, setPolicy, innerPolicy);
            D0.d_2.X($composer, setLocals, innerLocals);
            if ($composer.O || !F4.j_2.a($composer.L(), innerKey)) {
                c.b_2.s(innerKey, $composer, innerKey, setKey);
            }
            D0.d_2.X($composer, setModifier, innerModifier);
            long warning = PanelColors.warning;
            long warningSize = I3.v_2.S(12);
            z1.t_2 bold = z1.t_2.W;
            long lineHeight = I3.v_2.S(16);
            P0.p_2 fillWidth = androidx.compose.foundation.layout.c_2.a;
            // The banner background is derived from the warning color with 0.12, and the text is
            // 12 sp bold with a 16 sp line height.
            long warningBackground = W0.r_2.c(0.12F, warning);
            A.c_2 shape = UiComponents.roundedShape;
            P0.p_2 bannerModifier = androidx.compose.foundation.a_2.a(fillWidth, warningBackground, shape);
            float gap = 8;
            A0.D1_2.b("SÓ EM PISTA: arrancadas e retomadas só em pista fechada ou autódromo, em evento autorizado. Nunca na rua.",
                    androidx.compose.foundation.layout.a_2.g(bannerModifier, gap), warning, warningSize, bold, null, 0L, null, lineHeight, 0, false, 0, 0,
                    null, $composer, 199686, 6, 130000);
            n0.c_2.b($composer, androidx.compose.foundation.layout.c_2.d(modifier, gap));
            app.telemetry.SessionEnd lastSession = (app.telemetry.SessionEnd) D0.d_2.w(sessionManager.summaryStateCopy, $composer).getValue();
            // The last-session block appears only for a summary whose start flag is set. Otherwise
            // it is treated as absent.
            if (lastSession == null || !lastSession.start) {
                lastSession = null;
            }
            $composer.V(339506996);
            if (lastSession != null) {
                android.support.v4.media.session.b_2.F(app, confirmHelper, lastSession, $composer, $dirty & 0x7e);
            }
            $composer.q(false);
            RaceState raceState = (RaceState) raceState$delegate.getValue();
            int confirmBits = $dirty & 0x70;
            // speedSourceSection takes raceState at bits 0x380, so the parameters after it move up
            // by one slot. Shifting by 3 moves phoneSensorStarting from 0x380 to 0x1c00 and
            // pedeGps from 0x1c00 to 0xe000. For example, 256 becomes 2048. raceState's own bits
            // are left at zero.
            int shifted = $dirty << 3;
            int appBits = $dirty & 0xe;
            speedSourceSection(app, confirmHelper, raceState, phoneSensorStarting, pedeGps, $composer, shifted & 0x1c00 | $dirty & 0x7e | 0xe000 & shifted);
            UiComponents.sectionTitle("Velocidade", null, null, $composer, 6, 6);
            // Without a data source there is no CAN option, so a hint replaces the tab row and the
            // source stays as chosen at creation ("GPS").
            if (app.isNoSource()) {
                $composer.V(339520071);
                UiComponents.hint("Pelo GPS do celular. A velocidade da ECU (CAN) precisa da interface R8 OBD ou de um adaptador OBD: escolha em ⋮ › Configurações › Fonte dos dados do motor.",
                        0L, $composer, 6, 2);
                $composer.q(false);
            } else {
                $composer.V(339526973);
                P0.p_2 tabsModifier = android.support.v4.media.session.b_2.V(fillWidth, 1, PanelColors.outline, shape);
                n0.c0_2 rowPolicy = n0.a0_2.b(n0.j_2.a, P0.b_2.Y, $composer, 0);
                int rowKey = $composer.P;
                D0.m0_2 rowLocals = $composer.n();
                P0.p_2 rowModifier = P0.a_2.c($composer, tabsModifier);
                $composer.Z();
                if ($composer.O) {
                    $composer.m(factory);
                } else {
                    $composer.i0();
                }
                D0.d_2.X($composer, setPolicy, rowPolicy);
                D0.d_2.X($composer, setLocals, rowLocals);
                if ($composer.O || !F4.j_2.a($composer.L(), rowKey)) {
                    c.b_2.s(rowKey, $composer, rowKey, setKey);
                }
                D0.d_2.X($composer, setModifier, rowModifier);
                $composer.V(1344512637);
                // Two tabs, stored value then label. The selected one gets the accent background
                // and onAccent text; the other gets W0.r_2.f and secondary text.
                for (q4.g_2 option : (List<q4.g_2>) r4.m_2.j0(new q4.g_2[]{new q4.g_2("GPS", "GPS do celular"),
                        new q4.g_2("CAN", "Velocidade da ECU (CAN)")})) {
                    String value = (String) option.P;
                    String label = (String) option.Q;
                    long textColor = F4.j_2.a(value, (String) source$delegate.getValue()) ? PanelColors.onAccent : PanelColors.textSecondary;
                    long textSize = I3.v_2.S(13);
                    z1.t_2 medium = z1.t_2.V;
                    float weight = 1.0F;
                    // The weight is the constant 1.0, so this check always passes and the cap at
                    // Float.MAX_VALUE leaves it at 1.0.
                    if (!(weight > 0.0)) {
                        String message = c.b_2.i("invalid weight ", weight, "; must be greater than zero");
                        throw new IllegalArgumentException(message.toString());
                    }
                    P0.p_2 tabModifier = androidx.compose.foundation.a_2.a(new LayoutWeightElement(weight > Float.MAX_VALUE
                            ? Float.MAX_VALUE : weight, true), F4.j_2.a(value, (String) source$delegate.getValue()) ? PanelColors.accent : W0.r_2.f,
                            UiComponents.roundedShape);
                    $composer.V(1344526046);
                    // Each tab's select action captures its value, app and the source holder, and
                    // is rebuilt when the value or app changes.
                    boolean invalid = $composer.g(value) | $composer.i(app);
                    Object remembered10 = $composer.L();
                    if (invalid || remembered10 == empty) {
                        remembered10 = new ActionLambda(value, app, source$delegate, 27);
                        $composer.f0(remembered10);
                    }
                    E4.a_2 onSelect = (E4.a_2) remembered10;
                    $composer.q(false);
                    A0.D1_2.b(label,
                            androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.e(tabModifier, false,
                            null, onSelect, 7), 0.0F, padding, 1), textColor, textSize, medium, null, 0L, new F1.i_2(3), 0L, 0, false, 0, 0, null,
                            $composer, 199680, 0, 130512);
                }
                $composer.q(false);
                $composer.q(true);
                $composer.q(false);
            }
            $composer.V(339546754);
            // The phone GPS status block is shown only for the GPS source.
            if (F4.j_2.a((String) source$delegate.getValue(), "GPS")) {
                P0.p_2 gpsModifier = androidx.compose.foundation.layout.a_2.k(modifier, 0.0F, 6, 0.0F, 0.0F, 13);
                n0.u_2 gpsPolicy = n0.t_2.a(n0.j_2.c, startAlignment, $composer, 0);
                int gpsKey = $composer.P;
                D0.m0_2 gpsLocals = $composer.n();
                P0.p_2 gpsMaterialized = P0.a_2.c($composer, gpsModifier);
                l1.i_2 gpsFactory = l1.j_2.b;
                $composer.Z();
                if ($composer.O) {
                    $composer.m(gpsFactory);
                } else {
                    $composer.i0();
                }
                D0.d_2.X($composer, l1.j_2.f, gpsPolicy);
                D0.d_2.X($composer, l1.j_2.e, gpsLocals);
                l1.h_2 gpsSetKey = l1.j_2.g;
                if ($composer.O || !F4.j_2.a($composer.L(), gpsKey)) {
                    c.b_2.s(gpsKey, $composer, gpsKey, gpsSetKey);
                }
                D0.d_2.X($composer, l1.j_2.d, gpsMaterialized);
                android.support.v4.media.session.b_2.i(app, (GpsStatus) phoneGps$delegate.getValue(), $composer, appBits);
                $composer.q(true);
            }
            $composer.q(false);
            // The live card receives everything the measurement needs: live values, source, CAN
            // holders, the speed channel, timers, scope and messages.
            UiComponents.card(androidx.compose.foundation.layout.a_2.k(modifier, 0.0F, 10, 0.0F, 0.0F, 13), null, null,
                    L0.f_2.b(-95666577,
                    new SpeedPanel(live, noFonte, phoneSensorStarting, app, speedChannel, measuring, coroutineScope, channels$delegate, messages,
                    source$delegate, readings$delegate, measureStart, lastTick, speedometer$delegate), $composer), $composer, 3078, 6);
            // latest is taken from the full list, not the profile-filtered one, and may be null
            // when the list is empty.
            DragLaunch latest = (DragLaunch) r4.l_2.D0(list);
            // Title priority: measuring first, then the latest launch's time, then the bare title
            // when there is no launch.
            UiComponents.sectionTitle(measuring ? "Medindo agora"
                    : latest != null ? "Última medição · ".concat(UiComponents.formatTime(latest.epoch))
                    : "Última medição", null, null, $composer, 0, 6);
            $composer.V(339670014);
            // pickCurrent captures live, latest and measuring, so it is rebuilt when any of them
            // changes.
            boolean currentChanged = $composer.h(measuring) | $composer.g(live) | $composer.g(latest);
            Object remembered11 = $composer.L();
            if (currentChanged || remembered11 == empty) {
                remembered11 = new ValueCallbackLambda(0, live, latest, measuring);
                $composer.f0(remembered11);
            }
            E4.c_2 pickCurrent = (E4.c_2) remembered11;
            $composer.q(false);
            benchmarkTable(pickCurrent, $composer, 0);
            $composer.V(339671962);
            // Notes need a finished GPS launch. While measuring, or with CAN selected, none are
            // shown.
            if (!measuring && latest != null && F4.j_2.a((String) source$delegate.getValue(), "GPS")) {
                UiComponents.hint(measurementNotes(latest), 0L, $composer, 0, 2);
            }
            $composer.q(false);
            D0.b0_2 profile$delegate = D0.d_2.w((R4.W_2) app.profiles.selectedFlow, $composer);
            List visible;
            if (F4.j_2.a((String) source$delegate.getValue(), "CAN")) {
                visible = list;
            } else {
                // launches tied to another profile are left out
                ArrayList filtered = new ArrayList<>();
                Iterator launches = list.iterator();
                while (launches.hasNext()) {
                    Object element = launches.next();
                    DragLaunch launch = (DragLaunch) element;
                    // A launch with an empty profile is always kept. With no active profile,
                    // activeId is null and every launch that carries a profile is checked against
                    // null. This filter affects only the best-marks table; the history and the
                    // latest-launch choice use the full list.
                    if (launch.profile.length() != 0) {
                        Profile activeProfile = (Profile) profile$delegate.getValue();
                        String activeId = activeProfile != null ? activeProfile.id : null;
                        if (!F4.j_2.a(launch.profile, activeId)) {
                            continue;
                        }
                    }
                    filtered.add(element);
                }
                visible = filtered;
            }
            Profile profile = (Profile) profile$delegate.getValue();
            String sufixo;
            // The " · name" suffix is added only for GPS with a selected profile, matching the
            // profile filter above. CAN marks are not filtered by profile.
            if (profile != null) {
                String profileName = profile.name;
                if (!F4.j_2.a((String) source$delegate.getValue(), "GPS")) {
                    profileName = null;
                }
                if (profileName != null) {
                    sufixo = " · ".concat(profileName);
                } else {
                    sufixo = "";
                }
            } else {
                sufixo = "";
            }
            UiComponents.sectionTitle("Melhores marcas".concat(sufixo), null, null, $composer, 0, 6);
            $composer.V(339691882);
            boolean visibleChanged = $composer.i(visible);
            Object remembered12 = $composer.L();
            if (visibleChanged || remembered12 == empty) {
                remembered12 = new ValueCallbackLambda2(0, visible);
                $composer.f0(remembered12);
            }
            E4.c_2 pickBest = (E4.c_2) remembered12;
            $composer.q(false);
            benchmarkTable(pickBest, $composer, 0);
            P0.p_2 rankingModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.a, 0.0F, gap,
                    0.0F, 0.0F, 13);
            $composer.V(339698646);
            // The same 32 test as in speedSourceSection decides whether the ranking action is
            // rebuilt.
            boolean confirmChanged = confirmBits == 32;
            Object remembered13 = $composer.L();
            if (confirmChanged || remembered13 == empty) {
                remembered13 = new SessionActionHandler(confirmHelper, 19);
                $composer.f0(remembered13);
            }
            E4.a_2 onRanking = (E4.a_2) remembered13;
            $composer.q(false);
            UiComponents.button("Ranking de drag do site", rankingModifier, false, false, false, onRanking, $composer, 54, 28);
            $composer.V(339701331);
            if (F4.j_2.a((String) source$delegate.getValue(), "GPS")) {
                $composer.V(339702026);
                Object remembered14 = $composer.L();
                if (remembered14 == empty) {
                    // Preference "retomadasDaPista" (default true) is read only when the holder is
                    // created. After that, the switch's handler, which holds this holder, keeps it
                    // current.
                    remembered14 = D0.d_2.M(appPreferences.prefs.getBoolean("retomadasDaPista", true), policy);
                    $composer.f0(remembered14);
                }
                D0.b0_2 keepPista$delegate = (D0.b0_2) remembered14;
                $composer.q(false);
                boolean keepPista = (Boolean) keepPista$delegate.getValue();
                $composer.V(339717313);
                // The handler is rebuilt when app, list or actions changes, so it always holds the
                // current history list.
                boolean invalid = $composer.i(app) | $composer.i(list) | $composer.g(actions);
                Object remembered15 = $composer.L();
                if (invalid || remembered15 == empty) {
                    ActionHandler2 callback = new ActionHandler2(app, list, actions, keepPista$delegate, 7);
                    $composer.f0(callback);
                    remembered15 = callback;
                }
                E4.c_2 onKeepPista = E4.c_2.of((kotlin.jvm.functions.Function1) remembered15);
                $composer.q(false);
                CaptureHelpers.settingSwitchRow("Guardar retomadas da pista",
                        "Numa sessão de pista, as retomadas de 100 a 200 km/h nas retas entram aqui: só as 3 mais rápidas de cada carro. Desligado, as das sessões de pista não entram (o que o Drag mede fora de uma sessão de pista entra sempre).",
                        keepPista, onKeepPista, $composer, 6);
            }
            // GPS tips appear only while no session is open and GPS is the source.
            if (!((RaceState) c.b_2.h($composer, false, 339734675, raceState$delegate)).inSession && F4.j_2.a((String) source$delegate.getValue(), "GPS")) {
                CaptureHelpers.gpsTips(app, $composer, appBits);
            }
            if (F4.j_2.a((String) c.b_2.h($composer, false, 339741042, source$delegate), "CAN")) {
                String rateText;
                // The rate is shown only when there is a live reading with phase not 0. A rate
                // below 8 also adds the advice to mark fewer fast channels. For example, rate 5.3
                // gives the rate with zero decimals and the advice; rate 12 gives the rate alone.
                if (live != null) {
                    if (live.phase != 0) {
                        rateText = A.m_2.p(" (", UiComponents.formatNumber(live.rate, 0), " leituras/s)");
                    } else {
                        rateText = "";
                    }
                } else {
                    rateText = "";
                }
                String note = s.s_2.f("Pela velocidade da ECU", rateText, ". Não vale para o ranking do site.",
                        live != null && live.phase != 0 && live.rate < 8.0
                        ? " Poucas leituras por segundo: marque menos canais rápidos." : "");
                UiComponents.hint(note, 0L, $composer, 0, 2);
            }
            $composer.q(false);
            // The GPS-only hints in the explainer follow the selected source.
            dragMeasureExplainer(0, $composer, F4.j_2.a((String) source$delegate.getValue(), "GPS"));
            $composer.V(339757610);
            Object remembered16 = $composer.L();
            if (remembered16 == empty) {
                // History visibility starts from "verHistoricoDrag" (default true) and is changed
                // through SettingsToggleHandler, which holds app and this holder.
                remembered16 = D0.d_2.M(appPreferences.prefs.getBoolean("verHistoricoDrag", true), policy);
                $composer.f0(remembered16);
            }
            D0.b0_2 showLaunches$delegate = (D0.b0_2) remembered16;
            $composer.q(false);
            Boolean showLaunches = (Boolean) showLaunches$delegate.getValue();
            $composer.V(339760969);
            boolean appChanged2 = $composer.i(app);
            Object remembered17 = $composer.L();
            if (appChanged2 || remembered17 == empty) {
                remembered17 = new SettingsToggleHandler(app, showLaunches$delegate, 8);
                $composer.f0(remembered17);
            }
            E4.c_2 onShowLaunches = E4.c_2.of((kotlin.jvm.functions.Function1) remembered17);
            $composer.q(false);
            UiComponents.sectionTitle("Histórico", showLaunches, onShowLaunches, $composer, 6, 0);
            if (!(Boolean) showLaunches$delegate.getValue()) {
                $composer.V(339763981);
                // When hidden, the hint says how many launches are stored and that the best marks
                // above still apply. With an empty list it just says "Escondido.".
                UiComponents.hint(list.isEmpty() ? "Escondido."
                        : A.m_2.p("Escondido: ",
                        UiComponents.plural(list.size(), "medição guardada", "medições guardadas"),
                        ". As melhores marcas, acima, continuam."), 0L, $composer, 0, 2);
                $composer.q(false);
            } else {
                // Visible with an empty list shows the "no measurement yet" text; visible with a
                // non-empty list opens an empty group so both branches stay balanced.
                if (list.isEmpty()) {
                    $composer.V(339771278);
                    UiComponents.emptyText("Nenhuma medição ainda.", $composer, 6);
                } else {
                    $composer.V(1943004819);
                }
                $composer.q(false);
            }
            $composer.V(339773765);
            if ((Boolean) showLaunches$delegate.getValue()) {
                // One card per launch in the full list. Each card also gets the profile and source
                // holders.
                for (DragLaunch entry : (List<DragLaunch>) list) {
                    UiComponents.card(null, null, null, L0.f_2.b(-61179915, new ObdScreenLambda(entry, profile$delegate, source$delegate), $composer),
                            $composer, 3072, 7);
                }
            }
            // Clearing is offered only when the history is visible and not empty. The action is
            // rebuilt when actions, scope, app or messages changes.
            if ((Boolean) c.b_2.h($composer, false, 339809288, showLaunches$delegate) && !list.isEmpty()) {
                P0.p_2 clearModifier = androidx.compose.foundation.layout.c_2.a;
                $composer.V(339813242);
                boolean invalid = $composer.g(actions) | $composer.i(coroutineScope) | $composer.i(app) | $composer.g(messages);
                Object remembered18 = $composer.L();
                if (invalid || remembered18 == empty) {
                    MultiAction clear = new MultiAction(actions, source$delegate, coroutineScope, app, messages);
                    $composer.f0(clear);
                    remembered18 = clear;
                }
                E4.a_2 onClear = (E4.a_2) remembered18;
                $composer.q(false);
                UiComponents.button("Apagar histórico", clearModifier, true, false, false, onClear, $composer, 438, 24);
            }
            $composer.q(false);
            $composer.q(true);
            // dragStartSection runs after the scrolling column's closing calls, so it sits below
            // that column in the outer one. 0x38e forwards app (0xe) and phoneSensorStarting
            // (0x380) at the same positions, and leaves out confirm's 0x70, which would fall on
            // raceState's slot in the callee.
            dragStartSection(app, (RaceState) raceState$delegate.getValue(), phoneSensorStarting, $composer, $dirty & 0x38e);
            $composer.q(true);
        } else {
            $composer.P();
        }
        D0.r0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ContentRouter(app, confirmHelper, phoneSensorStarting, pedeGps, $changed, 1);
        }
    }

    /**
     * Builds the note under the current table for a finished launch, joined by " · ". CAN launches
     * get a fixed sentence. Otherwise it gives a validation verdict, the GPS rate when above 0 Hz,
     * and a slope note when a slope is known. For example, a valid accelerometer-checked run at 10
     * Hz with incline 1.23 and isDownhill() false gives the check mark text, "GPS 10 Hz" and
     * "subida de" with 1.23 at one decimal and "%".
     */
    public static final String measurementNotes(DragLaunch l) {
        if (F4.j_2.a(l.source, "CAN")) {
            return "velocidade da ECU: fica na sessão, não vale no ranking do site";
        }
        ArrayList notas = new ArrayList<>();
        LapValidation it = l.validation;
        String validation;
        // Checked in order. Invalid without a mismatch percentage: GPS-only and stopped after the
        // start, so under review. Invalid with a percentage: GPS and accelerometer disagree, so
        // under review. Otherwise, including a null validation, the accelerating flag picks the
        // confirmed text or "só pelo GPS".
        if (it != null && !it.valid && it.mismatchPct == null) {
            validation = "⚠ só pelo GPS, e ele disse parado depois de o carro sair: no site, fica em análise";
        } else if (it != null && !it.valid) {
            Double mismatch = it.mismatchPct;
            validation = A.m_2.p("⚠ o GPS e o acelerômetro não batem (",
                    UiComponents.formatNumber(mismatch != null ? mismatch.doubleValue() : 0.0, 0), "%): no site, fica em análise");
        } else {
            validation = l.accelerating ? "✓ conferida pelo acelerômetro" : "só pelo GPS";
        }
        notas.add(validation);
        double hz = l.frequency;
        // A frequency of 0 or below adds no rate part.
        if (hz > 0.0) {
            notas.add("GPS " + UiComponents.formatNumber(hz, 0) + " Hz");
        }
        String declive = null;
        Double slope = l.incline;
        // without a whole-run slope, the launch slope is used
        Double pct;
        // When only the launch slope is used, " na largada" is appended, so the text says which
        // measurement the percent came from.
        if (slope == null) {
            if (it != null) {
                pct = it.slope;
            } else {
                pct = null;
            }
        } else {
            pct = slope;
        }
        if (pct != null) {
            double value = pct;
            String where;
            if (slope == null) {
                where = " na largada";
            } else {
                where = "";
            }
            // isDownhill() is checked before the ±0.05 bands, so a too-steep launch always gets
            // the warning. Otherwise -0.05 or lower is a descent and 0.05 or higher a climb.
            // Anything between, such as -0.04 or 0.04, is "plano". The shown percent has one
            // decimal, and descents show it without the minus sign.
            if (l.isDownhill()) {
                declive = s.s_2.g("⚠ descida de ", UiComponents.formatNumber(-value, 1), "%", where, ": o tempo não vale");
            } else if (value <= -0.05) {
                declive = s.s_2.f("descida de ", UiComponents.formatNumber(-value, 1), "%", where);
            } else if (value >= 0.05) {
                declive = s.s_2.f("subida de ", UiComponents.formatNumber(value, 1), "%", where);
            } else {
                declive = "plano".concat(where);
            }
        }
        if (declive != null) {
            notas.add(declive);
        }
        return r4.l_2.I0(notas, " · ", null, null, null, 62);
    }

    /**
     * Two decimals then " s". For example, 4.5 is formatted with two decimals by formatNumber and
     * followed by " s". benchmarkTable uses it for every time cell.
     */
    public static final String formatSeconds(double sec) {
        return UiComponents.formatNumber(sec, 2).concat(" s");
    }
}
