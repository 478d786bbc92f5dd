/*
 * Turns one incoming value into a write to, or a read of, a single state holder, with caseIndex
 * choosing how the value is converted. Text cases either store the string as is or pass it with a
 * bound of 24, 60, 120, 300 or 4 to N4.i_2.g1 and store the result. Boolean cases rebox and store;
 * others map an Integer to a boolean, default a null Integer to -1, round a float into a Track2
 * copy, or label a semantics receiver from the holder's current boolean.
 */
package app.ui3;

import app.lap.Track2;

import java.util.List;

public final class StateSetter2 implements E4.c_2 {
    public final D0.b0_2 state;
    /**
     * Values 0 to 28 each have a branch; any other value takes the default branch, which stores
     * the string unchanged.
     */
    public final int caseIndex;

    public StateSetter2(D0.b0_2 ref, int i) {
        caseIndex = i;
        state = ref;
    }

    @Override
    public final Object c(Object obj) {
        Boolean bool;
        List labels;
        switch (caseIndex) {
        case 0:
            String str3 = (String) obj;
            F4.j_2.e(str3, "it");
            D0.b0_2 state0 = state;
            state0.setValue(N4.i_2.g1(str3, 24));
            return q4.n_2.a;
        case 1:
            // Only an input of exactly 1 gives true; 0, 2 or -1 all store false, and a null
            // Integer throws on unboxing.
            state.setValue(((Integer) obj).intValue() == 1);
            return q4.n_2.a;
        case 2:
            String str2 = (String) obj;
            F4.j_2.e(str2, "it");
            D0.b0_2 state1 = state;
            state1.setValue(N4.i_2.g1(str2, 120));
            return q4.n_2.a;
        case 3:
            String str4 = (String) obj;
            F4.j_2.e(str4, "it");
            D0.b0_2 state2 = state;
            state2.setValue(N4.i_2.g1(str4, 60));
            return q4.n_2.a;
        case 4:
            String str = (String) obj;
            F4.j_2.e(str, "v");
            // Keep only the digits, at most four of them.
            StringBuilder stringBuilder = new StringBuilder();
            int length = str.length();
            for (int i = 0; i < length; i++) {
                char charAt = str.charAt(i);
                if (Character.isDigit(charAt)) {
                    stringBuilder.append(charAt);
                }
            }
            // Example: "12-34 ab5" keeps "12345", which then goes to g1 with 4.
            String sb2 = stringBuilder.toString();
            D0.b0_2 state3 = state;
            state3.setValue(N4.i_2.g1(sb2, 4));
            return q4.n_2.a;
        case 5:
            bool = (Boolean) obj;
            D0.b0_2 state4 = state;
            state4.setValue(Boolean.valueOf(bool.booleanValue()));
            return q4.n_2.a;
        case 6:
            String str11 = (String) obj;
            F4.j_2.e(str11, "it");
            labels = CarSessionUi.comparisonLabels;
            D0.b0_2 state5 = state;
            state5.setValue(str11);
            return q4.n_2.a;
        case 7:
            s1.i_2 semanticsReceiver3 = (s1.i_2) obj;
            F4.j_2.e(semanticsReceiver3, "$this$semantics");
            // Reads rather than writes the holder: true picks the first label and false the
            // second, and s1.q_2.d receives it with the semantics receiver.
            String str9 = ((Boolean) state.getValue()).booleanValue() ? "Mostrar as abas" : "Tela cheia";
            s1.q_2.d(semanticsReceiver3, str9);
            return q4.n_2.a;
        case 8:
            bool = (Boolean) obj;
            D0.b0_2 state6 = state;
            state6.setValue(Boolean.valueOf(bool.booleanValue()));
            return q4.n_2.a;
        case 9:
            bool = (Boolean) obj;
            D0.b0_2 state7 = state;
            state7.setValue(Boolean.valueOf(bool.booleanValue()));
            return q4.n_2.a;
        case 10:
            String str12 = (String) obj;
            F4.j_2.e(str12, "it");
            D0.b0_2 state8 = state;
            state8.setValue(str12);
            return q4.n_2.a;
        case 11:
            String str8 = (String) obj;
            F4.j_2.e(str8, "it");
            D0.b0_2 state9 = state;
            state9.setValue(N4.i_2.g1(str8, 300));
            return q4.n_2.a;
        case 12:
            String str13 = (String) obj;
            F4.j_2.e(str13, "it");
            D0.b0_2 state10 = state;
            state10.setValue(str13);
            return q4.n_2.a;
        case 13:
            String str7 = (String) obj;
            F4.j_2.e(str7, "it");
            D0.b0_2 state11 = state;
            state11.setValue(str7);
            return q4.n_2.a;
        case 14:
            String str6 = (String) obj;
            F4.j_2.e(str6, "it");
            D0.b0_2 state12 = state;
            state12.setValue(str6);
            return q4.n_2.a;
        case 15:
            String str5 = (String) obj;
            F4.j_2.e(str5, "it");
            state.setValue(str5);
            return q4.n_2.a;
        case 16:
            Integer num = (Integer) obj;
            D0.b0_2 state13 = state;
            // A null input is stored as -1, so this branch never writes null; 3 stays 3.
            if (num == null) {
                num = Integer.valueOf(-1);
            }
            state13.setValue(num);
            return q4.n_2.a;
        case 17:
            bool = (Boolean) obj;
            D0.b0_2 state14 = state;
            state14.setValue(Boolean.valueOf(bool.booleanValue()));
            return q4.n_2.a;
        case 18:
            String str14 = (String) obj;
            F4.j_2.e(str14, "it");
            D0.b0_2 state15 = state;
            state15.setValue(str14);
            return q4.n_2.a;
        case 19:
            float floatValue = ((Float) obj).floatValue();
            D0.b0_2 state16 = state;
            Track2 track2 = (Track2) state16.getValue();
            // Math.round rounds halves up: 2.5f gives 3, 2.4f gives 2 and -2.5f gives -2; the
            // result is the fifth argument to copyWith$default and the returned copy replaces the
            // holder's Track2.
            int roundToInt = Math.round(floatValue);
            Track2 copyWith = Track2.copyWith$default(track2, null, null, false, null, roundToInt, null, 0, null, 0L, 991);
            state16.setValue(copyWith);
            return q4.n_2.a;
        case 20:
            String str15 = (String) obj;
            F4.j_2.e(str15, "it");
            D0.b0_2 state17 = state;
            state17.setValue(str15);
            return q4.n_2.a;
        case 21:
            String str16 = (String) obj;
            F4.j_2.e(str16, "it");
            // Input longer than 300 characters is dropped and the holder keeps its previous text,
            // unlike case 11, which always stores the g1 result for 300.
            if (str16.length() <= 300) {
                state.setValue(str16);
            }
            return q4.n_2.a;
        case 22:
            String str17 = (String) obj;
            F4.j_2.e(str17, "it");
            D0.b0_2 state18 = state;
            state18.setValue(str17);
            return q4.n_2.a;
        case 23:
            String str18 = (String) obj;
            F4.j_2.e(str18, "it");
            D0.b0_2 state19 = state;
            state19.setValue(str18);
            return q4.n_2.a;
        case 24:
            String str19 = (String) obj;
            F4.j_2.e(str19, "it");
            D0.b0_2 state20 = state;
            state20.setValue(str19);
            return q4.n_2.a;
        case 25:
            String str10 = (String) obj;
            D0.b0_2 state21 = state;
            state21.setValue(str10);
            // Unlike the other text cases, no F4.j_2.e call is made on the input before it is
            // stored.
            return q4.n_2.a;
        case 26:
            bool = (Boolean) obj;
            labels = VideoStatusUi.uploadStates;
            D0.b0_2 state22 = state;
            state22.setValue(Boolean.valueOf(bool.booleanValue()));
            return q4.n_2.a;
        case 27:
            bool = (Boolean) obj;
            labels = VideoStatusUi.uploadStates;
            D0.b0_2 state23 = state;
            state23.setValue(Boolean.valueOf(bool.booleanValue()));
            return q4.n_2.a;
        case 28:
            String str20 = (String) obj;
            F4.j_2.e(str20, "it");
            D0.b0_2 state24 = state;
            state24.setValue(str20);
            return q4.n_2.a;
        // Reached by 29 and above or by negative values.
        default:
            String str21 = (String) obj;
            F4.j_2.e(str21, "it");
            D0.b0_2 state25 = state;
            state25.setValue(str21);
            return q4.n_2.a;
}
}
}
