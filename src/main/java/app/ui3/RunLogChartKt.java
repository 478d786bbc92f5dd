/*
 * Renders a run-log chart screen for a Playlist with Compose. Until a SeriesTable arrives it shows
 * a loading or error view. After that it shows an optional video player, a summary line, the main
 * plot, zoom controls, event shortcuts, an overview strip and one statistics card per selected
 * channel. RunLogChart keeps the shared state in remembered holders: table, error, progress, time
 * window, cursor, selected channels and their colours. It hands those same holders to the loader,
 * gesture handlers, zoom actions and drawers that need them, so their writes feed back into this
 * composition. indexAtTime turns a log time into a sample index, clampRange keeps a window inside
 * the log, seekTo moves the cursor and the player together, and drawChannel with valueToY turns
 * samples into a path.
 */
package app.ui3;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.media3.exoplayer.ExoPlayer;

import app.diagnostics.ChannelSeries;
import app.diagnostics.SeriesTable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;

/**
 * Holds only static members, and the class is abstract, so it is never instantiated directly.
 */
public abstract class RunLogChartKt {
    /** Line colours handed out to the channels drawn in the chart. */
    public static final List palette;

    /**
     * Every remembered value here follows one pattern. The slot is read with composer.L(). A new
     * value is built and stored with composer.f0 only when the slot equals the empty sentinel, or
     * when a change check for one of its inputs is true. Objects therefore survive recomposition
     * and are rebuilt only when something they captured moves.
     */
    public static final void RunLogChart(Playlist playlist, D0.p_2 composer, int changed) {
        composer.X(-189300078);
        // Bit 4 is set when composer.g(playlist) is true, and bit 2 otherwise. Later, the test
        // dirty & 0xe == 4 is what rebuilds the playlist-keyed objects: the loader, the position
        // loop, the events and the shortcuts.
        int dirty = changed | (composer.g(playlist) ? 4 : 2);
        // The body is skipped through composer.P() only when the low two bits equal 2 and
        // composer.C() is true. Any other combination runs the whole body.
        if ((dirty & 3) != 2 || !composer.C()) {
            composer.V(1106800324);
            Object cachedTable = composer.L();
            D0.V_2 empty = D0.l_2.a;
            D0.V_2 policy = D0.V_2.U;
            // The table holder starts at null, and null selects the loading branch below until a
            // table is stored.
            if (cachedTable == empty) {
                cachedTable = D0.d_2.M(null, policy);
                composer.f0(cachedTable);
            }
            D0.b0_2 tableState = (D0.b0_2) cachedTable;
            Object cachedError = c.b_2.g(1106802212, composer, false);
            if (cachedError == empty) {
                cachedError = D0.d_2.M(null, policy);
                composer.f0(cachedError);
            }
            D0.b0_2 errorState = (D0.b0_2) cachedError;
            Object cachedProgress = c.b_2.g(1106804254, composer, false);
            if (cachedProgress == empty) {
                // Progress starts at 0, which selects the indeterminate loading view until a
                // positive fraction is written.
                cachedProgress = D0.d_2.K(0.0F);
                composer.f0(cachedProgress);
            }
            D0.e0_2 progressState = (D0.e0_2) cachedProgress;
            Object cachedSelection = c.b_2.g(1106805888, composer, false);
            if (cachedSelection == empty) {
                // Holds the selected channel indices. Its iteration order is the order of the y
                // ranges and of the cards below.
                cachedSelection = new N0.t_2();
                composer.f0(cachedSelection);
            }
            N0.t_2 selectedChannels = (N0.t_2) cachedSelection;
            Object cachedColors = c.b_2.g(1106807620, composer, false);
            if (cachedColors == empty) {
                // Maps a channel index to a palette slot. The cards fall back to slot 0 when an
                // index has no entry.
                cachedColors = new N0.w_2();
                composer.f0(cachedColors);
            }
            N0.w_2 channelColors = (N0.w_2) cachedColors;
            Object cachedRange = c.b_2.g(1106809569, composer, false);
            if (cachedRange == empty) {
                // The window starts as 0.0 to 1.0 in log time until another holder of rangeState
                // writes a new one.
                Double rangeStart = 0.0;
                Double rangeEnd = 1.0;
                cachedRange = D0.d_2.M(new q4.g_2(rangeStart, rangeEnd), policy);
                composer.f0(cachedRange);
            }
            D0.b0_2 rangeState = (D0.b0_2) cachedRange;
            Object cachedCursor = c.b_2.g(1106811428, composer, false);
            if (cachedCursor == empty) {
                // The cursor time is null until one is set, and a null cursor makes every card
                // show a dash.
                cachedCursor = D0.d_2.M(null, policy);
                composer.f0(cachedCursor);
            }
            D0.b0_2 cursorState = (D0.b0_2) cachedCursor;
            composer.q(false);
            z1.h_2 fontResolver = (z1.h_2) composer.l(m1.f0_2.i);
            G1.b_2 density = (G1.b_2) composer.l(m1.f0_2.f);
            G1.k_2 layoutDirection = (G1.k_2) composer.l(m1.f0_2.l);
            // The text measurer depends on the font resolver, density and layout direction, so a
            // change in any of them builds a new one.
            boolean measurerChanged = composer.g(fontResolver) | composer.g(density) | composer.g(layoutDirection)
                    | composer.e(8);
            Object cachedMeasurer = composer.L();
            if (measurerChanged || cachedMeasurer == empty) {
                cachedMeasurer = new u1.H_2(fontResolver, density, layoutDirection);
                composer.f0(cachedMeasurer);
            }
            u1.H_2 textMeasurer = (u1.H_2) cachedMeasurer;
            composer.V(1106815993);
            int playlistDirty = dirty & 0xe;
            Object cachedLoader = composer.L();
            // The loader is rebuilt only when the playlist changed. Recompositions caused by
            // progress, selection or window changes therefore reuse the same loader object.
            if (playlistDirty == 4 || cachedLoader == empty) {
                // GpsLogAnalyzer is the only object here that receives tableState and errorState.
                // The loaded table and any failure message therefore reach this screen only
                // through those two holders.
                GpsLogAnalyzer gpsLogAnalyzer = new GpsLogAnalyzer(playlist, progressState, rangeState, selectedChannels,
                        channelColors, tableState, errorState, null);
                composer.f0(gpsLogAnalyzer);
                cachedLoader = gpsLogAnalyzer;
            }
            kotlin.jvm.functions.Function2 loader = (kotlin.jvm.functions.Function2) cachedLoader;
            composer.q(false);
            D0.d_2.f(composer, loader, playlist);
            SeriesTable table = (SeriesTable) tableState.getValue();
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            composer.V(1106860147);
            List videos = playlist.videos;
            boolean videosChanged = composer.g(videos);
            Object cachedPlayer = composer.L();
            // The player is keyed on the videos list: a new list builds a new player. An empty
            // list stores null, which hides the video view and makes seekTo only move the cursor.
            if (videosChanged || cachedPlayer == empty) {
                if (videos.isEmpty()) {
                    cachedPlayer = null;
                } else {
                    t2.A_2 newPlayer = new t2.n_2(context).a();
                    // The list is pre-sized to the video count. Each Uri becomes one media item in
                    // list order, so media item i corresponds to videos.get(i).
                    ArrayList mediaItems = new ArrayList<>(r4.n_2.q0(videos));
                    Iterator iterator = videos.iterator();
                    while (iterator.hasNext()) {
                        mediaItems.add(l2.D_2.b((Uri) iterator.next()));
                    }
                    newPlayer.w(mediaItems);
                    newPlayer.Z(t2.e0_2.c);
                    newPlayer.S();
                    cachedPlayer = newPlayer;
                }
                composer.f0(cachedPlayer);
            }
            ExoPlayer player = (ExoPlayer) cachedPlayer;
            composer.q(false);
            composer.V(1106872670);
            boolean playerChanged = composer.i(player);
            Object cachedDisposer = composer.L();
            // PlayerLambdas in mode 0 is rebuilt whenever the player instance changes, and is
            // passed together with that same player to D0.d_2.c.
            if (playerChanged || cachedDisposer == empty) {
                cachedDisposer = new PlayerLambdas(player, 0);
                composer.f0(cachedDisposer);
            }
            E4.c_2 disposer = (E4.c_2) cachedDisposer;
            composer.q(false);
            D0.d_2.c(player, disposer, composer);
            composer.V(1106897083);
            P0.f_2 alignStart = P0.b_2.b0;
            // All code after this branch assumes a non-null table whose times array holds at least
            // one value.
            if (table == null) {
                // Log not loaded yet: show the title with either the error or the loading progress.
                P0.p_2 loadingModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.c, 16);
                n0.u_2 loadingPolicy = n0.t_2.a(n0.j_2.c, alignStart, composer, 0);
                int loadingKeyHash = composer.P;
                D0.m0_2 loadingLocals = composer.n();
                P0.p_2 loadingMaterialized = P0.a_2.c(composer, loadingModifier);
                l1.k_2.N.getClass();
                l1.i_2 loadingConstructor = l1.j_2.b;
                composer.Z();
                if (composer.O) {
                    composer.m(loadingConstructor);
                } else {
                    composer.i0();
                }
                D0.d_2.X(composer, l1.j_2.f, loadingPolicy);
                D0.d_2.X(composer, l1.j_2.e, loadingLocals);
                l1.h_2 loadingHashSetter = l1.j_2.g;
                if (composer.O || !F4.j_2.a(composer.L(), loadingKeyHash)) {
                    c.b_2.s(loadingKeyHash, composer, loadingKeyHash, loadingHashSetter);
                }
                D0.d_2.X(composer, l1.j_2.d, loadingMaterialized);
                long titleColor = ChartColors.titleText;
                A0.D1_2.b(playlist.subtitle, null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        0, 0, 131066);
                // An error takes priority over progress, so a failed load keeps showing its
                // message even if progress was already above zero.
                if ((String) errorState.getValue() != null) {
                    composer.V(381568043);
                    UiComponents.NoteText(A.m_2.p("N\u00e3o consegui abrir o log: ", (String) errorState.getValue(), "."),
                            ChartColors.accent, composer, 0, 0);
                    composer.q(false);
                } else if (progressState.k() > 0.0F) {
                    composer.V(-1056078219);
                    UiComponents.NoteText(s.s_2.c((int) (progressState.k() * 100), "Carregando o log... ", "%"), 0L,
                            composer, 0, 2);
                    composer.V(381578854);
                    Object cachedProgressValue = composer.L();
                    if (cachedProgressValue == empty) {
                        // The bar reads progress through SupplierWrapper in mode 1, which holds
                        // progressState itself rather than a copied float. The wrapper is
                        // therefore created only once.
                        cachedProgressValue = new SupplierWrapper(progressState, 1);
                        composer.f0(cachedProgressValue);
                    }
                    E4.a_2 progressValue = (E4.a_2) cachedProgressValue;
                    composer.q(false);
                    A0.J0_2.a(progressValue, androidx.compose.foundation.layout.c_2.a, 0L, 0L, 0, 0.0F, null, composer, 54);
                    composer.q(false);
                } else {
                    composer.V(-1055895443);
                    UiComponents.NoteText("Carregando o log...", 0L, composer, 6, 2);
                    A0.J0_2.b(androidx.compose.foundation.layout.c_2.a, 0L, 0L, 0, 0.0F, composer, 6);
                    composer.q(false);
                }
                composer.q(true);
                composer.q(false);
                // This early return skips the registration at the end of the method. The branch
                // therefore attaches its own RunLogChartRestart through scope.d before leaving.
                D0.r0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new RunLogChartRestart(playlist, changed, 0);
                    return;
                }
                return;
            }
            composer.q(false);
            // The window bounds are unpacked as doubles, and every index lookup and zoom action
            // below uses these two values.
            q4.g_2 range = (q4.g_2) rangeState.getValue();
            double start = ((Number) range.P).doubleValue();
            double end = ((Number) range.Q).doubleValue();
            double[] times = table.times;
            double minTime = r4.k_2.L0(times);
            double maxTime = r4.k_2.Q0(times);
            // The shortest allowed window is about 20 samples' worth of time, but never under 1 s
            // and never more than the whole log. Example: a span of 100 s with 5000 rows gives
            // 100*20/5000 = 0.4, raised to 1 s. With only 50 rows the same span gives 40 s.
            double minSpan = Math.min(table.span(), Math.max(1.0, table.span() * 20 / times.length));
            // Vertical range of every selected channel inside the visible window, with a small margin.
            int capacity;
            // The map is sized from the selection count, with a floor of 16.
            LinkedHashMap yRanges = new LinkedHashMap<>((capacity = r4.x.t0(r4.n_2.q0(selectedChannels))) >= 16
                    ? capacity : 16);
            ListIterator iterator = selectedChannels.listIterator();
            ArrayList channels;
            while (true) {
                N0.z_2 channelIterator = (N0.z_2) iterator;
                boolean hasNext = channelIterator.hasNext();
                float high = Float.NEGATIVE_INFINITY;
                float low = Float.POSITIVE_INFINITY;
                // channels is assigned before the exit test, so it is set even when the selection
                // is empty. The card loop further down reads it after this loop has ended.
                channels = table.columns;
                if (!hasNext) {
                    break;
                }
                Object key = channelIterator.next();
                ChannelSeries series = (ChannelSeries) channels.get(((Number) key).intValue());
                int from = indexAtTime(table, start);
                int to = indexAtTime(table, end);
                if (from <= to) {
                    while (true) {
                        float sample = series.valores[from];
                        // NaN samples mark gaps and never count toward a channel's range.
                        if (!Float.isNaN(sample)) {
                            if (sample < low) {
                                low = sample;
                            }
                            if (sample > high) {
                                high = sample;
                            }
                        }
                        if (from == to) {
                            break;
                        }
                        from++;
                    }
                }
                // When the window has no valid sample, flag channels fall back to 0..1 and other
                // channels to their stored minimo and maximo.
                if (low > high) {
                    low = series.isFlag() ? 0.0F : series.minimo;
                    if (series.isFlag()) {
                        high = 1.0F;
                    } else {
                        high = series.maximo;
                    }
                }
                // The pad is 8 % of the range. Example: values 10..20 give a margin of 0.8, so
                // 9.2..20.8. A flat channel at 50 falls through to 10 % of |high|, giving 45..55.
                // A flat channel at 0 gets a pad of 1, giving -1..1. The !(x > 0) form also sends
                // NaN down the fallback path.
                float margin = (high - low) * 0.08F;
                Float marginValue = margin;
                if (!(margin > 0.0F)) {
                    marginValue = null;
                }
                float pad;
                if (marginValue != null) {
                    pad = marginValue;
                } else {
                    float abs = Math.abs(high);
                    Float absValue = abs;
                    if (!(abs > 0.0F)) {
                        absValue = null;
                    }
                    if (absValue != null) {
                        pad = absValue * 0.1F;
                    } else {
                        pad = 1.0F;
                    }
                }
                yRanges.put(key, new q4.g_2(low - pad, high + pad));
            }
            composer.V(1106936960);
            // The position loop captures the player, the playlist and the log limits. The current
            // window is not among its change checks; the loop receives rangeState instead, so
            // panning does not rebuild it.
            boolean loopChanged = composer.i(player) | playlistDirty == 4 | composer.c(minSpan) | composer.c(maxTime)
                    | composer.c(minTime);
            Object cachedLoop = composer.L();
            if (loopChanged || cachedLoop == empty) {
                PlayerPositionLoop positionLoop = new PlayerPositionLoop(minSpan, maxTime, minTime, cursorState, rangeState,
                        player, playlist, null);
                composer.f0(positionLoop);
                cachedLoop = positionLoop;
            }
            kotlin.jvm.functions.Function2 loop = (kotlin.jvm.functions.Function2) cachedLoop;
            composer.t();
            // The loop is passed along with the player and the table it was built for.
            D0.d_2.g(player, table, loop, composer);
            composer.V(1106952447);
            Object cachedEvents = composer.L();
            // Events are re-read only when the playlist changed, while holding a lock on the cache
            // object itself. A missing entry becomes r4.t_2.P.
            if (playlistDirty == 4 || cachedEvents == empty) {
                synchronized (SessionCache.cache) {
                    cachedEvents = (List) SessionCache.cache.get(playlist);
                    if (cachedEvents == null) {
                        cachedEvents = r4.t_2.P;
                    }
                }
                composer.f0(cachedEvents);
            }
            List events = (List) cachedEvents;
            composer.t();
            long lineColor = ChartColors.lineColor;
            P0.m_2 modifier = P0.m_2.a;
            P0.p_2 scrollModifier = E.i_2.f0(androidx.compose.foundation.layout.c_2.b(), E.i_2.U(composer));
            float padding = 8;
            P0.p_2 columnModifier = androidx.compose.foundation.layout.a_2.i(scrollModifier, padding, 0.0F, 2);
            n0.u_2 columnPolicy = n0.t_2.a(n0.j_2.c, alignStart, composer, 0);
            int columnKeyHash = D0.d_2.G(composer);
            D0.m0_2 columnLocals = composer.y();
            P0.p_2 columnMaterialized = P0.a_2.c(composer, columnModifier);
            l1.i_2 columnConstructor = c.b_2.p(l1.k_2.N, composer);
            if (composer.B()) {
                composer.m(columnConstructor);
            } else {
                composer.i0();
            }
            D0.d_2.X(composer, l1.j_2.c(), columnPolicy);
            D0.d_2.X(composer, l1.j_2.e(), columnLocals);
            l1.h_2 columnHashSetter = l1.j_2.b();
            if (composer.B() || !F4.j_2.a(composer.L(), columnKeyHash)) {
                c.b_2.s(columnKeyHash, composer, columnKeyHash, columnHashSetter);
            }
            D0.d_2.X(composer, l1.j_2.d(), columnMaterialized);
            composer.V(381625252);
            // The video view is added only when a player exists, with a fixed height of 220.
            if (player != null) {
                composer.V(381628127);
                boolean factoryChanged = composer.i(player);
                Object cachedFactory = composer.L();
                if (factoryChanged || cachedFactory == empty) {
                    cachedFactory = new PlayerLambdas(player, 1);
                    composer.f0(cachedFactory);
                }
                E4.c_2 viewFactory = (E4.c_2) cachedFactory;
                composer.t();
                androidx.compose.ui.viewinterop.a_2.b(viewFactory,
                        androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(modifier),
                        220), 0.0F, 4, 0.0F, 0.0F, 13), null, composer, 48, 4);
            }
            composer.t();
            String rowCount = UiComponents.formatCount(times.length);
            // The row rate is (rows - 1) / span, with the span floored at 1e-6 so a log covering a
            // single instant does not divide by zero. Example: 5001 rows over 100 s gives 50.0 per
            // second.
            String rowRate = UiComponents.formatNumber((times.length - 1) / Math.max(table.span(), 1e-06), 1);
            String summary = c.b_2.l(new StringBuilder().append(playlist.subtitle).append(" \u00b7 ").append(rowCount)
                    .append(" linhas \u00b7 "), rowRate, " linhas/s");
            long secondaryColor = ChartColors.secondaryText();
            long summarySize = I3.v_2.S(13);
            float gap = 6;
            A0.D1_2.b(summary, androidx.compose.foundation.layout.a_2.i(modifier, 0.0F, gap, 1), secondaryColor,
                    summarySize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056);
            // The main plot receives everything it needs to draw, place the cursor and react to
            // input. This includes the y ranges just computed and both the cursor and range
            // holders.
            n0.c_2.a(androidx.compose.foundation.layout.c_2.c(modifier), null,
                    L0.f_2.b(-1082804666,
                    new PlayerLayout(table, player, playlist, minSpan, maxTime, minTime, end, start, textMeasurer,
                    events, lineColor, yRanges, rangeState, cursorState, selectedChannels, channelColors), composer),
                    composer, 3078);
            // Zoom buttons and the visible time range.
            P0.p_2 rowModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c(modifier),
                    0.0F, gap, 1);
            n0.g_2 rowSpacing = n0.j_2.g(padding);
            P0.g_2 centerVertically = P0.b_2.Z;
            n0.c0_2 rowPolicy = n0.a0_2.b(rowSpacing, centerVertically, composer, 54);
            int rowKeyHash = D0.d_2.G(composer);
            D0.m0_2 rowLocals = composer.y();
            P0.p_2 rowMaterialized = P0.a_2.c(composer, rowModifier);
            l1.i_2 rowConstructor = l1.j_2.a();
            composer.Z();
            if (composer.B()) {
                composer.m(rowConstructor);
            } else {
                composer.i0();
            }
            D0.d_2.X(composer, l1.j_2.c(), rowPolicy);
            D0.d_2.X(composer, l1.j_2.e(), rowLocals);
            l1.h_2 rowHashSetter = l1.j_2.b();
            if (composer.B() || !F4.j_2.a(composer.L(), rowKeyHash)) {
                c.b_2.s(rowKeyHash, composer, rowKeyHash, rowHashSetter);
            }
            D0.d_2.X(composer, l1.j_2.d(), rowMaterialized);
            composer.V(1508557695);
            // The zoom actions capture the current window and limits, so they are rebuilt whenever
            // any of these five values changes. CurveSampler in mode 0 serves the minus button and
            // mode 1 the plus button.
            boolean zoomOutChanged = composer.c(start) | composer.c(end) | composer.c(minSpan) | composer.c(maxTime)
                    | composer.c(minTime);
            Object cachedZoomOut = composer.L();
            if (zoomOutChanged || cachedZoomOut == empty) {
                cachedZoomOut = new CurveSampler(start, end, cursorState, minSpan, maxTime, minTime, rangeState, 0);
                composer.f0(cachedZoomOut);
            }
            E4.a_2 zoomOut = E4.a_2.of((kotlin.jvm.functions.Function0) cachedZoomOut);
            composer.t();
            UiComponents.SmallButton("\u2212", null, false, false, false, zoomOut, composer, 6, 30);
            composer.V(1508562783);
            boolean zoomInChanged = composer.c(start) | composer.c(end) | composer.c(minSpan) | composer.c(maxTime)
                    | composer.c(minTime);
            Object cachedZoomIn = composer.L();
            if (zoomInChanged || cachedZoomIn == empty) {
                cachedZoomIn = new CurveSampler(start, end, cursorState, minSpan, maxTime, minTime, rangeState, 1);
                composer.f0(cachedZoomIn);
            }
            E4.a_2 zoomIn = E4.a_2.of((kotlin.jvm.functions.Function0) cachedZoomIn);
            composer.t();
            UiComponents.SmallButton("+", null, false, false, false, zoomIn, composer, 6, 30);
            composer.V(1508567855);
            boolean showAllChanged = composer.c(minTime) | composer.c(maxTime);
            Object cachedShowAll = composer.L();
            if (showAllChanged || cachedShowAll == empty) {
                // The show-all action needs only the log limits and rangeState, so moving the
                // window does not rebuild it.
                cachedShowAll = new ShowAllAction(minTime, maxTime, rangeState);
                composer.f0(cachedShowAll);
            }
            E4.a_2 showAll = (E4.a_2) cachedShowAll;
            composer.t();
            UiComponents.SmallButton("Tudo", null, false, false, false, showAll, composer, 6, 30);
            // Shows the visible window as two formatTime strings, each with one decimal.
            A0.D1_2.b(A.m_2.f(formatTime(start, true), " a ", formatTime(end, true)), null, ChartColors.secondaryText(),
                    I3.v_2.S(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            composer.s();
            composer.V(381831006);
            Object cachedShortcuts = composer.L();
            // Shortcuts come from EventCache under its own lock and are refreshed only on a
            // playlist change. An empty list hides the row below.
            if (playlistDirty == 4 || cachedShortcuts == empty) {
                synchronized (EventCache.lock) {
                    cachedShortcuts = (List) EventCache.cache.get(playlist);
                    if (cachedShortcuts == null) {
                        cachedShortcuts = r4.t_2.P;
                    }
                }
                composer.f0(cachedShortcuts);
            }
            List shortcuts = (List) cachedShortcuts;
            composer.t();
            composer.V(381833534);
            if (!shortcuts.isEmpty()) {
                P0.p_2 shortcutsModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c(modifier),
                        0.0F, 0.0F, 0.0F, 4, 7);
                n0.g_2 shortcutsHorizontal = n0.j_2.g(gap);
                n0.g_2 shortcutsVertical = n0.j_2.g(gap);
                // RankingRowContent receives the shortcuts together with the window, the limits,
                // the player, the playlist and the cursor and range holders.
                L0.a_2 shortcutsContent = L0.f_2.b(-1580081147,
                        new RankingRowContent(shortcuts, end, start, minSpan, maxTime, minTime, player, playlist,
                        cursorState, rangeState), composer);
                n0.G_2.a(shortcutsModifier, shortcutsHorizontal, shortcutsVertical, 0, 0, null, shortcutsContent, composer,
                        1573302, 56);
            }
            composer.t();
            composer.V(381871113);
            Object cachedGesture = composer.L();
            // The gesture holder starts at null, is remembered once and is shared only with the
            // tap handler.
            if (cachedGesture == empty) {
                cachedGesture = D0.d_2.N(null);
                composer.f0(cachedGesture);
            }
            D0.b0_2 gestureState = (D0.b0_2) cachedGesture;
            composer.t();
            // Overview strip: drag selects a time window, taps reset it.
            P0.p_2 overviewModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(modifier), 64);
            composer.V(381876853);
            boolean dragChanged = composer.c(minTime) | composer.c(maxTime);
            Object cachedDrag = composer.L();
            if (dragChanged || cachedDrag == empty) {
                cachedDrag = new RangeDragGesture(minTime, maxTime, rangeState, null);
                composer.f0(cachedDrag);
            }
            kotlin.jvm.functions.Function2 dragGesture = (kotlin.jvm.functions.Function2) cachedDrag;
            composer.t();
            // The drag handler wraps the strip first, and the tap handler wraps that result. Both
            // are passed the table along with their own captured values.
            P0.p_2 dragModifier = f1.w_2.a(overviewModifier, table, dragGesture);
            composer.V(381881054);
            boolean tapChanged = composer.c(minTime) | composer.c(maxTime) | composer.c(minSpan);
            Object cachedTap = composer.L();
            if (tapChanged || cachedTap == empty) {
                // The tap handler also captures minSpan and the gesture holder, and it is rebuilt
                // when any of the three limits it captures changes.
                cachedTap = new RangeTapGesture(maxTime, minTime, rangeState, gestureState, minSpan, null);
                composer.f0(cachedTap);
            }
            kotlin.jvm.functions.Function2 tapGesture = (kotlin.jvm.functions.Function2) cachedTap;
            composer.t();
            P0.p_2 tapModifier = f1.w_2.a(dragModifier, table, tapGesture);
            composer.V(381921433);
            // The overview drawer is rebuilt when the table, limits, events, line colour or window
            // change. The selection and colour map are not checked, because the drawer holds the
            // same remembered collection objects.
            boolean drawerChanged = composer.i(table) | composer.c(minTime) | composer.c(maxTime) | composer.i(events)
                    | composer.f(lineColor) | composer.c(start) | composer.c(end);
            Object cachedDrawer = composer.L();
            if (drawerChanged || cachedDrawer == empty) {
                cachedDrawer = new LapChartCanvas(selectedChannels, table, channelColors, minTime, maxTime, events,
                        lineColor, start, end);
                composer.f0(cachedDrawer);
            }
            kotlin.jvm.functions.Function1 drawer = (kotlin.jvm.functions.Function1) cachedDrawer;
            composer.t();
            d1.c_2.c(tapModifier, drawer, composer, 0);
            // The cursor index is resolved once and shared by all cards. A null cursor leaves it
            // null.
            Number cursor = (Double) cursorState.getValue();
            Number cursorIndex;
            if (cursor != null) {
                cursorIndex = indexAtTime(table, cursor.doubleValue());
            } else {
                cursorIndex = null;
            }
            // These window indices for the card statistics use the same lookup as the y-range
            // pass.
            int firstIndex = indexAtTime(table, start);
            int lastIndex = indexAtTime(table, end);
            // One card per selected channel with the value under the cursor and window statistics.
            composer.V(381964057);
            Iterator selectionIterator = selectedChannels.iterator();
            while (true) {
                N0.z_2 channelIterator = (N0.z_2) selectionIterator;
                if (!channelIterator.hasNext()) {
                    break;
                }
                int channelIndex = ((Number) channelIterator.next()).intValue();
                ChannelSeries series = (ChannelSeries) channels.get(channelIndex);
                Integer colorSlot = (Integer) channelColors.get(channelIndex);
                // A channel without a colour entry uses slot 0.
                int slot = colorSlot != null ? colorSlot.intValue() : 0;
                long color = ((W0.r_2) RunLogChartKt.palette.get(slot)).a;
                double sum;
                float low;
                float high;
                int count;
                // The statistics skip NaN samples, so count stays 0 when every sample in the
                // window is NaN, and the card then shows the empty-window text.
                if (firstIndex <= lastIndex) {
                    int index = firstIndex;
                    count = 0;
                    sum = 0.0;
                    high = Float.NEGATIVE_INFINITY;
                    low = Float.POSITIVE_INFINITY;
                    while (true) {
                        float sample = series.valores[index];
                        if (!Float.isNaN(sample)) {
                            low = Math.min(low, sample);
                            high = Math.max(high, sample);
                            sum += (double) sample;
                            count++;
                        }
                        if (index == lastIndex) {
                            break;
                        }
                        index++;
                    }
                } else {
                    sum = 0.0;
                    high = Float.NEGATIVE_INFINITY;
                    low = Float.POSITIVE_INFINITY;
                    count = 0;
                }
                P0.p_2 cardBackground = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c(modifier),
                        0.0F, gap, 0.0F, 0.0F, 13), ChartColors.cardBackground, UiComponents.roundShape());
                float dotSize = 10;
                P0.p_2 cardModifier = androidx.compose.foundation.layout.a_2.g(cardBackground, dotSize);
                n0.u_2 cardPolicy = n0.t_2.a(n0.j_2.c, alignStart, composer, 0);
                int cardKeyHash = D0.d_2.G(composer);
                D0.m0_2 cardLocals = composer.y();
                P0.p_2 cardMaterialized = P0.a_2.c(composer, cardModifier);
                l1.i_2 cardConstructor = c.b_2.p(l1.k_2.N, composer);
                if (composer.B()) {
                    composer.m(cardConstructor);
                } else {
                    composer.i0();
                }
                D0.d_2.X(composer, l1.j_2.c(), cardPolicy);
                D0.d_2.X(composer, l1.j_2.e(), cardLocals);
                l1.h_2 cardHashSetter = l1.j_2.b();
                if (composer.B() || !F4.j_2.a(composer.L(), cardKeyHash)) {
                    c.b_2.s(cardKeyHash, composer, cardKeyHash, cardHashSetter);
                }
                D0.d_2.X(composer, l1.j_2.d(), cardMaterialized);
                n0.c0_2 headerPolicy = n0.a0_2.b(n0.j_2.a, centerVertically, composer, 48);
                int headerKeyHash = D0.d_2.G(composer);
                D0.m0_2 headerLocals = composer.y();
                P0.p_2 headerMaterialized = P0.a_2.c(composer, modifier);
                l1.i_2 headerConstructor = l1.j_2.a();
                composer.Z();
                if (composer.B()) {
                    composer.m(headerConstructor);
                } else {
                    composer.i0();
                }
                D0.d_2.X(composer, l1.j_2.c(), headerPolicy);
                D0.d_2.X(composer, l1.j_2.e(), headerLocals);
                l1.h_2 headerHashSetter = l1.j_2.b();
                if (composer.B() || !F4.j_2.a(composer.L(), headerKeyHash)) {
                    c.b_2.s(headerKeyHash, composer, headerKeyHash, headerHashSetter);
                }
                D0.d_2.X(composer, l1.j_2.d(), headerMaterialized);
                n0.p_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.i(modifier, dotSize), color,
                        UiComponents.roundShape()), composer, 0);
                String channelName = s.s_2.e(" ", series.nome);
                long nameColor = ChartColors.accent();
                long nameSize = I3.v_2.S(14);
                if (!(1.0F > 0.0)) {
                    String message = c.b_2.i("invalid weight ", 1.0F, "; must be greater than zero");
                    throw new IllegalArgumentException(message.toString());
                }
                A0.D1_2.b(channelName, new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true),
                        nameColor, nameSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131056);
                Float cursorValue;
                // Every channel reads the same cursor index, because they all share table.times.
                if (cursorIndex != null) {
                    int sampleIndex = cursorIndex.intValue();
                    cursorValue = series.valores[sampleIndex];
                } else {
                    cursorValue = null;
                }
                int decimals = series.casas;
                // A dash is shown when there is no cursor or the sample is NaN. Otherwise the
                // value is formatted with the channel's casas decimals.
                A0.D1_2.b(cursorValue != null && !Float.isNaN(cursorValue.floatValue())
                        ? UiComponents.formatNumber(cursorValue.floatValue(), decimals) : "\u2014",
                        null, color, I3.v_2.S(18), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                A0.D1_2.b(s.s_2.e(" ", series.unidade), null, ChartColors.secondaryText(), I3.v_2.S(13), null, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                composer.s();
                String stats;
                // The mean always gets at least one decimal, so a channel with casas 0 and values
                // 1 and 2 still shows its mean with one decimal.
                if (count > 0) {
                    stats = "m\u00edn " + UiComponents.formatNumber(low, decimals) + " \u00b7 m\u00e1x "
                            + UiComponents.formatNumber(high, decimals) + " \u00b7 m\u00e9dia "
                            + UiComponents.formatNumber(sum / count, Math.max(decimals, 1));
                } else {
                    stats = "sem valores neste trecho";
                }
                A0.D1_2.b(stats, null, ChartColors.secondaryText(), I3.v_2.S(12), null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 3072, 0, 131058);
                composer.s();
            }
            composer.t();
            // Compares the number of selected channels against six, the number of palette colours.
            UiComponents.SectionHeader(s.s_2.c(selectedChannels.size(), "Canais do log \u00b7 ", " de 6 no gr\u00e1fico"),
                    null, null, composer, 0, 6);
            // The channel chips receive the table, the selection and the colour map, through
            // ContentLambdas in mode 7.
            n0.G_2.a(null, n0.j_2.g(gap), n0.j_2.g(gap), 0, 0, null,
                    L0.f_2.b(-1633542121, new ContentLambdas(table, selectedChannels, channelColors, 7), composer),
                    composer, 1573296, 57);
            // The help text gains the sentence about event lines and shortcuts only when this
            // playlist has cached events.
            UiComponents.NoteText("Toque no gr\u00e1fico para ler os valores; dois dedos aproximam. Na faixa de baixo, arraste para escolher um trecho; dois toques voltam ao log todo."
                    .concat(!events.isEmpty()
                    ? " As linhas roxas s\u00e3o os eventos de cada arrancada: a largada (a mais forte), o 60 p\u00e9s, os 100 e os 200 km/h e os 201, 402 e 804 m; os atalhos A1, A2\u2026 levam a cada uma."
                    : ""), 0L, composer, 0, 2);
            composer.s();
        } else {
            // On a skipped pass nothing is emitted, but the restart below is still registered.
            composer.P();
        }
        // The restart reuses the caller's original changed bits, not the locally computed dirty
        // value.
        D0.r0_2 scope = composer.u();
        if (scope != null) {
            scope.f(new RunLogChartRestart(playlist, changed, 1));
        }
    }

    /** Clamps the window length to [minSpan, maxTime - minTime] and its start so it stays inside the log. */
    public static final q4.g_2 clampRange(double minSpan, double maxTime, double minTime, double start, double span) {
        // The span is bounded first because the start's upper limit, maxTime - clampedSpan,
        // depends on it. Example: limits 0..100, minSpan 1, start 95 and span 20 keep the span at
        // 20 and move the start to 80, so the window is 80..100. A span of 0.2 becomes 1.
        double clampedSpan = E.i_2.w(span, minSpan, maxTime - minTime);
        double clampedStart = E.i_2.w(start, minTime, maxTime - clampedSpan);
        Double first = clampedStart;
        // The end is the start plus the span, so the returned window has exactly the clamped
        // length.
        Double second = clampedStart + clampedSpan;
        return new q4.g_2(first, second);
    }

    /** Moves the cursor to the given log time and seeks the matching video to the same moment. */
    public static final void seekTo(ExoPlayer player, D0.b0_2 cursorState, Playlist playlist, double time) {
        // The cursor is set first and regardless of the player, so the chart cursor moves even
        // when there is no video.
        cursorState.setValue(time);
        if (player != null) {
            N2.d_2 basePlayer = (N2.d_2) player;
            // When basePlayer.r() is true, the result of B.c is passed to d0 before the seek. A
            // result of -1 selects the argument 2, any other result selects 1.
            if (basePlayer.r()) {
                t2.A_2 exoPlayer = (t2.A_2) basePlayer;
                exoPlayer.g0();
                int playCommand = exoPlayer.B.c(exoPlayer.L(), false);
                exoPlayer.d0(playCommand, playCommand == -1 ? 2 : 1, false);
            }
            // Log time is shifted by startOffset into video time and floored at 0, so times before
            // the video start seek to the first moment.
            double offset = time - playlist.startOffset;
            if (offset < 0.0) {
                offset = 0.0;
            }
            int item = 0;
            List durations;
            // item advances while the offset reaches the threshold computed from durations for the
            // next index. It stops at the last video or at the second-to-last duration, whichever
            // comes first, so it stays within both lists.
            while (true) {
                int lastVideo = playlist.videos.size() - 1;
                durations = playlist.durations;
                if (item >= lastVideo || item >= durations.size() - 1) {
                    break;
                }
                int next = item + 1;
                if (!(offset >= r4.l_2.U0(r4.l_2.V0(durations, next)))) {
                    break;
                }
                item = next;
            }
            // This is the position inside the chosen item in milliseconds, floored at 0. Example:
            // an offset of 12.5 s with a threshold of 5.0 s for that item gives 7500 ms.
            long positionMs = (long) ((offset - r4.l_2.U0(r4.l_2.V0(durations, item))) * 1000);
            basePlayer.s(item, positionMs < 0L ? 0L : positionMs, false);
            return;
        }
    }

    /**
     * Draws one channel as a line; when there are more samples than pixels it draws a min/max bar per
     * pixel column instead.
     */
    public static final void drawChannel(Y0.d_2 drawScope, SeriesTable table, ChannelSeries series, float minValue,
            float maxValue, long color, float width, float top, float height, double startTime, double endTime) {
        int from = indexAtTime(table, startTime);
        int to = indexAtTime(table, endTime);
        double[] times = table.times;
        // A window narrower than one sample still draws two points when the log has them: to
        // becomes from + 1, limited to the last index.
        if (to <= from) {
            to = Math.min(from + 1, times.length - 1);
        }
        float span = maxValue - minValue;
        Float spanValue = span;
        // A zero value span would divide by zero in valueToY, so 1 is used instead.
        if (span == 0.0F) {
            spanValue = null;
        }
        float range = spanValue != null ? spanValue.floatValue() : 1.0F;
        W0.h_2 path = W0.G_2.g();
        // The plot starts 6 px from the left, so the clip rectangle and every x coordinate carry
        // that offset.
        float right = 6.0F + width;
        float bottom = top + height;
        Q3.m_2 drawContext = drawScope.W();
        // previousSize is handed back to c.b_2.w in the finally block, so that call runs even if
        // building or drawing the path throws.
        long previousSize = drawContext.n0();
        drawContext.f0().e();
        try {
            A.k_2 transform = (A.k_2) drawContext.Q_3;
            transform.n(6.0F, top, right, bottom, 1);
            // Line mode is used while samples fit at 1.5 per pixel. Example: a width of 400 allows
            // up to 600 samples; with more, drawing switches to one min/max bar per pixel column.
            if (to - from + 1 <= 1.5F * width) {
                if (from <= to) {
                    boolean drawing = false;
                    while (true) {
                        float sample = series.valores[from];
                        // A NaN ends the current segment, so the next valid sample starts a new
                        // one with path.e instead of joining the previous point with path.d.
                        if (Float.isNaN(sample)) {
                            drawing = false;
                        } else {
                            // x maps the sample time linearly into the width. A sample halfway
                            // through the window lands at width/2 + 6.
                            float x = (float) ((times[from] - startTime) / (endTime - startTime) * width) + 6.0F;
                            if (drawing) {
                                path.d(x, valueToY(top, height, minValue, range, sample));
                            } else {
                                path.e(x, valueToY(top, height, minValue, range, sample));
                                drawing = true;
                            }
                        }
                        if (from == to) {
                            break;
                        }
                        from++;
                    }
                }
            } else {
                // This is the time covered by one pixel column. Example: 60 s shown on 300 px
                // gives 0.2 s per column.
                double step = (endTime - startTime) / width;
                int columns = (int) width;
                float previous = Float.NaN;
                int column = 0;
                while (column < columns) {
                    int first = indexAtTime(table, column * step + startTime);
                    int nextColumn = column + 1;
                    int last = indexAtTime(table, nextColumn * step + startTime);
                    // Each column reads at least one sample, even when no sample time falls inside
                    // its slice.
                    if (last <= first) {
                        last = first + 1;
                    }
                    float low = Float.POSITIVE_INFINITY;
                    float high = Float.NEGATIVE_INFINITY;
                    float lastValue = Float.NaN;
                    // The first <= to condition keeps the scan from reading past the visible
                    // window's last index.
                    for (; first < last && first <= to; first++) {
                        float sample = series.valores[first];
                        if (!Float.isNaN(sample)) {
                            if (sample < low) {
                                low = sample;
                            }
                            if (sample > high) {
                                high = sample;
                            }
                            lastValue = sample;
                        }
                    }
                    // An empty or all-NaN column draws nothing and clears previous, so the trace
                    // does not join across the gap.
                    if (low > high) {
                        lastValue = Float.NaN;
                    } else {
                        // Join with the previous column so the bars form a continuous trace.
                        if (!Float.isNaN(previous)) {
                            low = Math.min(low, previous);
                            high = Math.max(high, previous);
                        }
                        // The bar sits in the middle of its pixel column.
                        float x = 6.0F + column + 0.5F;
                        path.e(x, valueToY(top, height, minValue, range, high));
                        // Adding 0.01 gives a column whose high equals its low a non-zero length.
                        path.d(x, valueToY(top, height, minValue, range, low) + 0.01F);
                    }
                    column = nextColumn;
                    // Carrying the last valid value, rather than the column's min or max, joins
                    // the next bar to where this column's data ended.
                    previous = lastValue;
                }
            }
            Y0.d_2.D(drawScope, path, color, new Y0.h_2(2.5F, 30), 52);
        } finally {
            c.b_2.w(drawContext, previousSize);
        }
    }

    /** Maps a channel value to a y coordinate, limited to 2000 px outside the plot. */
    public static final float valueToY(float top, float height, float minValue, float range, float value) {
        // Example: top 0, height 100, minValue 0, range 50 and value 25 give 100 - 0.5*100 = 50.
        // range must be non-zero, which drawChannel guarantees by using 1 for a zero span.
        float bottom = top + height;
        float overshoot = 2000;
        return E.i_2.x(bottom - (value - minValue) / range * height, top - overshoot, bottom + overshoot);
    }

    /**
     * Binary search for the first index whose time is not below the given time, clamped to both
     * ends of the array. times must be sorted ascending and hold at least one value. Example: with
     * times 0, 1, 2, 3, time 1.5 gives 2, time -5 gives 0 and time 9 gives 3.
     */
    public static final int indexAtTime(SeriesTable seriesTable, double time) {
        double[] times = seriesTable.times;
        int low = 0;
        if (time <= times[0]) {
            return 0;
        }
        if (time >= times[times.length - 1]) {
            return times.length - 1;
        }
        int high = times.length - 1;
        while (low < high) {
            // The unsigned shift keeps the midpoint non-negative even if low + high overflows an
            // int.
            int middle = (low + high) >>> 1;
            if (times[middle] < time) {
                low = middle + 1;
            } else {
                high = middle;
            }
        }
        return low;
    }

    /**
     * Formats minutes, then seconds with a leading zero below 10. Example: 125.37 gives minutes 2
     * and rest 5.37, so the result is "2:0" followed by formatNumber(5.37, 1), or "2:05" without
     * the decimal.
     */
    public static final String formatTime(double seconds, boolean withDecimal) {
        int minutes = (int) (seconds / 60);
        double rest = seconds - (minutes * 60);
        return minutes + ":" + (rest < 10.0 ? "0" : "") + (withDecimal ? UiComponents.formatNumber(rest, 1)
                : String.valueOf((int) rest));
    }

    static {
        // Six colours are built in order, and the slot numbers stored in channelColors refer to
        // these positions.
        W0.r_2[] colors = new W0.r_2[6];
        long color1 = W0.G_2.c(4294955520L);
        colors[0] = new W0.r_2(color1);
        long color2 = W0.G_2.c(4294914353L);
        colors[1] = new W0.r_2(color2);
        long color3 = W0.G_2.c(4280473179L);
        colors[2] = new W0.r_2(color3);
        long color4 = W0.G_2.c(4290006271L);
        colors[3] = new W0.r_2(color4);
        long color5 = W0.G_2.c(4280472558L);
        colors[4] = new W0.r_2(color5);
        long color6 = W0.G_2.c(4294942490L);
        colors[5] = new W0.r_2(color6);
        // The palette is built once, when the class is initialised, and the cards and drawers read
        // it from then on.
        palette = r4.m_2.j0(colors);
    }

    /** RunLogChart under the name its restart lambda ButtonLambda calls. */
    public static final void RunLogScreen(Playlist playlist, D0.p_2 composer, int changed) {
        RunLogChart(playlist, composer, changed);
    }
}
