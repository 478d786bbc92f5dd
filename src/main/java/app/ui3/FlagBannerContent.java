/*
 * Draws a flag banner inside a box-with-constraints scope, stacking a fixed title, the label, the
 * flag's optional note, a subtitle built from sender, time and details, and a closing hint. The
 * base font size is derived from the space the box has, and the title size and line height are
 * scaled from it. When the composer allows skipping and the scope is unchanged, nothing is
 * emitted. Every line of text uses the captured colour, and the subtitle and hint use it at lower
 * alpha.
 */
package app.ui3;

import app.canvas.CanvasText;
import app.io.FileIo;
import app.race.Flag;

public final class FlagBannerContent implements E4.f_2 {
    /**
     * The packed colour for all banner text. The subtitle is drawn at 0.85 of it and the hint at
     * 0.75.
     */
    public final long $color;
    public final String $label;
    public final Flag $marca;
    /**
     * When true, the tap hint gains a suffix offering to stop in the box.
     */
    public final boolean $offerStopCar;

    public FlagBannerContent(long color, String label, Flag marca, boolean offerStopCar) {
        this.$color = color;
        this.$label = label;
        this.$marca = marca;
        this.$offerStopCar = offerStopCar;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        n0.s_2 boxWithConstraintsScope = (n0.s_2) obj;
        D0.p_2 composer = (D0.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        F4.j_2.e(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // If bits 6 of the incoming flags are unset, the composer is asked whether the scope
        // changed, and 4 or 2 is ORed in. Content is skipped only when the result masked with 0x13
        // equals 18 and composer.C() is true.
        if ((((intValue & 6) == 0 ? intValue | (composer.g(boxWithConstraintsScope) ? 4 : 2) : intValue) & 0x13) == 18 && composer.C()) {
            composer.P();
        } else {
            G1.b_2 density = (G1.b_2) composer.l(m1.f0_2.f);
            // The text scales with the smaller of the width- and height-based sizes
            G1.e_2 widthBased = new G1.e_2(boxWithConstraintsScope.b() / 6.2f);
            G1.e_2 heightBased = new G1.e_2(boxWithConstraintsScope.a() / 5.5f);
            // For example, a width of 620 gives 100 and a height of 275 gives 50. compareTo finds
            // 100 greater, so 50 is used.
            if (widthBased.compareTo(heightBased) > 0) {
                widthBased = heightBased;
            }
            // The chosen size is converted through the current density into the packed font size
            // used by every text below.
            long fontSize = density.H(widthBased.P);
            P0.m_2 modifierBase = P0.m_2.a;
            P0.p_2 modifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.c, 16);
            P0.f_2 alignment = P0.b_2.c0;
            n0.u_2 measurePolicy = n0.t_2.a(n0.j_2.d, alignment, composer, 54);
            int compositeKeyHash = composer.P;
            D0.m0_2 localMap = composer.n();
            P0.p_2 contentModifier = P0.a_2.c(composer, modifier);
            l1.k_2.N.getClass();
            l1.i_2 nodeFactory = l1.j_2.b;
            composer.Z();
            // A new node is made from the factory only while the composer is inserting. Otherwise
            // the existing node is reused through i0.
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.i0();
            }
            D0.d_2.X(composer, l1.j_2.f, measurePolicy);
            D0.d_2.X(composer, l1.j_2.e, localMap);
            l1.h_2 setKeyHash = l1.j_2.g;
            // The key hash is written only on insert or when the stored value differs from
            // compositeKeyHash. This avoids rewriting it on every recomposition.
            if (composer.O || !F4.j_2.a(composer.L(), compositeKeyHash)) {
                c.b_2.s(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            D0.d_2.X(composer, l1.j_2.d, contentModifier);
            FileIo.checkTextUnit(fontSize);
            // The masked bits of the packed font size are reused as the unit when titleSize and
            // lineHeight are packed, so the derived sizes share the base size's unit.
            long unitType = 0xff00000000L & fontSize;
            // The title "BANDEIRA" is drawn at 0.62 of the base size.
            long titleSize = c.b_2.e(0.62F, fontSize, unitType);
            z1.t_2 weight = z1.t_2.X;
            F1.i_2 align = new F1.i_2(3);
            long textColor = this.$color;
            A0.D1_2.b("BANDEIRA", null, textColor, titleSize, weight, null, 0L, align, 0L, 0, false, 1, 0, null, composer, 196614, 3072, 122322);
            FileIo.checkTextUnit(fontSize);
            // The line height is 1.05 times the base size's value, so a base of 40 gives 42,
            // packed with the same unit bits.
            long lineHeight = FileIo.pack(G1.m_2.c(fontSize) * 1.05F, unitType);
            A0.D1_2.b(this.$label, null, textColor, fontSize, weight, null, 0L, new F1.i_2(3), lineHeight, 0, false, 1, 0, null, composer, 196608, 3072, 121298);
            // Opens a group around the optional note. q(false) below closes it whether or not the
            // note is drawn.
            composer.V(-1696491688);
            Flag flag = this.$marca;
            String message = flag.note;
            // The note is drawn only when N4.i_2.U0 returns false for it, at fixed sizes of 26 and
            // 30 sp, independent of the box size.
            if (!N4.i_2.U0(message)) {
                A0.D1_2.b(message, androidx.compose.foundation.layout.a_2.k(modifierBase, 0.0f, 12, 0.0f, 0.0f, 13), textColor, FileIo.sp(26), z1.t_2.V, null, 0L, new F1.i_2(3), FileIo.sp(30), 0, false, 0, 0, null, composer, 199728, 6, 129488);
            }
            composer.q(false);
            String sender = flag.by;
            // When U0 returns true for the sender, it becomes null, and the "por" part is left
            // out.
            if (N4.i_2.U0(sender)) {
                sender = null;
            }
            String byText = sender != null ? "por ".concat(sender) : null;
            long sentAt = flag.created;
            // A creation time of zero or less gives no time part.
            String atText = sentAt > 0L ? "\u00e0s ".concat(UiComponents.formatTime(sentAt)) : null;
            // The sender part, the time part and the formatted details are passed to r4.k_2.K0,
            // and then to r4.l_2.I0 with a " · " separator to build one subtitle string.
            String subtitle = r4.l_2.I0(r4.k_2.K0(new String[]{byText, atText, CanvasText.formatDetails(flag.details)}), " · ", null, null, null, 62);
            composer.V(-1696478511);
            // An empty subtitle draws nothing.
            if (subtitle.length() > 0) {
                A0.D1_2.b(subtitle, androidx.compose.foundation.layout.a_2.k(modifierBase, 0.0f, 10, 0.0f, 0.0f, 13), W0.r_2.c(0.85f, textColor), FileIo.sp(17), null, null, 0L, new F1.i_2(3), 0L, 0, false, 0, 0, null, composer, 3120, 0, 130544);
            }
            composer.q(false);
            A0.D1_2.b("toque para fechar".concat(this.$offerStopCar ? " ou pare no box" : ""), androidx.compose.foundation.layout.a_2.k(modifierBase, 0.0f, 18, 0.0f, 0.0f, 13), W0.r_2.c(0.75f, textColor), FileIo.sp(15), null, null, 0L, new F1.i_2(3), 0L, 0, false, 0, 0, null, composer, 3120, 0, 130544);
            // Closes the node opened by Z and m/i0 above, after all banner text has been emitted
            // into it.
            composer.q(true);
        }
        return q4.n_2.a;
    }
}
