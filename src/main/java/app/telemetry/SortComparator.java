/*
 * Single Comparator class whose kind selects one of many orderings, over laps, drag launches,
 * events, trackdays, files, tracks, session summaries, profiles, start events, recordings, map
 * entries, pairs and view items. Cases 1, 3, 9, 11 and 16 pass t2 before t, which reverses them
 * relative to the cases that pass t first. An object of the wrong type for the chosen kind fails
 * at the cast.
 */
package app.telemetry;

import app.ecu.helpers.EcuHelpers;
import app.gopro.MediaFile;
import app.gopro.Recording;
import app.lap.Track2;
import app.race.SiteEvent;
import app.race.TrackdayEvent;
import app.racing.DragLaunch;
import app.racing.StartEvent;
import app.session3.Lap;
import app.session3.Profile;
import app.session3.SessionSummary;
import kotlin.Pair;
import r4.CollectionsKt;
import F4.Intrinsics;
import v3.m_2;

import java.io.File;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object t, Object t2) {
        switch (this.kind) {
            case 0:
                // Cases 0 and 10 are identical and both compare profileName.
                return EcuHelpers.compareValues(((Lap) t).profileName, ((Lap) t2).profileName);
            case 1:
                return EcuHelpers.compareValues(Long.valueOf(((DragLaunch) t2).epoch), Long.valueOf(((DragLaunch) t).epoch));
            case 2:
                Double time100To200 = ((DragLaunch) t).time100To200;
                // A missing 100–200 time is treated as Double.MAX_VALUE, so it compares as the
                // largest value and two missing times compare equal.
                double doubleValue = time100To200 != null ? time100To200.doubleValue() : Double.MAX_VALUE;
                Double time100To2002 = ((DragLaunch) t2).time100To200;
                return EcuHelpers.compareValues(Double.valueOf(doubleValue), Double.valueOf(time100To2002 != null ? time100To2002.doubleValue() : Double.MAX_VALUE));
            case 3:
                return EcuHelpers.compareValues(Long.valueOf(((DragLaunch) t2).epoch), Long.valueOf(((DragLaunch) t).epoch));
            case 4:
                String nome = ((SiteEvent) t).name;
                Locale locale = Locale.ROOT;
                // Names are lower-cased with Locale.ROOT, so the comparison ignores case and does
                // not depend on the device locale. Cases 6, 8 and 12 do the same.
                String lowerCase = nome.toLowerCase(locale);
                Intrinsics.d(lowerCase, "toLowerCase(...)");
                String lowerCase2 = ((SiteEvent) t2).name.toLowerCase(locale);
                Intrinsics.d(lowerCase2, "toLowerCase(...)");
                return EcuHelpers.compareValues(lowerCase, lowerCase2);
            case 5:
                // Compares the negated ended flag, so trackdays group by whether they have ended.
                return EcuHelpers.compareValues(Boolean.valueOf(!((NearbyTrackday) t).trackday.ended), Boolean.valueOf(!((NearbyTrackday) t2).trackday.ended));
            case 6:
                String nome2 = ((TrackdayEvent) t).name;
                Locale locale2 = Locale.ROOT;
                String lowerCase3 = nome2.toLowerCase(locale2);
                Intrinsics.d(lowerCase3, "toLowerCase(...)");
                String lowerCase4 = ((TrackdayEvent) t2).name.toLowerCase(locale2);
                Intrinsics.d(lowerCase4, "toLowerCase(...)");
                return EcuHelpers.compareValues(lowerCase3, lowerCase4);
            case 7:
                // File names are compared as they are, with case kept, unlike the lower-cased name
                // cases.
                return EcuHelpers.compareValues(((File) t).getName(), ((File) t2).getName());
            case 8:
                String nome3 = ((Track2) t).name;
                Locale locale3 = Locale.ROOT;
                String lowerCase5 = nome3.toLowerCase(locale3);
                Intrinsics.d(lowerCase5, "toLowerCase(...)");
                String lowerCase6 = ((Track2) t2).name.toLowerCase(locale3);
                Intrinsics.d(lowerCase6, "toLowerCase(...)");
                return EcuHelpers.compareValues(lowerCase5, lowerCase6);
            case 9:
                return EcuHelpers.compareValues(Long.valueOf(((SessionSummary) t2).startTime), Long.valueOf(((SessionSummary) t).startTime));
            case 10:
                return EcuHelpers.compareValues(((Lap) t).profileName, ((Lap) t2).profileName);
            case 11:
                return EcuHelpers.compareValues(Double.valueOf(((Lap) t2).time), Double.valueOf(((Lap) t).time));
            case 12:
                String nome4 = ((Profile) t).name;
                Locale locale4 = Locale.ROOT;
                String lowerCase7 = nome4.toLowerCase(locale4);
                Intrinsics.d(lowerCase7, "toLowerCase(...)");
                String lowerCase8 = ((Profile) t2).name.toLowerCase(locale4);
                Intrinsics.d(lowerCase8, "toLowerCase(...)");
                return EcuHelpers.compareValues(lowerCase7, lowerCase8);
            case 13:
                return EcuHelpers.compareValues(Double.valueOf(((StartEvent) t).time), Double.valueOf(((StartEvent) t2).time));
            case 14:
                // Compares the cre value of the MediaFile that CollectionsKt.B0 returns from each
                // recording's parts.
                return EcuHelpers.compareValues(Long.valueOf(((MediaFile) CollectionsKt.B0(((Recording) t).parts)).cre), Long.valueOf(((MediaFile) CollectionsKt.B0(((Recording) t2).parts)).cre));
            case 15:
                return EcuHelpers.compareValues((Integer) ((q4.l_2) t).Q, (Integer) ((q4.l_2) t2).Q);
            case 16:
                // Map entries are compared by their Integer value with the arguments swapped.
                return EcuHelpers.compareValues((Integer) ((Map.Entry) t2).getValue(), (Integer) ((Map.Entry) t).getValue());
            case 17:
                return EcuHelpers.compareValues((Double) ((Pair) t).getSecond(), (Double) ((Pair) t2).getSecond());
            default:
                m_2 viewItem = (m_2) t;
                m_2 viewItem2 = (m_2) t2;
                // Items whose d is null come after those with a d. Next, items with a set come
                // first, then higher b comes first, and finally c ascending. Example: b values 5
                // and 2 give 2 - 5 = -3, so the item with 5 goes first.
                if ((viewItem.d == null) != (viewItem2.d == null)) {
                    return viewItem.d == null ? 1 : -1;
                }
                if (viewItem.a != viewItem2.a) {
                    return viewItem.a ? -1 : 1;
                }
                int priority = viewItem2.b - viewItem.b;
                if (priority != 0) {
                    return priority;
                }
                int index = viewItem.c - viewItem2.c;
                if (index != 0) {
                    return index;
                }
                return 0;
        }
    }
}
