/*
 * Adapts two different row builders to one two-argument callback. The constructor used fixes
 * caseIndex, and f later dispatches on it. The Lap constructor stores 0 and routes f to
 * LapComponents.lapCard. The String constructor stores 1 and routes f to
 * CaptureHelpers.settingSwitchRow. The shared fields hold whatever that constructor received, so
 * each branch casts content and onClick back to the type it expects.
 */
package app.ui3;

import app.capture.CaptureHelpers;
import app.session3.Lap;

public final class ActionCallback implements E4.e_2 {
    /**
     * 0 selects the lap card; any other value, including the 1 set by the second constructor,
     * takes the default branch in f.
     */
    public final int caseIndex;
    public final int index;
    public final Object content;
    public final String title;
    public final boolean selected;
    public final kotlin.Function onClick;

    public ActionCallback(int i, Lap lap, String str, boolean z, E4.a_2 action, int i2) {
        this.caseIndex = 0;
        this.index = i;
        this.content = lap;
        this.title = str;
        this.selected = z;
        this.onClick = action;
    }

    public ActionCallback(String str, String str2, boolean z, E4.c_2 valueCallback, int i) {
        this.caseIndex = 1;
        this.title = str;
        this.content = str2;
        this.selected = z;
        this.onClick = valueCallback;
        this.index = i;
    }

    @Override
    public final Object f(Object arg0, Object arg1) {
        int caseIndex = this.caseIndex;
        D0.p_2 it = (D0.p_2) arg0;
        ((Integer) arg1).getClass();
        switch (caseIndex) {
            case 0:
                {
                    int $changed = D0.d_2.a0(1);
                    Lap lap = (Lap) this.content;
                    boolean selected = this.selected;
                    E4.a_2 action = (E4.a_2) this.onClick;
                    LapComponents.lapCard(this.index, lap, this.title, selected, action, it, $changed);
                    return q4.n_2.a;
                }
            default:
                {
                    // In this branch index holds the int given to the String constructor, ORed
                    // with 1 before D0.d_2.a0. The lap branch passes the constant 1 instead.
                    int $changed2 = D0.d_2.a0(this.index | 1);
                    CaptureHelpers.settingSwitchRow(this.title, (String) this.content, this.selected, (E4.c_2) this.onClick, it, $changed2);
                    return q4.n_2.a;
                }
        }
    }
}
