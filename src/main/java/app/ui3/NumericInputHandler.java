/*
 * Input callbacks that keep two MutableState holders in step. Mode 0 filters typed text down to
 * digits, stores it and clears an error text. Mode 1 also keeps separators, stores the text, and
 * writes a Track2 copy carrying the accepted value into the second holder. Any other mode takes a
 * Uri and sets the first holder when the Uri is non-null, otherwise it sets the second holder to
 * null. The same mode field also decides whether filterInput keeps separators.
 */
package app.ui3;

import android.net.Uri;
import androidx.compose.runtime.MutableState;
import app.lap.Track2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NumericInputHandler implements E4.Function1 {
    public final int mode;
    public final MutableState widthText$delegate;
    public final MutableState widthError$delegate;

    public NumericInputHandler(MutableState mutableState, MutableState mutableState2, int i) {
        this.mode = i;
        this.widthText$delegate = mutableState;
        this.widthError$delegate = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                String v = (String) obj;
                Intrinsics.checkNotNullParameter(v, "v");
                String filtered = filterInput(v, 4);
                this.widthText$delegate.setValue(filtered);
                this.widthError$delegate.setValue("");
                return Unit.INSTANCE;
            case 1:
                String input = (String) obj;
                Intrinsics.checkNotNullParameter(input, "txt");
                String filtered2 = filterInput(input, 4);
                this.widthText$delegate.setValue(filtered2);
                Double numericValue = N4.o_2.z0(N4.p_2.D0((String) this.widthText$delegate.getValue(), ',', '.'));
                // Only values from 4.0 to 60.0 inclusive are accepted. A value outside that range,
                // or a null result, becomes null and is still written into the copy.
                Double value = (numericValue != null && 4.0d <= numericValue.doubleValue() && numericValue.doubleValue() <= 60.0d) ? numericValue : null;
                Track2 track2 = (Track2) this.widthError$delegate.getValue();
                MutableState mutableState = this.widthError$delegate;
                // The copy is taken from the Track2 currently held in the second state, with the
                // accepted value (or null) set.
                Track2 copy$default = Track2.copyWith$default(track2, null, null, false, null, 0.0d, null, 0, value, 0L, 767);
                if (value != null) {
                    // Width is raised only when it is below value + 10, to the ceiling of value +
                    // 10 capped at 80. For example, value 12.3 with width 20 gives ceil(22.3) =
                    // 23, and width 30 is left unchanged.
                    if (copy$default.width < value.doubleValue() + 10.0d) {
                        double ceil = Math.ceil(value.doubleValue() + 10.0d);
                        copy$default = Track2.copyWith$default(copy$default, null, null, false, null, ceil > 80.0d ? 80.0d : ceil, null, 0, null, 0L, 991);
                    }
                }
                mutableState.setValue(copy$default);
                return Unit.INSTANCE;
            default:
                Uri uri = (Uri) obj;
                if (uri != null) {
                    this.widthText$delegate.setValue(uri);
                } else {
                    this.widthError$delegate.setValue(null);
                }
                return Unit.INSTANCE;
        }
    }

    // Keeps digits, plus ',' and '.' for the decimal input.
    private final String filterInput(String v, int digits) {
        int startIndex = 0;
        boolean keepPunct = this.mode == 1;
        StringBuilder filtered = new StringBuilder();
        int length = v.length();
        while (startIndex < length) {
            char c = v.charAt(startIndex);
            startIndex++;
            // Separators pass only in mode 1; in mode 0 only digits survive, and characters keep
            // their input order.
            if (Character.isDigit(c) || (keepPunct && (c == ',' || c == '.'))) {
                filtered.append(c);
            }
        }
        return N4.i_2.g1(filtered.toString(), digits);
    }
}
