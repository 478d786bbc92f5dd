/*
 * Acts as a one-argument callback that stores its argument in a single state and returns q4.n_2.a.
 * Of the twenty-eight numbered kinds, twenty-four expect a String, as does every kind outside 0 to
 * 27; kinds 8, 11, 24 and 26 expect a Boolean. Every branch performs the same write, so kind only
 * changes which cast is applied before it.
 */
package app.ui3;

// Writes the callback argument into the held state; kind selects the expected argument type
public final class StateWriter implements E4.c_2 {
    /**
     * Any value above 27 or below 0 falls to the String default branch.
     */
    public final int kind;
    /**
     * Every kind writes to this one state, so its value type must match the kind: String for most
     * kinds and Boolean for 8, 11, 24 and 26.
     */
    public final D0.b0_2 $cameraSettingsExpanded;

    public StateWriter(D0.b0_2 mutableState, int i) {
        this.kind = i;
        this.$cameraSettingsExpanded = mutableState;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.kind) {
            // A non-String argument throws ClassCastException at the cast, before setValue, so the
            // state is left unchanged.
            case 0:
                String it = (String) obj;
                F4.j_2.e(it, "it");
                this.$cameraSettingsExpanded.setValue(it);
                return q4.n_2.a;
            case 1:
                String it2 = (String) obj;
                F4.j_2.e(it2, "it");
                this.$cameraSettingsExpanded.setValue(it2);
                return q4.n_2.a;
            case 2:
                String it3 = (String) obj;
                F4.j_2.e(it3, "it");
                this.$cameraSettingsExpanded.setValue(it3);
                return q4.n_2.a;
            case 3:
                String it4 = (String) obj;
                F4.j_2.e(it4, "it");
                this.$cameraSettingsExpanded.setValue(it4);
                return q4.n_2.a;
            case 4:
                String it5 = (String) obj;
                F4.j_2.e(it5, "it");
                this.$cameraSettingsExpanded.setValue(it5);
                return q4.n_2.a;
            case 5:
                String it6 = (String) obj;
                F4.j_2.e(it6, "it");
                this.$cameraSettingsExpanded.setValue(it6);
                return q4.n_2.a;
            case 6:
                String it7 = (String) obj;
                F4.j_2.e(it7, "it");
                this.$cameraSettingsExpanded.setValue(it7);
                return q4.n_2.a;
            case 7:
                String it8 = (String) obj;
                F4.j_2.e(it8, "it");
                this.$cameraSettingsExpanded.setValue(it8);
                return q4.n_2.a;
            // The cast and unboxing reject anything but a non-null Boolean. The boxed obj is what
            // gets stored, so the state receives that same Boolean instance.
            case 8:
                ((Boolean) obj).booleanValue();
                this.$cameraSettingsExpanded.setValue(obj);
                return q4.n_2.a;
            case 9:
                String it9 = (String) obj;
                F4.j_2.e(it9, "it");
                this.$cameraSettingsExpanded.setValue(it9);
                return q4.n_2.a;
            case 10:
                String it10 = (String) obj;
                F4.j_2.e(it10, "it");
                this.$cameraSettingsExpanded.setValue(it10);
                return q4.n_2.a;
            // This Boolean kind behaves exactly like kind 8: a String here throws
            // ClassCastException before any write.
            case 11:
                ((Boolean) obj).booleanValue();
                this.$cameraSettingsExpanded.setValue(obj);
                return q4.n_2.a;
            case 12:
                String it11 = (String) obj;
                F4.j_2.e(it11, "it");
                this.$cameraSettingsExpanded.setValue(it11);
                return q4.n_2.a;
            // String kinds 12 to 23 are identical; a kind only matters for the argument type it
            // enforces.
            case 13:
                String it12 = (String) obj;
                F4.j_2.e(it12, "it");
                this.$cameraSettingsExpanded.setValue(it12);
                return q4.n_2.a;
            case 14:
                String it13 = (String) obj;
                F4.j_2.e(it13, "it");
                this.$cameraSettingsExpanded.setValue(it13);
                return q4.n_2.a;
            case 15:
                String it14 = (String) obj;
                F4.j_2.e(it14, "it");
                this.$cameraSettingsExpanded.setValue(it14);
                return q4.n_2.a;
            case 16:
                String it15 = (String) obj;
                F4.j_2.e(it15, "it");
                this.$cameraSettingsExpanded.setValue(it15);
                return q4.n_2.a;
            case 17:
                String it16 = (String) obj;
                F4.j_2.e(it16, "it");
                this.$cameraSettingsExpanded.setValue(it16);
                return q4.n_2.a;
            case 18:
                String it17 = (String) obj;
                F4.j_2.e(it17, "it");
                this.$cameraSettingsExpanded.setValue(it17);
                return q4.n_2.a;
            case 19:
                String it18 = (String) obj;
                F4.j_2.e(it18, "it");
                this.$cameraSettingsExpanded.setValue(it18);
                return q4.n_2.a;
            case 20:
                String it19 = (String) obj;
                F4.j_2.e(it19, "it");
                this.$cameraSettingsExpanded.setValue(it19);
                return q4.n_2.a;
            case 21:
                String it20 = (String) obj;
                F4.j_2.e(it20, "it");
                this.$cameraSettingsExpanded.setValue(it20);
                return q4.n_2.a;
            case 22:
                String it21 = (String) obj;
                F4.j_2.e(it21, "it");
                this.$cameraSettingsExpanded.setValue(it21);
                return q4.n_2.a;
            case 23:
                String it22 = (String) obj;
                F4.j_2.e(it22, "it");
                this.$cameraSettingsExpanded.setValue(it22);
                return q4.n_2.a;
            // This is the third Boolean kind. The unboxing result is discarded; its only effect is
            // a NullPointerException on a null argument.
            case 24:
                ((Boolean) obj).booleanValue();
                this.$cameraSettingsExpanded.setValue(obj);
                return q4.n_2.a;
            case 25:
                String it23 = (String) obj;
                F4.j_2.e(it23, "it");
                this.$cameraSettingsExpanded.setValue(it23);
                return q4.n_2.a;
            // This is the last Boolean kind. Changing a kind's argument type means moving it
            // between the two branch shapes, since setValue accepts whatever object passes the
            // cast.
            case 26:
                ((Boolean) obj).booleanValue();
                this.$cameraSettingsExpanded.setValue(obj);
                return q4.n_2.a;
            case 27:
                String it24 = (String) obj;
                F4.j_2.e(it24, "it");
                this.$cameraSettingsExpanded.setValue(it24);
                return q4.n_2.a;
            // Any kind not listed, for example 28 or -1, takes this String path instead of
            // failing, so a mistyped kind still writes whenever the argument is a String.
            default:
                String it25 = (String) obj;
                F4.j_2.e(it25, "it");
                this.$cameraSettingsExpanded.setValue(it25);
                return q4.n_2.a;
        }
    }
}
