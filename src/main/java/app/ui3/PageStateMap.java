/*
 * Maps each LapPhase ordinal to a switch case number when the class loads: ordinals 0 to 3 become
 * 1 to 4, and any later ordinal stays 0.
 */
package app.ui3;

public abstract class PageStateMap {
    // Switch labels for PageState, indexed by ordinal
    public static final int[] $SwitchMap$app$ui3$LapPhase;

    static {
        int[] map = new int[LapPhase.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui3$LapPhase = map;
    }
}
