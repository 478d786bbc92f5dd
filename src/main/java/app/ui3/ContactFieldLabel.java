/*
 * Produces the label for a ChannelOption. Index 0 passes the option's name to m_2.e along with a
 * unit part, and any other index passes the unit alone. Both branches first look at the low two
 * bits of p1. When those bits equal 2 and composer.C() is true, the branch calls composer.P() and
 * returns n_2.a without reaching D1_2.b.
 */
package app.ui3;

import A.m_2;
import A0.D1_2;
import D0.p_2;
import E4.e_2;
import app.telemetry.ChannelOption;
import q4.n_2;

public final class ContactFieldLabel implements e_2 {
    /**
     * Selects the branch in f. A value of 0 combines name and unit, and every other value,
     * negatives included, uses only the unit.
     */
    public final int index;
    public final ChannelOption field;

    public ContactFieldLabel(ChannelOption channelOption, int i) {
        this.index = i;
        this.field = channelOption;
    }

    @Override
    public final Object f(Object p0, Object p1) {
        switch (this.index) {
            case 0: {
                p_2 composer = (p_2) p0;
                // For example, p1 = 6 gives 6 & 3 = 2, so composer.C() is consulted. p1 = 7 gives
                // 3 and goes straight on to the D1_2.b call.
                if ((((Number) p1).intValue() & 3) == 2) {
                    if (composer.C()) {
                        composer.P();
                        return n_2.a;
                    }
                }
                // Nome seguido da unidade entre parênteses, quando houver
                String str = this.field.name;
                String str2 = this.field.unit;
                // length() is called on unit, so unit must not be null. An empty unit passes ""
                // instead of calling m_2.p, so no " (" and ")" pieces are added.
                D1_2.b(m_2.e(str, str2.length() > 0 ? m_2.p(" (", str2, ")") : ""), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return n_2.a;
            }
            default: {
                p_2 composer = (p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2) {
                    if (composer.C()) {
                        composer.P();
                        return n_2.a;
                    }
                }
                // The unit goes to D1_2.b as it stands, so an empty unit passes an empty string
                // here.
                D1_2.b(this.field.unit, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return n_2.a;
            }
        }
    }
}
