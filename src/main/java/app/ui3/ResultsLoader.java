/*
 * Implements E4.e_2 and returns q4.n_2.a. Case 0 forwards its stored race values to
 * android.support.v4.media.session.b_2.b. Cases 1 and 2 add items to a lazy scope. Each adds an
 * optional "vazio" item, then the ranking rows through FileIo.rankingItems, then closing items.
 * Case 1 ranks one list for a fixed Autodromo. The default branch takes a pair of a track list and
 * a rankings map: it adds a track selector and ranks the entries of the currently selected track.
 */
package app.ui3;

import app.lap.FixedSample;
import app.race.Autodromo;
import app.race.RankingEntry;
import app.telemetry.AppController;
import app.telemetry.RaceState;
import app.ui.ActionLambda;
import app.io.FileIo;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ResultsLoader implements E4.e_2 {
    public final int caseIndex;
    public final AppController controller;
    public final Object label;
    public final Object handler;
    public final Object source;
    public final Object state;

    /**
     * The n argument is ignored, so this constructor always gives case 0.
     */
    public ResultsLoader(AppController appController, RaceState raceState, AreaOption screenState,
            FixedSample sample, P0.p_2 modifier, int n) {
        this.caseIndex = 0;
        this.controller = appController;
        this.label = raceState;
        this.handler = screenState;
        this.source = sample;
        this.state = modifier;
    }

    /**
     * Here n selects the branch. It must not be 0: case 0 would cast the String title to RaceState
     * and throw a ClassCastException. Any value other than 0 or 1 runs the default branch.
     */
    public ResultsLoader(AppController appController, String title, E4.c_2 onSelect, Object object,
            D0.b0_2 selection, int n) {
        this.caseIndex = n;
        this.controller = appController;
        this.label = title;
        this.handler = onSelect;
        this.source = object;
        this.state = selection;
    }

    @Override
    public final Object f(Object object, Object object2) {
        switch (this.caseIndex) {
            case 0: {
                D0.p_2 composer = (D0.p_2) object;
                ((Integer) object2).getClass();
                int changedFlags = D0.d_2.a0(65);
                AppController appController = this.controller;
                FixedSample sample = (FixedSample) this.source;
                P0.p_2 modifier = (P0.p_2) this.state;
                android.support.v4.media.session.b_2.b(appController, (RaceState) this.label,
                        (AreaOption) this.handler, sample, modifier, composer, changedFlags);
                return q4.n_2.a;
            }
            case 1: {
                o0.i_2 lazyScope = (o0.i_2) object;
                List list = (List) object2;
                F4.j_2.e(lazyScope, "$this$carga");
                F4.j_2.e(list, "l");
                // The "vazio" item is added before the ranking rows, so it comes first in the lazy
                // list.
                if (list.isEmpty()) {
                    o0.i_2.i0(lazyScope, "vazio", ActionKeys.keyStop, 2);
                }
                D0.b0_2 selection = (D0.b0_2) this.state;
                Autodromo track = (Autodromo) this.source;
                ActionLambda actionLambda = new ActionLambda(track, 18, selection);
                FileIo.rankingItems(lazyScope, this.controller, list, 3, false, (String) this.label,
                        (E4.c_2) this.handler, actionLambda);
                // Scans for the first entry with analise set and then adds one "analise" item. For
                // example, flags [false, true, true] add it once, and all-false adds nothing.
                if (!list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            return q4.n_2.a;
                        }
                    } while (!((RankingEntry) iterator.next()).analise);
                    o0.i_2.i0(lazyScope, "analise", ActionKeys.keyPause, 2);
                }
                return q4.n_2.a;
            }
            default: {
                o0.i_2 lazyScope = (o0.i_2) object;
                q4.g_2 pair = (q4.g_2) object2;
                F4.j_2.e(lazyScope, "$this$carga");
                F4.j_2.e(pair, "<destruct>");
                List tracks = (List) pair.P;
                Map rankings = (Map) pair.Q;
                D0.b0_2 selectedTrack = (D0.b0_2) this.source;
                ReportListContent trackSelector = new ReportListContent(tracks, rankings, selectedTrack, 1);
                o0.i_2.i0(lazyScope, "provas", new L0.a_2(-444984323, trackSelector, true), 2);
                // The selected value is used as the map key. A missing key falls back to r4.t_2.P,
                // which is then treated as an empty list.
                List found = (List) rankings.get((String) selectedTrack.getValue());
                List entries = found == null ? r4.t_2.P : found;
                if (entries.isEmpty()) {
                    o0.i_2.i0(lazyScope, "vazio", ActionKeys.keyResume, 2);
                }
                // Looks for the first track pair whose P equals the selected key, compared with
                // F4.j_2.a. candidate stays null if none matches.
                Iterator iterator = tracks.iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!F4.j_2.a(((q4.g_2) candidate).P, (String) selectedTrack.getValue()));
                q4.g_2 match = (q4.g_2) candidate;
                String trackName;
                // The key itself is shown when there is no match or the match's Q is null. For
                // example, tracks [("k1", "Name 1")] with key "k1" gives "Name 1", while key "k2"
                // gives "k2".
                if (match == null || (trackName = (String) match.Q) == null) {
                    trackName = (String) selectedTrack.getValue();
                }
                D0.b0_2 selection = (D0.b0_2) this.state;
                ActionLambda actionLambda = new ActionLambda(trackName, 19, selection);
                FileIo.rankingItems(lazyScope, this.controller, entries, 2, true, (String) this.label,
                        (E4.c_2) this.handler, actionLambda);
                // Added after the ranking rows even when there are none, so it is always the last
                // item.
                o0.i_2.i0(lazyScope, "conferida", ActionKeys.keyReset, 2);
                return q4.n_2.a;
            }
        }
    }
}
