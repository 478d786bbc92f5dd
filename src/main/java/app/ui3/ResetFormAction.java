/*
 * Zero-argument action that writes to two Compose MutableStates together, chosen by mode. Mode 0
 * sets the flag state to false and the text state to empty, modes 1 and 2 set the flag state to an
 * empty string and the text state to "novo", and any other mode nulls both.
 */
package app.ui3;

import java.util.List;

public final class ResetFormAction implements E4.Function0 {
    public final int mode;
    public final androidx.compose.runtime.MutableState flag;
    public final androidx.compose.runtime.MutableState text;

    public ResetFormAction(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, int i) {
        this.mode = i;
        this.flag = mutableState;
        this.text = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The local mutableState holds the text field and mutableState2 holds the flag field.
        androidx.compose.runtime.MutableState mutableState = this.text;
        androidx.compose.runtime.MutableState mutableState2 = this.flag;
        switch (mode) {
            case 0:
                mutableState2.setValue(Boolean.FALSE);
                mutableState.setValue("");
                return unit;
            case 1:
                // unused read; only initializes CarSessionUi
                List list = CarSessionUi.comparisonLabels;
                // Here the flag state receives a String rather than a Boolean, so with modes 1 and
                // 2 it must accept strings.
                mutableState2.setValue("");
                mutableState.setValue("novo");
                return unit;
            case 2:
                List list2 = CarSessionUi.comparisonLabels;
                mutableState2.setValue("");
                mutableState.setValue("novo");
                return unit;
            default:
                mutableState2.setValue(null);
                mutableState.setValue(null);
                return unit;
        }
    }
}
