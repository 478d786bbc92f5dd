/*
 * Draws selectable chips, one per pair. Clicking a chip stores its key in selected through
 * SetStateValueAction. The chip whose key matches selected gets the accent background and border.
 * The outer kind passes a new kind-0 instance, sharing items, query and selected, as the content
 * of n0.G_2.a, so both kinds work on the same three values.
 */
package app.ui3;

import java.util.List;
import java.util.Map;

// Kind 0: one clickable chip per (key, label) pair, showing the number of entries
// stored under the key. Other kinds: the list item that lays the chips out in a FlowRow.
public final class ReportListContent implements E4.f_2 {
    public final int kind;
    public final List items;
    public final Map query;
    public final D0.b0_2 selected;

    public ReportListContent(List items, Map amb, D0.b0_2 selected, int kind) {
        this.kind = kind;
        this.items = items;
        this.query = amb;
        this.selected = selected;
    }

    @Override
    public final Object e(Object layoutScopeL, Object composerL, Object intL) {
        Object u = q4.n_2.a;
        switch (kind) {
            case 0:
                n0.N_2 flowScope = (n0.N_2) layoutScopeL;
                D0.p_2 composer = (D0.p_2) composerL;

                if ((((Number) intL).intValue() & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    for (Object aObj : this.items) {
                        q4.g_2 aPair = (q4.g_2) aObj;
                        String key = (String) aPair.P;
                        String label = (String) aPair.Q;
                        // Compares key with the current selected value through F4.j_2.a, and this
                        // single result picks the text color, the background and the border
                        // together.
                        boolean areEqual = F4.j_2.a(key, (String) selected.getValue());
                        List entries = (List) this.query.get(key);
                        // A key that is missing from query counts as 0. A label "Laps" with no
                        // entries shows "Laps · 0", and with three entries shows "Laps · 3".
                        String text = label + " · " + (entries != null ? entries.size() : 0);
                        long textColor = (areEqual ? ChartColors.selectedText : ChartColors.text);
                        long fontSize = I3.v_2.S(13);
                        z1.t_2 weight = z1.t_2.V;
                        long background = areEqual ? ChartColors.accent : W0.r_2.f;
                        P0.p_2 withBackground = androidx.compose.foundation.a_2.a(P0.m_2.a, background, AppShapes.chip);
                        P0.p_2 bordered = android.support.v4.media.session.b_2.V(withBackground, 1.0f, areEqual ? ChartColors.accent : ChartColors.border, AppShapes.chip);
                        composer.V(-1256727692);
                        // Both g calls run because | does not short-circuit. The handler is
                        // rebuilt only when selected or key changed, or when L() returns the
                        // sentinel.
                        boolean changed = composer.g(this.selected) | composer.g(key);
                        Object remembered = composer.L();
                        if (changed || remembered == D0.l_2.a) {
                            remembered = new SetStateValueAction(key, this.selected, 2);
                            composer.f0(remembered);
                        }
                        E4.a_2 onClick = (E4.a_2) remembered;
                        composer.q(false);
                        // The bordered modifier is made clickable with onClick and then wrapped by
                        // layout a_2.h with 12 and 7, and the result becomes the text's modifier.
                        A0.D1_2.b(text, androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.e(bordered, false, null, onClick, 7), 12, 7), textColor, fontSize, weight, null, 0L, new F1.i_2(3), 0L, 0, false, 0, 0, null, composer, 199680, 0, 130512);
                    }
                }
                return u;

            default:
                o0.c_2 itemScope = (o0.c_2) layoutScopeL;
                composer = (D0.p_2) composerL;

                if ((((Number) intL).intValue() & 0x11) == 16 && composer.C()) {
                    composer.P();
                    return u;
                } else {
                    P0.p_2 padded = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.a, 0.0f, 8, 1);
                    n0.M_2 arrangement = n0.j_2.a;
                    // The same spacing of 6 goes into two n0.g_2 values, and both are passed to
                    // the layout call.
                    float spacing = 6;
                    n0.G_2.a(padded, new n0.g_2(spacing), new n0.g_2(spacing), 0, 0, null, L0.f_2.b(1405902306, new ReportListContent(this.items, this.query, this.selected, 0), composer), composer, 1573302, 56);
                    return u;
                }
        }
    }

}
