/*
 * Builds one line of text about a single LapRecord: case 0 gives the share caption, and any other
 * caseIndex gives the lap number with its formatted time.
 */
package app.ui3;

import app.text.TimeFormat;
import app.session3.LapRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VolumeLabel implements Function2 {
    public final int caseIndex;

    public final LapRecord lap;

    public VolumeLabel(LapRecord lapRecord, int i) {
        caseIndex = i;
        lap = lapRecord;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (caseIndex) {
            case 0:
                return ShareScreenLambda((D0.p_2)o1, (Number)o2);
            case 1:
                return FontIcon((D0.p_2)o1, ((Number)o2).intValue());
            default:
                return FontIcon((D0.p_2)o1, ((Number)o2).intValue());
        }
    }

    private Unit ShareScreenLambda(D0.p_2 composer, Number changedInstance) {

        // Here the change flags arrive as a Number and are unboxed only for the skip test.
        if ((changedInstance.intValue() & 3) == 2 && composer.C()) {

            composer.P();

            return Unit.INSTANCE;
        }

        LapRecord record = lap;

        // For lap number 3 this gives "COMPARTILHAR A VOLTA 3"; it is drawn in weight z1.t_2.W
        // with letter spacing I3.v_2.R(0.6).
        String label = "COMPARTILHAR A VOLTA " + record.number;

        A0.D1_2.b(label, null, 0L, 0L, z1.t_2.W, null, I3.v_2.R(0.6), null, 0L, 0, false, 0, 0, null, composer, 12779520, 0, 130910);
        return Unit.INSTANCE;
    }

    private Unit FontIcon(D0.p_2 $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.C()) {
            $composer.P();
            return Unit.INSTANCE;
        } else {
            LapRecord record = lap;

            // The time goes through TimeFormat.formatSignedTime with 2 as its second argument, and
            // the parts are joined with " · ", as in "Volta 3 · " followed by that result.
            String labelText = "Volta " + record.number + " \u00b7 " + TimeFormat.formatSignedTime(record.time, 2);

            A0.D1_2.b(labelText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
            return Unit.INSTANCE;
        }
    }

}
