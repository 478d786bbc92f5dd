/*
 * Runs one of three fixed actions chosen by kind when invoked, using target and value as its two
 * operands and returning Unit.
 */
package app.ui3;

import androidx.compose.runtime.MutableState;

import app.race.Autodromo;
import app.session3.LapRecord;
import app.lap.Lap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher2 implements E4.Function0 {
    public final int kind;

    public final Object target;
    public final Object value;

    public ActionDispatcher2(Object target, int kind, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Kind 0 passes value as a Lap to target as a Function1; kind 1 stores target, an
        // Autodromo, into value as a MutableState; any other kind passes value as a LapRecord to
        // target.
        switch(kind) {
            case 0:
                ((Function1) this.target).invoke(((Lap) this.value));
                break;
            case 1:
                ((MutableState)value).setValue(((Autodromo)target));
                break;
            default:
                ((Function1)target).invoke(((LapRecord)value));
                break;
        }

        return Unit.INSTANCE;
    }

}
