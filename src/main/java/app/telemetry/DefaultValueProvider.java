/*
 * Returns a value chosen by the caseIndex fixed at construction. run forwards to invoke, so one
 * object serves both interfaces. The cases cover clock readings, clearing LogNotifier texts,
 * writing a boolean through DataDefinitions.FALSE_VALUE, and values from D0.d_2 calls with false,
 * true, empty-string, zero or null arguments. Any index above 28 falls to the default, which
 * clears the result text as case 6 does.
 */
package app.telemetry;

import app.account.ExternalGpsReceiver;
import app.data.DataDefinitions;
import app.ui3.LogNotifier;
import app.ui3.ObdAdapterScreens;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Supplies one of several default values or actions, selected by caseIndex.
public final class DefaultValueProvider implements callback.Action {
    public final int caseIndex;
    public DefaultValueProvider(int index) { this.caseIndex = index; }

    @Override @SuppressWarnings({"unchecked", "rawtypes"}) public final Object invoke() {
        switch (caseIndex) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                // Milliseconds from the monotonic clock, whose origin is arbitrary. Only
                // differences between readings mean anything, and they cannot be compared with
                // wall-clock values. For example, 5,000,000,000 ns becomes 5000.
                return Long.valueOf(System.nanoTime() / 1000000);
            case 2:
                // Integer division truncates to whole seconds, so 12,999 ms gives 12.
                return Long.valueOf(System.currentTimeMillis() / 1000);
            case 3:
                return Long.valueOf(System.currentTimeMillis() / 1000);
            case 4: {
                N4.f_2 pattern = ExternalGpsReceiver.receiverNamePattern;
                // This case always returns null.
                return null;
            }
            case 5: {
                List adapters = ObdAdapterScreens.adapterTypes;
                return Unit.INSTANCE;
            }
            case 6:
                // Clears the result text through its setter, while cases 7 and 27 set errorText to
                // null directly.
                LogNotifier.setResultText(null);
                return Unit.INSTANCE;
            case 7:
                LogNotifier.errorText.setValue(null);
                return Unit.INSTANCE;
            case 8:
                return D0.d_2.L(0);
            case 9:
                return D0.d_2.M(Boolean.FALSE, D0.V_2.U);
            case 10:
                return D0.d_2.M("", D0.V_2.U);
            case 11:
                return D0.d_2.M("", D0.V_2.U);
            case 12:
                return D0.d_2.M("", D0.V_2.U);
            case 13:
                return D0.d_2.M("", D0.V_2.U);
            case 14:
                return D0.d_2.M(Boolean.FALSE, D0.V_2.U);
            case 15:
                return D0.d_2.M("", D0.V_2.U);
            case 16:
                return D0.d_2.M(Boolean.TRUE, D0.V_2.U);
            case 17:
                return D0.d_2.M("", D0.V_2.U);
            case 18:
                return D0.d_2.M(Boolean.FALSE, D0.V_2.U);
            case 19:
                return D0.d_2.M(Boolean.FALSE, D0.V_2.U);
            case 20:
                return D0.d_2.M(Boolean.FALSE, D0.V_2.U);
            case 21:
                return D0.d_2.M(null, D0.V_2.U);
            case 22:
                return D0.d_2.M(Boolean.FALSE, D0.V_2.U);
            case 23:
                return D0.d_2.M(Boolean.FALSE, D0.V_2.U);
            case 24: {
                R4.W_2 flag = DataDefinitions.FALSE_VALUE;
                Boolean bool = Boolean.TRUE;
                // Cases 24 and 25 both pass TRUE with a null first argument. Case 26 passes FALSE.
                flag.k(null, bool);
                return Unit.INSTANCE;
            }
            case 25: {
                R4.W_2 flag = DataDefinitions.FALSE_VALUE;
                Boolean bool = Boolean.TRUE;
                flag.k(null, bool);
                return Unit.INSTANCE;
            }
            case 26: {
                R4.W_2 flag = DataDefinitions.FALSE_VALUE;
                Boolean bool = Boolean.FALSE;
                flag.k(null, bool);
                return Unit.INSTANCE;
            }
            case 27:
                LogNotifier.errorText.setValue(null);
                return Unit.INSTANCE;
            case 28:
                return D0.d_2.M(Boolean.FALSE, D0.V_2.U);
            default:
                LogNotifier.setResultText(null);
                return Unit.INSTANCE;
        }
    }

    /**
     * Returns exactly what invoke returns for the same caseIndex.
     */
    @Override public final Object run() { return invoke(); }
}
