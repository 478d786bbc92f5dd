/*
 * Maps a value to display text for index 0, and to null for every other index; the three shared
 * instances cover indices 0, 1 and 2.
 */
package app.ui3;

import E4.Function1;
import app.data.DeviceHelper;

public final class Formatters implements Function1 {

    public static final Formatters formatter = new Formatters(0);
    public static final Formatters noOpOne = new Formatters(1);
    public static final Formatters noOpTwo = new Formatters(2);
    public final int caseIndex;

    public Formatters(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // The input must be a Double; it is formatted as a signed time, with 1 passed as
                // the second argument.
                Double d = (Double) obj;
                return DeviceHelper.formatSignedTime(d, 1);
            case 1:
                return null;
            default:
                return null;
        }
    }
}
