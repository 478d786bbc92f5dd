/*
 * One-argument callback whose kind, fixed at construction, picks one of twenty branches. The
 * branches cover DragLaunch field extractors, a fallback time chooser, string key builders with
 * "a:", "t:" and "0x" prefixes, a two-place decimal formatter, a fixed p0.b_2 for list items, and
 * consumers that ignore their input and return q4.n_2.a.
 */
package app.ui3;

import app.racing.DragLaunch;
import app.session3.SessionSummary;
import app.data.DeviceHelper;
import app.diagnostics.Channel;
import app.race.Autodromo;
import app.race.RankingEntry;

public final class ValueMapper implements E4.c_2 {
    public final int $r8$classId;

    public ValueMapper(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.$r8$classId) {
            case 0: {
                DragLaunch launch = (DragLaunch) obj;
                F4.j_2.e(launch, "a");
                // Kinds 0, 1 and 3 return one launch field unchanged, so a field that is not set
                // comes back as null.
                return launch.time804;
            }
            case 1: {
                DragLaunch launch = (DragLaunch) obj;
                F4.j_2.e(launch, "a");
                return launch.speed804;
            }
            case 2:
                F4.j_2.e((AreaOption) obj, "it");
                return q4.n_2.a;
            case 3: {
                DragLaunch launch = (DragLaunch) obj;
                F4.j_2.e(launch, "a");
                return launch.time60;
            }
            case 4:
                // Kind 4 ignores the launch and yields null for every input.
                F4.j_2.e((DragLaunch) obj, "<unused var>");
                return null;
            case 5: {
                SessionSummary summary = (SessionSummary) obj;
                F4.j_2.e(summary, "it");
                return summary.sessionId;
            }
            case 6:
                // Unlike most kinds, this one calls no F4.j_2.e before use and passes the Double
                // straight to formatDecimal with 2.
                return UiComponents.formatDecimal((Double) obj, 2);
            case 7: {
                DragLaunch launch = (DragLaunch) obj;
                F4.j_2.e(launch, "a");
                // First recorded time, from the longest distance down; 999 when none is set.
                Double d = launch.time402;
                double time;
                // The chained assignment walks time402, time201, time100 and time60. If time402 is
                // null and time201 is 12.3, the result is 12.3, and if all four are null it is
                // 999.0.
                if (d == null && (d = launch.time201) == null && (d = launch.time100) == null && (d = launch.time60) == null) {
                    time = 999.0d;
                } else {
                    time = d;
                }
                return time;
            }
            case 8: {
                F4.j_2.e((p0.s_2) obj, "$this$item");
                // Kinds 8 and 10 through 13 are identical: the input is only checked, and the
                // result is always built from a.a_2.j(p0.s_2.b).
                long span = a.a_2.j(p0.s_2.b);
                return new p0.b_2(span);
            }
            case 9: {
                Channel channel = (Channel) obj;
                F4.j_2.e(channel, "it");
                return channel.index;
            }
            case 10: {
                F4.j_2.e((p0.s_2) obj, "$this$item");
                long span = a.a_2.j(p0.s_2.b);
                return new p0.b_2(span);
            }
            case 11: {
                F4.j_2.e((p0.s_2) obj, "$this$item");
                long span = a.a_2.j(p0.s_2.b);
                return new p0.b_2(span);
            }
            case 12: {
                F4.j_2.e((p0.s_2) obj, "$this$item");
                long span = a.a_2.j(p0.s_2.b);
                return new p0.b_2(span);
            }
            case 13: {
                F4.j_2.e((p0.s_2) obj, "$this$item");
                long span = a.a_2.j(p0.s_2.b);
                return new p0.b_2(span);
            }
            case 14: {
                Autodromo autodromo = (Autodromo) obj;
                F4.j_2.e(autodromo, "it");
                // Kinds 14 and 15 give the same value distinct prefixes, so an id of 5 yields
                // "a:5" while a linha of 5 yields "t:5".
                return "a:" + autodromo.id;
            }
            case 15: {
                RankingEntry entry = (RankingEntry) obj;
                F4.j_2.e(entry, "it");
                return "t:" + entry.linha;
            }
            case 16: {
                String s = (String) obj;
                F4.j_2.e(s, "it");
                // Kinds 16 and 17 behave the same, placing "0x" before the input, so "1F" becomes
                // "0x1F".
                return "0x".concat(s);
            }
            case 17: {
                String s = (String) obj;
                F4.j_2.e(s, "it");
                return "0x".concat(s);
            }
            case 18:
                F4.j_2.e((P.e_2) obj, "it");
                return q4.n_2.a;
            default:
                ((Float) obj).getClass();
                return q4.n_2.a;
        }
    }
}
