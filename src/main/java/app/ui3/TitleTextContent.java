/*
 * Looks up the channel selected by the k() value of indexState among channels. It passes that
 * channel's unit string as the first argument of A0.D1_2.b, using the first argument of f as the
 * composer. The default branch runs the same steps as variant 0.
 */
package app.ui3;

import java.util.List;

import app.diagnostics.Channel;
import app.io.AppUtilKt;

public final class TitleTextContent implements E4.e_2 {
    public final int variant;
    public final List channels;
    public final D0.f0_2 indexState;

    public TitleTextContent(List channels, D0.f0_2 indexState, int variant) {
        this.variant = variant;
        this.channels = channels;
        this.indexState = indexState;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                {
                    D0.p_2 composer = (D0.p_2) obj;
                    // When the low two bits of the second argument equal 2 and composer.C() is
                    // true, only composer.P() runs. For example, 2 or 6 qualifies, while 3 does
                    // not because 3 & 3 is 3.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        Channel find = AppUtilKt.findChannel(indexState.k(), channels);
                        String text;
                        // A missing channel and a channel whose unit is null both yield an empty
                        // string, so A0.D1_2.b receives non-null text.
                        if (find == null || (text = find.unit) == null) {
                            text = "";
                        }
                        A0.D1_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return q4.n_2.a;
                }
            default:
                {
                    D0.p_2 composer = (D0.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        Channel find = AppUtilKt.findChannel(indexState.k(), channels);
                        String text;
                        if (find == null || (text = find.unit) == null) {
                            text = "";
                        }
                        A0.D1_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return q4.n_2.a;
                }
        }
    }
}
