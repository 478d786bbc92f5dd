/*
 * Persists one edited setting per instance. invoke receives the new value from the UI and writes
 * it, sometimes filtered first, into the captured MutableState. It then stores a value derived
 * from it under a fixed preference key chosen by $r8$classId. Text settings go through
 * DoubleHashKt.putString, switches through DoubleHashKt.putBoolean, and numbers through
 * prefs.edit().putInt(...).apply(). The state update always comes first, so the field shows what
 * was typed even when the stored preference does not change. Numeric cases differ on bad input:
 * some skip the write, others store 0.
 */
package app.ui3;

import A.DoubleHashKt;
import D0.MutableState;
import E4.ValueCallback;
import F4.Intrinsics;
import app.session.RankingSupport;
import app.session3.AppPreferences;
import app.telemetry.AutoCondition;
import app.text.NumberParsing;
import app.text.StringsKt;
import java.util.List;
import q4.Unit;

/* Stores an edited setting in its state and persists it to the preferences; $r8$classId selects the setting. */
public final class SettingWriter implements ValueCallback {
    /**
     * Selects the setting in invoke: 0 to 24 each map to one key. Every other value, negatives
     * included, falls to the default branch, which writes tempoMinimoVolta.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ AppPreferences $prefsHolder;
    public final /* synthetic */ MutableState $state;

    public /* synthetic */ SettingWriter(MutableState mutableState, AppPreferences appPreferences, int i) {
        this.$r8$classId = i;
        this.$state = mutableState;
        this.$prefsHolder = appPreferences;
    }

    /**
     * Stores the same fields as the other constructor with the parameters swapped, so both give
     * identical instances for the same arguments.
     */
    public /* synthetic */ SettingWriter(AppPreferences appPreferences, MutableState mutableState, int i) {
        this.$r8$classId = i;
        this.$prefsHolder = appPreferences;
        this.$state = mutableState;
    }

    @Override // E4.ValueCallback
    public final Object invoke(Object obj) {
        Object obj2 = obj;
        switch (this.$r8$classId) {
            case 0:
                String it = (String) obj2;
                Intrinsics.e(it, "it");
                this.$state.setValue(it);
                // The state keeps the text exactly as typed, while the stored value is
                // StringsKt.h1(it).toString(). Cases 1, 9, 11 and 21 follow the same split,
                // whereas cases 15 to 17, 19 and 20 store the raw text.
                DoubleHashKt.putString(this.$prefsHolder.prefs, "elmRede", StringsKt.h1(it).toString());
                return Unit.a;
            case 1:
                String it2 = (String) obj2;
                Intrinsics.e(it2, "it");
                this.$state.setValue(it2);
                DoubleHashKt.putString(this.$prefsHolder.prefs, "elmIp", StringsKt.h1(it2).toString());
                return Unit.a;
            case 2:
                String it3 = (String) obj2;
                Intrinsics.e(it3, "it");
                this.$state.setValue(it3);
                // When NumberParsing.toIntOrNull returns null, the write is skipped and the
                // previously stored elmPorta remains, though the field still shows the typed text.
                Integer ton = NumberParsing.toIntOrNull(it3);
                if (ton != null) {
                    int n = ton.intValue();
                    this.$prefsHolder.prefs.edit().putInt("elmPorta", n).apply();
                }
                return Unit.a;
            case 3:
                // Boolean cases 3, 4, 6, 10, 18 and 22 to 24 store the flag both as a boxed
                // Boolean in the state and under their key with putBoolean. A null argument fails
                // at booleanValue before anything is written.
                boolean z = ((Boolean) obj2).booleanValue();
                this.$state.setValue(Boolean.valueOf(z));
                DoubleHashKt.putBoolean(this.$prefsHolder.prefs, "goproComSessao", z);
                return Unit.a;
            case 4:
                boolean z2 = ((Boolean) obj2).booleanValue();
                this.$state.setValue(Boolean.valueOf(z2));
                DoubleHashKt.putBoolean(this.$prefsHolder.prefs, "goproHilight", z2);
                return Unit.a;
            case 5:
                AutoCondition value = (AutoCondition) obj2;
                Intrinsics.e(value, "it");
                List<String> list = CarSessionUi.comparisonLabels;
                this.$state.setValue(value);
                // The AutoCondition object itself goes into the state, and its JSON text from
                // toJson goes into the autoInicio string preference. Case 7 does the same for
                // autoFim.
                DoubleHashKt.putString(this.$prefsHolder.prefs, "autoInicio", toJson(value));
                return Unit.a;
            case 6:
                boolean z3 = ((Boolean) obj2).booleanValue();
                List<String> list2 = CarSessionUi.comparisonLabels;
                this.$state.setValue(Boolean.valueOf(z3));
                DoubleHashKt.putBoolean(this.$prefsHolder.prefs, "autoNaPista", z3);
                return Unit.a;
            case 7:
                AutoCondition value2 = (AutoCondition) obj2;
                Intrinsics.e(value2, "it");
                List<String> list3 = CarSessionUi.comparisonLabels;
                this.$state.setValue(value2);
                DoubleHashKt.putString(this.$prefsHolder.prefs, "autoFim", toJson(value2));
                return Unit.a;
            case 8:
                String it4 = (String) obj2;
                Intrinsics.e(it4, "it");
                List<String> list4 = CarSessionUi.comparisonLabels;
                this.$state.setValue(it4);
                Integer ton2 = NumberParsing.toIntOrNull(it4);
                if (ton2 != null) {
                    int n2 = ton2.intValue();
                    // The parsed number goes through RankingSupport.coerceIn(n, 1, 600) before
                    // storage, so typed "900" stores the result of coerceIn(900, 1, 600).
                    // Unparsable text skips the write and leaves the old value.
                    int coerceInt = RankingSupport.coerceIn(n2, 1, 600);
                    this.$prefsHolder.prefs.edit().putInt("autoFimSegundos", coerceInt).apply();
                }
                return Unit.a;
            case 9:
                String it5 = (String) obj2;
                Intrinsics.e(it5, "it");
                List<String> list5 = CarSessionUi.comparisonLabels;
                this.$state.setValue(it5);
                DoubleHashKt.putString(this.$prefsHolder.prefs, "carroPiloto", StringsKt.h1(it5).toString());
                return Unit.a;
            case 10:
                boolean z4 = ((Boolean) obj2).booleanValue();
                this.$state.setValue(Boolean.valueOf(z4));
                DoubleHashKt.putBoolean(this.$prefsHolder.prefs, "telemetriaPublica", z4);
                return Unit.a;
            case 11:
                String it6 = (String) obj2;
                Intrinsics.e(it6, "it");
                List<String> list6 = CarSessionUi.comparisonLabels;
                this.$state.setValue(it6);
                DoubleHashKt.putString(this.$prefsHolder.prefs, "carroModelo", StringsKt.h1(it6).toString());
                return Unit.a;
            case 12:
                String it7 = (String) obj2;
                Intrinsics.e(it7, "it");
                // The input passes through StringsKt.g1 with 8 before it reaches the state. The
                // stored value is then derived from the state read back, so the state and the
                // preference both start from that result rather than the raw argument.
                String t2 = StringsKt.g1(it7, 8);
                List<String> list7 = CarSessionUi.comparisonLabels;
                this.$state.setValue(t2);
                AppPreferences appPreferences = this.$prefsHolder;
                String input = StringsKt.h1((String) this.$state.getValue()).toString();
                Intrinsics.e(input, "v");
                DoubleHashKt.putString(appPreferences.prefs, "carroNumeral", input);
                return Unit.a;
            case 13:
                String input2 = (String) obj2;
                Intrinsics.e(input2, "t");
                StringBuilder sb = new StringBuilder();
                int length = input2.length();
                // Only characters that Character.isDigit accepts are kept, which includes
                // non-ASCII Unicode digits. For input "1 5a0" the builder holds "150" before
                // StringsKt.g1 with 4 is applied.
                for (int i = 0; i < length; i++) {
                    char c = input2.charAt(i);
                    if (Character.isDigit(c)) {
                        sb.append(c);
                    }
                }
                String t = StringsKt.g1(sb.toString(), 4);
                List<String> list8 = CarSessionUi.comparisonLabels;
                this.$state.setValue(t);
                Integer ton3 = NumberParsing.toIntOrNull((String) this.$state.getValue());
                // Unlike case 2, case 8 and the default branch, a failed parse still writes: when
                // NumberParsing.toIntOrNull returns null, 0 is stored instead of keeping the old
                // carroPotencia.
                this.$prefsHolder.prefs.edit().putInt("carroPotencia", ton3 != null ? ton3.intValue() : 0).apply();
                return Unit.a;
            case 14:
                String input3 = (String) obj2;
                Intrinsics.e(input3, "t");
                StringBuilder sb2 = new StringBuilder();
                int length2 = input3.length();
                for (int i2 = 0; i2 < length2; i2++) {
                    char c2 = input3.charAt(i2);
                    if (Character.isDigit(c2)) {
                        sb2.append(c2);
                    }
                }
                // Uses the same digit filter as case 13, but passes the result through
                // StringsKt.g1 with 5 and stores it under carroPeso, again writing 0 when parsing
                // fails.
                String t3 = StringsKt.g1(sb2.toString(), 5);
                List<String> list9 = CarSessionUi.comparisonLabels;
                this.$state.setValue(t3);
                Integer ton4 = NumberParsing.toIntOrNull((String) this.$state.getValue());
                this.$prefsHolder.prefs.edit().putInt("carroPeso", ton4 != null ? ton4.intValue() : 0).apply();
                return Unit.a;
            case 15:
                String it8 = (String) obj2;
                Intrinsics.e(it8, "it");
                List<String> list10 = CarSessionUi.comparisonLabels;
                this.$state.setValue(it8);
                DoubleHashKt.putString(this.$prefsHolder.prefs, "carroMotor", it8);
                return Unit.a;
            case 16:
                String it9 = (String) obj2;
                Intrinsics.e(it9, "it");
                List<String> list11 = CarSessionUi.comparisonLabels;
                this.$state.setValue(it9);
                DoubleHashKt.putString(this.$prefsHolder.prefs, "carroPneu", it9);
                return Unit.a;
            case 17:
                String it10 = (String) obj2;
                Intrinsics.e(it10, "it");
                List<String> list12 = CarSessionUi.comparisonLabels;
                this.$state.setValue(it10);
                DoubleHashKt.putString(this.$prefsHolder.prefs, "carroTracao", it10);
                return Unit.a;
            case 18:
                boolean z5 = ((Boolean) obj2).booleanValue();
                List<String> list13 = CarSessionUi.comparisonLabels;
                this.$state.setValue(Boolean.valueOf(z5));
                DoubleHashKt.putBoolean(this.$prefsHolder.prefs, "carroPublica", z5);
                return Unit.a;
            case 19:
                String it11 = (String) obj2;
                Intrinsics.e(it11, "it");
                this.$state.setValue(it11);
                DoubleHashKt.putString(this.$prefsHolder.prefs, "wifiNome", it11);
                return Unit.a;
            case 20:
                String it12 = (String) obj2;
                Intrinsics.e(it12, "it");
                this.$state.setValue(it12);
                DoubleHashKt.putString(this.$prefsHolder.prefs, "wifiSenha", it12);
                return Unit.a;
            case 21:
                String it13 = (String) obj2;
                Intrinsics.e(it13, "it");
                this.$state.setValue(it13);
                DoubleHashKt.putString(this.$prefsHolder.prefs, "endereco", StringsKt.h1(it13).toString());
                return Unit.a;
            case 22:
                boolean z6 = ((Boolean) obj2).booleanValue();
                this.$state.setValue(Boolean.valueOf(z6));
                DoubleHashKt.putBoolean(this.$prefsHolder.prefs, "conectarSozinho", z6);
                return Unit.a;
            case 23:
                boolean z7 = ((Boolean) obj2).booleanValue();
                this.$state.setValue(Boolean.valueOf(z7));
                DoubleHashKt.putBoolean(this.$prefsHolder.prefs, "trocarModoSozinho", z7);
                return Unit.a;
            case 24:
                boolean z8 = ((Boolean) obj2).booleanValue();
                this.$state.setValue(Boolean.valueOf(z8));
                DoubleHashKt.putBoolean(this.$prefsHolder.prefs, "interpolaComCan", z8);
                return Unit.a;
            default:
                String it14 = (String) obj2;
                Intrinsics.e(it14, "it");
                this.$state.setValue(it14);
                Integer ton5 = NumberParsing.toIntOrNull(it14);
                if (ton5 != null) {
                    int n3 = ton5.intValue();
                    // tempoMinimoVolta goes through coerceIn(n, 5, 600), a higher lower bound than
                    // case 8 uses. Unparsable text leaves the stored value unchanged.
                    int coerceInt2 = RankingSupport.coerceIn(n3, 5, 600);
                    this.$prefsHolder.prefs.edit().putInt("tempoMinimoVolta", coerceInt2).apply();
                }
                return Unit.a;
        }
    }

    // AutoCondition.toJson declares JSONException; it goes on unchecked, as in the Kotlin code.
    private static String toJson(AutoCondition condition) {
        try {
            return condition.toJson();
        } catch (org.json.JSONException e) {
            // The call is written as a throw so the compiler treats this branch as ending.
            // sneakyThrow itself throws the JSONException and never returns.
            throw SettingWriter.<RuntimeException>sneakyThrow(e);
        }
    }

    /**
     * The cast to T is unchecked and erased at runtime, so the original checked exception is
     * thrown as it is. Callers see only RuntimeException, which needs no throws clause, and the
     * unchecked warning is suppressed.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
