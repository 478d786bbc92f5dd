/*
 * Builds two lookup tables from enum ordinal to switch case number, one for Status and one for
 * Step, once at class load.
 */
package app.ui3;

import app.status.Status;
import app.status.Step;

public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$app$status$Status;
    public static final int[] $SwitchMap$app$status$Step;

    // Maps enum ordinals to switch case numbers.
    static {
        // Each table is sized by its enum's value count, and ordinals not assigned keep 0. Status
        // ordinals 0, 2 and 1 map to cases 1, 2 and 3, while Step ordinals 0 to 4 map to cases 1
        // to 5 in order.
        int[] statusMap = new int[Status.values().length];
        try {
            statusMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[1] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$status$Status = statusMap;
        int[] stepMap = new int[Step.values().length];
        try {
            stepMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stepMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stepMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stepMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            stepMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$status$Step = stepMap;
    }
}
