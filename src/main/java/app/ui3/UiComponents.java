/*
 * Holds the app's shared Compose building blocks and text formatters, all on one pt-BR locale and
 * one four-weight font family. The static initializer builds the shapes, styles and locale, then
 * points a set of alias fields at those same objects. Each drawing method builds a bit word from
 * `changed`, `defaults` and composer queries, then either takes the skip branch or swaps in its
 * defaults and emits nodes or Material calls. After either branch it gives the scope from
 * `composer.u()` an object holding the same arguments, so the call can be run again. The
 * formatters turn seconds, milliseconds, byte counts and numbers into strings through that locale.
 * The long tail of methods under other names forwards its arguments unchanged to these members.
 */
package app.ui3;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.WithAlignmentLineElement;

import app.common.SharedLambdas;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Every member is static; the abstract modifier stops direct instantiation, so the class only
 * works as a namespace for the screens.
 */
public abstract class UiComponents {
    /**
     * Built once in the static block from four font entries. Both `valueStyle` and `withFont`
     * apply it, so every themed text and every value text shares this family.
     */
    public static final z1.l_2 fontFamily;
    /**
     * A text style where only the font family is set and every other slot is left at zero or null.
     * The six style aliases below all refer to this one instance.
     */
    public static final u1.J_2 valueStyle;
    /**
     * Shared by buttons, cards and the expander header for their background, border and click
     * area. `roundedShape`, `defaultColors`, `defaultShape` and `roundShape()` all return this
     * same object.
     */
    public static final A.c_2 cardShape;
    /**
     * Used for the background of `tag` and for the small marker square that `sectionHeader` draws.
     */
    public static final t0.c_2 tagShape;
    /**
     * `appTheme` does not change this instance: it reads its fifteen styles and builds a new
     * typography from copies that carry `fontFamily`.
     */
    public static final A0.K1_2 baseTypography;
    /**
     * `appTheme` passes this one object to all five corner-size slots of its shapes.
     */
    public static final t0.e_2 squareShape;
    /**
     * Used by the date, time, decimal and integer formatters. Because it is pt-BR, `%,d` groups
     * with periods, so 1234567 prints as "1.234.567".
     */
    public static final Locale locale;
    // Other names the screens read the shape and the value style by.
    public static final A.c_2 roundedShape;
    /**
     * Although the name suggests colors, the static block assigns it `cardShape` itself, and its
     * type is the shape type.
     */
    public static final A.c_2 defaultColors;
    /**
     * This field and the five style fields after it are all the same `valueStyle` instance, so
     * changing one assignment doesn't split them apart.
     */
    public static final u1.J_2 defaultTextStyle;
    public static final u1.J_2 numberStyle;
    public static final u1.J_2 displayFont;
    public static final u1.J_2 TextStyle2;
    public static final u1.J_2 tabularStyle;
    public static final u1.J_2 displayStyle;
    public static final A.c_2 defaultShape;

    static {
        // Each entry pairs a font resource id with one of the four weight constants (T, U, V, W).
        // The text calls below pick V for labels and W for titles and values.
        z1.z_2[] fonts = {android.support.v4.media.session.b_2.g(2131230722, z1.t_2.T),
                android.support.v4.media.session.b_2.g(2131230721, z1.t_2.U),
                android.support.v4.media.session.b_2.g(2131230723, z1.t_2.V),
                android.support.v4.media.session.b_2.g(2131230720, z1.t_2.W)};
        // Wraps the four entries in one family, so the weight a text asks for picks among them.
        fontFamily = new z1.l_2(r4.k_2.y0(fonts));
        valueStyle = new u1.J_2(0L, 0L, null, fontFamily, 0L, 0, 0L, 16777119);
        cardShape = W0.G_2.a;
        // `ShapeLambda(0)` gives the shape its outline; variant 0 is the only one used in this
        // class.
        tagShape = new t0.c_2(new ShapeLambda(0));
        baseTypography = new A0.K1_2();
        squareShape = t0.f_2.a(0);
        // Built from the language and country codes instead of a JVM constant, so formatting does
        // not follow the device's default locale.
        locale = new Locale("pt", "BR");
        // The aliases are assigned only after `cardShape` and `valueStyle` exist. Static fields
        // are filled in textual order, so moving these lines earlier would leave the aliases null.
        roundedShape = cardShape;
        defaultColors = cardShape;
        defaultTextStyle = valueStyle;
        numberStyle = valueStyle;
        displayFont = valueStyle;
        TextStyle2 = valueStyle;
        tabularStyle = valueStyle;
        displayStyle = valueStyle;
        defaultShape = cardShape;
    }

    // Full-width row, spaced by 8 and vertically centered, hosting the given content.
    public static final void actionRow(L0.a_2 content, D0.p_2 composer, int changed) {
        // Each drawing method passes its own distinct integer key here, and each of them starts
        // this way before touching `changed`.
        composer.X(-1537086251);
        // With `changed` at 0 or 1, the low bits are never exactly 2, so the row is always
        // emitted. Only a caller that sets the content slot's low bit can reach the skip branch,
        // and even then `composer.C()` must agree.
        if ((changed & 3) == 2 && composer.C()) {
            composer.P();
        } else {
            // Starts from the shared full-width modifier and adds 8 in one of its four padding
            // slots, which separates the row from what sits above it.
            P0.p_2 fillWidth = androidx.compose.foundation.layout.c_2.a;
            float spacing = 8;
            P0.p_2 padded = androidx.compose.foundation.layout.a_2.k(fillWidth, 0.0F, spacing, 0.0F, 0.0F, 13);
            n0.M_2 startArrangement = n0.j_2.a;
            // The gap object uses the same 8 as the padding. `P0.b_2.Z` is also the vertical
            // alignment used by `expanderHeader` and `sectionHeader`.
            n0.c0_2 rowPolicy = n0.a0_2.b(new n0.g_2(spacing), P0.b_2.Z, composer, 54);
            // The key, the local map and the materialized modifier are all read before `Z()` opens
            // the node. The setters below then write these captured values into it.
            int compositeKey = composer.P;
            D0.m0_2 localMap = composer.n();
            P0.p_2 materialized = P0.a_2.c(composer, padded);
            l1.k_2.N.getClass();
            l1.i_2 factory = l1.j_2.b;
            composer.Z();
            // When `composer.O` is set, a new node is made from `factory`; otherwise `i0()` is
            // called instead. Every row or column in this class follows the same two-way step.
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.i0();
            }
            // The setters run in a fixed order: layout policy, then locals, then key, then
            // modifier. The content is called only after all four are set.
            D0.d_2.X(composer, l1.j_2.f, rowPolicy);
            D0.d_2.X(composer, l1.j_2.e, localMap);
            l1.h_2 setKey = l1.j_2.g;
            // The key is rewritten only for a new node, or when the stored value no longer equals
            // `compositeKey`. An unchanged key causes no extra write on later runs.
            if (composer.O || !F4.j_2.a(composer.L(), compositeKey)) {
                c.b_2.s(compositeKey, composer, compositeKey, setKey);
            }
            D0.d_2.X(composer, l1.j_2.d, materialized);
            // The content lambda gets `n0.e0_2.a` as its receiver and 54 as its own `changed`
            // bits. `card` passes `n0.v_2.a` in the same position, which is why this row and the
            // card column hand their content different receivers.
            content.e(n0.e0_2.a, composer, 54);
            // Closes the node opened by `Z()`. It must pair with it, or the nodes that follow
            // would nest inside this row.
            composer.q(true);
        }
        // When `u()` returns null, nothing is stored and the row has no object to run it again.
        D0.r0_2 scope = composer.u();
        if (scope != null) {
            // The trailing 1 tells MenuItemContent to re-run actionRow. appTheme passes 0 for the
            // same class, so the two numbers must stay distinct.
            scope.d = new MenuItemContent(content, changed, 1);
        }
    }

    // Filled or outlined button; "danger" switches to the alert color.
    public static final void actionButton(String texto, P0.p_2 modifier, boolean danger, boolean filled,
            boolean enabled, E4.a_2 aoTocar, D0.p_2 composer, int changed, int defaults) {
        // Only the text and the click callback are checked for null. `modifier` passes through
        // unchecked and is replaced when its default bit is set.
        F4.j_2.e(texto, "texto");
        F4.j_2.e(aoTocar, "aoTocar");
        composer.X(-81708971);
        int dirty;
        // Each parameter has a three-bit slot in `dirty`, starting at bit 1: texto 0x6, modifier
        // 0x30, danger 0x180, filled 0xC00, enabled 0x6000, aoTocar 0x30000. A queried slot gets
        // its high value (4, 32, 256…) or its low value (2, 16, 128…) from the composer's answer.
        if ((changed & 6) == 0) {
            dirty = (composer.g(texto) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 2, 4, 8 and 16 of `defaults` belong to modifier, danger, filled and enabled. A set
        // bit fills that whole slot (for example 0x30) without asking the composer, and the real
        // default is substituted later.
        int modifierDefault = defaults & 2;
        P0.p_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= composer.g(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        int dangerDefault = defaults & 4;
        if (dangerDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.h(danger) ? 256 : 128;
        }
        int filledDefault = defaults & 8;
        if (filledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.h(filled) ? 2048 : 1024;
        }
        int enabledDefault = defaults & 0x10;
        int dirtyAll;
        // Unlike the other slots, `enabled` is queried even when the caller already set its slot
        // in `changed`, unless its default bit is on.
        if (enabledDefault != 0) {
            dirtyAll = dirty | 0x6000;
        } else {
            dirtyAll = dirty | (composer.h(enabled) ? 16384 : 8192);
        }
        if ((changed & 0x30000) == 0) {
            dirtyAll |= composer.i(aoTocar) ? 131072 : 65536;
        }
        // Masking with 0x12493 keeps bit 0 and the low bit of each of the six slots (2, 16, 128,
        // 1024, 8192, 65536). The skip needs all six set and bit 0 clear. A slot holding only its
        // high value, such as 4 for texto, clears its low bit and forces the full build.
        if ((dirtyAll & 0x12493) == 74898 && composer.C()) {
            composer.P();
        } else {
            // Defaults are substituted only on the build path: the empty modifier, danger false,
            // filled false and enabled true. On the skip path the parameters keep what the caller
            // passed.
            if (modifierDefault != 0) {
                actualModifier = P0.m_2.a;
            }
            if (dangerDefault != 0) {
                danger = false;
            }
            if (filledDefault != 0) {
                filled = false;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            A.c_2 shape = UiComponents.cardShape;
            // `filled` picks between two Material button calls. Both use the same shape and the
            // same 14 by 10 padding, but only the outlined one gets a border.
            if (filled) {
                composer.V(-1737698126);
                n0.W_2 defaultPadding = A0.v_2.a;
                // A filled danger button uses the alert color behind the `W0.r_2.c` content color.
                // Otherwise the accent color goes behind `Palette.onAccent`.
                long containerColor = danger ? Palette.alert : Palette.accent;
                long contentColor = danger ? W0.r_2.c : Palette.onAccent;
                long unspecified = W0.r_2.g;
                A0.N_2 scheme = (A0.N_2) composer.l(A0.P_2.a);
                A0.u_2 cachedColors = scheme.K;
                // The default filled colors are built once per scheme object and stored in
                // `scheme.K`. Later filled buttons reuse them instead of looking up the four token
                // colors again.
                if (cachedColors == null) {
                    float tokenElevation = C0.g_2.a;
                    long defaultContainer = A0.P_2.a(scheme, 26);
                    long defaultContent = A0.P_2.a(scheme, C0.g_2.g);
                    long disabledContainer = W0.r_2.c(0.12F, A0.P_2.a(scheme, C0.g_2.b));
                    long disabledContent = W0.r_2.c(0.38F, A0.P_2.a(scheme, C0.g_2.d));
                    cachedColors = new A0.u_2(defaultContainer, defaultContent, disabledContainer, disabledContent);
                    scheme.K = cachedColors;
                }
                // The per-call colors come from the cached object. Only the container and content
                // colors differ per button; the other two slots get `W0.r_2.g`.
                A0.u_2 buttonColors = cachedColors.a(containerColor, contentColor, unspecified, unspecified);
                float horizontal = 14;
                float vertical = 10;
                A0.N0_2.b(aoTocar, actualModifier, enabled, shape, buttonColors, null, null,
                        new n0.W_2(horizontal, vertical, horizontal, vertical),
                        L0.f_2.b(180011306, new ButtonLabel(texto, 0), composer), composer,
                        dirtyAll >> 15 & 0xe | 0x30c00c00 | dirtyAll & 0x70 | dirtyAll >> 6 & 0x380, 352);
                composer.q(false);
            } else {
                composer.V(-1737247200);
                float borderWidth = 1;
                // The one-unit border turns alert-colored for danger buttons and uses
                // `Palette.border` otherwise. The text follows the same choice between alert and
                // `Palette.text`.
                long borderColor = danger ? Palette.alert : Palette.border;
                W0.M_2 borderBrush = new W0.M_2(borderColor);
                i0.x border = new i0.x(borderWidth, borderBrush);
                n0.W_2 defaultPadding = A0.v_2.a;
                long contentColor = danger ? Palette.alert : Palette.text;
                long unspecified = W0.r_2.g;
                A0.N_2 scheme = (A0.N_2) composer.l(A0.P_2.a);
                A0.u_2 cachedColors = scheme.L;
                // The outlined defaults are cached separately in `scheme.L`, with a transparent
                // container in both the enabled and disabled states.
                if (cachedColors == null) {
                    long transparent = W0.r_2.f;
                    int tokenSet = C0.j_2.a;
                    long defaultContent = A0.P_2.a(scheme, 26);
                    long disabledContent = W0.r_2.c(0.38F, A0.P_2.a(scheme, 18));
                    cachedColors = new A0.u_2(transparent, defaultContent, transparent, disabledContent);
                    scheme.L = cachedColors;
                }
                A0.u_2 buttonColors = cachedColors.a(unspecified, contentColor, unspecified, unspecified);
                float horizontal = 14;
                float vertical = 10;
                A0.N0_2.d(aoTocar, actualModifier, enabled, shape, buttonColors, border,
                        new n0.W_2(horizontal, vertical, horizontal, vertical),
                        L0.f_2.b(-320739457, new ButtonLabel(texto, 1), composer), composer,
                        dirtyAll >> 6 & 0x380 | (dirtyAll >> 15 & 0xe | 0x30c00c00 | dirtyAll & 0x70));
                composer.q(false);
            }
        }
        D0.r0_2 scope = composer.u();
        if (scope != null) {
            // Stores the values after default substitution, together with the original `changed`
            // and `defaults`. A new run applies the same defaults again and reaches the same
            // result.
            scope.d = new ComposableCallWrapper(texto, actualModifier, danger, filled, enabled, aoTocar, changed, defaults);
        }
    }

    // Clickable header of a collapsible section; the subtitle is shown only while collapsed.
    public static final void expanderHeader(String title, String subtitle, boolean expanded, E4.a_2 aoTocar,
            D0.p_2 composer, int changed) {
        // `title` is not checked here, but it is upper-cased below, so a null title fails there. A
        // null subtitle simply hides the subtitle line.
        F4.j_2.e(aoTocar, "aoTocar");
        composer.X(-1989351195);
        // The subtitle is queried only when the caller left its slot clear. `expanded` and
        // `aoTocar` are always queried, and the title's slot at bits 1–2 is never queried and
        // keeps whatever `changed` holds.
        int dirty = ((changed & 0x30) == 0 ? changed | (composer.g(subtitle) ? 32 : 16) : changed)
                | (composer.h(expanded) ? 256 : 128) | (composer.i(aoTocar) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the low bits 2, 16, 128 and 1024. Bit 2 can only come from the
        // caller, so with `changed` 0 the header is always rebuilt.
        if ((dirty & 0x493) == 1170 && composer.C()) {
            composer.P();
        } else {
            P0.m_2 empty = P0.m_2.a;
            P0.p_2 fillWidth = androidx.compose.foundation.layout.c_2.a;
            // These two values serve twice: as the outer spacing around the header, and as the
            // inner padding of 12, 12, 8 and 12 applied at the end of the chain.
            float outerPadding = 12;
            float innerPadding = 8;
            P0.p_2 padded = androidx.compose.foundation.layout.a_2.k(fillWidth, 0.0F, outerPadding, 0.0F,
                    innerPadding, 5);
            long surface = Palette.surface;
            A.c_2 shape = UiComponents.cardShape;
            // Read from the inside out: background with the card shape, a one-unit border (accent
            // when expanded), a click area labelled "Fechar" or "Abrir" that calls `aoTocar`, then
            // the inner padding. The whole bordered box responds to the tap.
            P0.p_2 clickable = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.e(
                    android.support.v4.media.session.b_2.V(androidx.compose.foundation.a_2.a(padded, surface, shape), 1,
                            expanded ? Palette.accent : Palette.border, shape),
                    false, expanded ? "Fechar" : "Abrir", aoTocar, 5), outerPadding, outerPadding, innerPadding,
                    outerPadding);
            P0.g_2 centerVertically = P0.b_2.Z;
            n0.c0_2 rowPolicy = n0.a0_2.b(n0.j_2.a, centerVertically, composer, 48);
            int rowKey = composer.P;
            D0.m0_2 rowLocals = composer.n();
            P0.p_2 rowModifier = P0.a_2.c(composer, clickable);
            l1.k_2.N.getClass();
            l1.i_2 factory = l1.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.i0();
            }
            l1.h_2 setPolicy = l1.j_2.f;
            D0.d_2.X(composer, setPolicy, rowPolicy);
            l1.h_2 setLocals = l1.j_2.e;
            D0.d_2.X(composer, setLocals, rowLocals);
            l1.h_2 setKey = l1.j_2.g;
            if (composer.O || !F4.j_2.a(composer.L(), rowKey)) {
                c.b_2.s(rowKey, composer, rowKey, setKey);
            }
            l1.h_2 setModifier = l1.j_2.d;
            D0.d_2.X(composer, setModifier, rowModifier);
            // The title column gets weight 1 with fill. It takes the width the row has left, which
            // pushes the action word and the arrow to the end.
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                String message = c.b_2.i("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight,
                    true);
            // A column nested in the row holds the title and the optional subtitle. It is opened
            // with the same `Z`/factory/setter order as the row, using its own key and locals.
            n0.u_2 columnPolicy = n0.t_2.a(n0.j_2.c, P0.b_2.b0, composer, 0);
            int columnKey = composer.P;
            D0.m0_2 columnLocals = composer.n();
            P0.p_2 columnModifier = P0.a_2.c(composer, element);
            composer.Z();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.i0();
            }
            D0.d_2.X(composer, setPolicy, columnPolicy);
            D0.d_2.X(composer, setLocals, columnLocals);
            if (composer.O || !F4.j_2.a(composer.L(), columnKey)) {
                c.b_2.s(columnKey, composer, columnKey, setKey);
            }
            D0.d_2.X(composer, setModifier, columnModifier);
            // `Locale.ROOT` keeps upper-casing independent of the device language; under a Turkish
            // locale, for example, "i" would become a dotted capital.
            String upperTitle = title.toUpperCase(Locale.ROOT);
            F4.j_2.d(upperTitle, "toUpperCase(...)");
            long textColor = Palette.text;
            long titleSize = I3.v_2.S(15);
            z1.t_2 titleWeight = z1.t_2.W;
            A0.D1_2.b(upperTitle, null, textColor, titleSize, titleWeight, null, I3.v_2.R(1.2), null, 0L, 0, false, 0,
                    0, null, composer, 12782976, 0, 130898);
            // The subtitle call sits inside its own `V`/`q(false)` bracket, so it can appear or
            // vanish without disturbing the calls that come after it.
            composer.V(695477461);
            // Only a collapsed header shows the subtitle, and only when the subtitle is neither
            // null nor empty.
            if (!expanded && subtitle != null && subtitle.length() != 0) {
                A0.D1_2.b(subtitle, null, Palette.textMuted, I3.v_2.S(13), null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, dirty >> 3 & 0xe | 0xd80, 0, 131058);
            }
            composer.q(false);
            // The first `q(true)` closes the column. The action word and arrow that follow
            // therefore become siblings of the column inside the row, and the final `q(true)`
            // closes the row.
            composer.q(true);
            // The action word is already upper case and uses the title's weight. It is chosen from
            // `expanded` just like the click label above.
            String action = expanded ? "FECHAR" : "ABRIR";
            long accent = Palette.accent;
            long actionSize = I3.v_2.S(14);
            long actionSpacing = I3.v_2.R(0.8);
            A0.D1_2.b(action, androidx.compose.foundation.layout.a_2.k(empty, innerPadding, 0.0F, 0.0F, 0.0F, 14),
                    accent, actionSize, titleWeight, null, actionSpacing, null, 0L, 0, false, 0, 0, null, composer,
                    12783024, 0, 130896);
            // One of two arrow glyphs is chosen by `expanded`. It is drawn at size 26, 6 apart
            // from the action word.
            String arrow = expanded ? "\u25b4" : "\u25be";
            long arrowSize = I3.v_2.S(26);
            A0.D1_2.b(arrow, androidx.compose.foundation.layout.a_2.k(empty, 6, 0.0F, 0.0F, 0.0F, 14), accent,
                    arrowSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3504, 0, 131056);
            composer.q(true);
        }
        D0.r0_2 scope = composer.u();
        if (scope != null) {
            // `TextContent` variant 1 runs this header again with the same title, subtitle, flag
            // and callback.
            scope.d = new TextContent(title, subtitle, expanded, aoTocar, changed, 1);
        }
    }

    // Bordered surface column; clickable when onClick is given, thicker border when borderColor is given.
    public static final void card(P0.p_2 modifier, E4.a_2 onClick, W0.r_2 borderColor, L0.a_2 content,
            D0.p_2 composer, int changed, int defaults) {
        composer.X(1265809866);
        // Bits 1, 2 and 4 of `defaults` belong to modifier, onClick and borderColor. `onClick` and
        // `borderColor` are queried whenever their default bit is off, whatever `changed` says.
        int modifierDefault = defaults & 1;
        int dirty;
        P0.p_2 actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            dirty = changed | (composer.g(modifier) ? 4 : 2);
        } else {
            actualModifier = modifier;
            dirty = changed;
        }
        int onClickDefault = defaults & 2;
        int dirtyWithClick;
        E4.a_2 actualOnClick;
        if (onClickDefault != 0) {
            dirtyWithClick = dirty | 0x30;
            actualOnClick = onClick;
        } else {
            actualOnClick = onClick;
            dirtyWithClick = dirty | (composer.i(onClick) ? 32 : 16);
        }
        int borderDefault = defaults & 4;
        int dirtyAll;
        W0.r_2 actualBorder;
        if (borderDefault != 0) {
            dirtyAll = dirtyWithClick | 0x180;
            actualBorder = borderColor;
        } else {
            actualBorder = borderColor;
            dirtyAll = dirtyWithClick | (composer.g(borderColor) ? 256 : 128);
        }
        // The mask also covers the content slot's low bit, 0x400, which no query sets. The card
        // can therefore skip only when the caller passes that bit in `changed`.
        if ((dirtyAll & 0x493) == 1170 && composer.C()) {
            composer.P();
        } else {
            P0.p_2 empty = P0.m_2.a;
            // The defaults are the empty modifier, no click handler and no highlight border.
            if (modifierDefault != 0) {
                actualModifier = empty;
            }
            if (onClickDefault != 0) {
                actualOnClick = null;
            }
            if (borderDefault != 0) {
                actualBorder = null;
            }
            // The caller's modifier comes first, then full width, then spacing of 10 in the last
            // of the four padding slots. That spacing sits outside the border and separates
            // stacked cards.
            P0.p_2 padded = androidx.compose.foundation.layout.a_2.k(
                    actualModifier.e(androidx.compose.foundation.layout.c_2.a), 0.0F, 0.0F, 0.0F, 10, 7);
            long surface = Palette.surface;
            A.c_2 shape = UiComponents.cardShape;
            // With `borderColor` set, the border is 2 wide in that color (read from its `.a`).
            // Without it, the border is 1 wide in `Palette.border`. The click area is added only
            // when `onClick` is non-null, and padding of 12 comes last, inside the border.
            P0.p_2 styled = androidx.compose.foundation.layout.a_2.g(android.support.v4.media.session.b_2.V(
                    androidx.compose.foundation.a_2.a(padded, surface, shape), actualBorder != null ? (float) 2 : 1,
                    actualBorder != null ? actualBorder.a : Palette.border, shape)
                    .e(actualOnClick != null ? androidx.compose.foundation.a_2.e(empty, false, null, actualOnClick, 7)
                            : empty), 12);
            n0.u_2 columnPolicy = n0.t_2.a(n0.j_2.c, P0.b_2.b0, composer, 0);
            int compositeKey = composer.P;
            D0.m0_2 localMap = composer.n();
            P0.p_2 materialized = P0.a_2.c(composer, styled);
            l1.k_2.N.getClass();
            l1.i_2 factory = l1.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.i0();
            }
            D0.d_2.X(composer, l1.j_2.f, columnPolicy);
            D0.d_2.X(composer, l1.j_2.e, localMap);
            l1.h_2 setKey = l1.j_2.g;
            if (composer.O || !F4.j_2.a(composer.L(), compositeKey)) {
                c.b_2.s(compositeKey, composer, compositeKey, setKey);
            }
            D0.d_2.X(composer, l1.j_2.d, materialized);
            // The content runs inside this column's node, with `n0.v_2.a` as its receiver and 54
            // as its bits.
            content.e(n0.v_2.a, composer, 54);
            composer.q(true);
        }
        D0.r0_2 scope = composer.u();
        if (scope != null) {
            // Stores the substituted modifier, callback and border with the original bits, as
            // `actionButton` does.
            scope.d = new ScreenContentLambda(actualModifier, actualOnClick, actualBorder, content, changed, defaults);
        }
    }

    // Labelled value with optional unit and caption; valueColor and valueSize are always reset to the defaults.
    public static final void metric(String nome, String valor, String unidade, P0.p_2 modifier, boolean dimmed,
            String caption, long valueColor, long valueSize, D0.p_2 composer, int changed, int defaults) {
        // All three strings must be non-null. An empty `unidade` is allowed and hides the unit.
        F4.j_2.e(nome, "nome");
        F4.j_2.e(valor, "valor");
        F4.j_2.e(unidade, "unidade");
        composer.X(-1756773101);
        // `nome` and `valor` are queried every time, whatever their `changed` bits say. When
        // either reports its high value (4 or 32), that slot's low bit stays clear and the skip
        // below cannot happen.
        int dirty = (composer.g(nome) ? 4 : 2) | changed | (composer.g(valor) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(unidade) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        int dirtyWithModifier;
        P0.p_2 actualModifier;
        if (modifierDefault != 0) {
            dirtyWithModifier = dirty | 0xc00;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            dirtyWithModifier = dirty | (composer.g(modifier) ? 2048 : 1024);
        }
        // `dimmed` has no default bit and is also always queried.
        int dirtyWithDimmed = dirtyWithModifier | (composer.h(dimmed) ? 16384 : 8192);
        int captionDefault = defaults & 0x20;
        int dirtyWithCaption;
        String actualCaption;
        if (captionDefault != 0) {
            dirtyWithCaption = dirtyWithDimmed | 0x30000;
            actualCaption = caption;
        } else {
            actualCaption = caption;
            dirtyWithCaption = dirtyWithDimmed | (composer.g(caption) ? 131072 : 65536);
        }
        // The fixed 0x6D80000 fills the slots after `caption` without asking the composer. That
        // fits `valueColor` and `valueSize`, which are overwritten below whatever was passed.
        int dirtyAll = dirtyWithCaption | 0x6d80000;
        // As in the other methods, the skip requires bit 0 clear and every slot's low bit set.
        // Here that means 2, 16, 128, 1024, 8192, 65536 and the three bits supplied by the
        // constant above.
        if ((dirtyAll & 0x2492493) == 38347922 && composer.C()) {
            composer.P();
        } else {
            P0.p_2 empty = P0.m_2.a;
            if (modifierDefault != 0) {
                actualModifier = empty;
            }
            // The default caption is the empty string rather than null, so the length test further
            // down needs no null check.
            if (captionDefault != 0) {
                actualCaption = "";
            }
            // Only on the build path: a skipped call keeps the passed values, and those are what
            // the run-again object stores.
            valueColor = Palette.text;
            valueSize = I3.v_2.S(34);
            long muted = Palette.textMuted;
            // `defaults` 5 has bits 1 and 4 set. Bit 1 makes `filetes` draw its first line even
            // though `false` is passed, and the missing bit 2 leaves the second line off.
            P0.p_2 ruled = filetes(actualModifier.e(empty), false, 5);
            float verticalPadding = 6;
            // Padding of 4, 6, 8 and 6 goes inside the drawn lines, around the whole name, value
            // and caption column.
            P0.p_2 padded = androidx.compose.foundation.layout.a_2.j(ruled, 4, verticalPadding, 8, verticalPadding);
            n0.u_2 columnPolicy = n0.t_2.a(n0.j_2.c, P0.b_2.b0, composer, 0);
            int columnKey = composer.P;
            D0.m0_2 columnLocals = composer.n();
            P0.p_2 columnModifier = P0.a_2.c(composer, padded);
            l1.k_2.N.getClass();
            l1.i_2 factory = l1.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.i0();
            }
            l1.h_2 setPolicy = l1.j_2.f;
            D0.d_2.X(composer, setPolicy, columnPolicy);
            l1.h_2 setLocals = l1.j_2.e;
            D0.d_2.X(composer, setLocals, columnLocals);
            l1.h_2 setKey = l1.j_2.g;
            if (composer.O || !F4.j_2.a(composer.L(), columnKey)) {
                c.b_2.s(columnKey, composer, columnKey, setKey);
            }
            l1.h_2 setModifier = l1.j_2.d;
            D0.d_2.X(composer, setModifier, columnModifier);
            // The name is muted, at size 13 with spacing 0.6. It uses the lighter weight V, which
            // the unit also uses.
            String upperName = nome.toUpperCase(Locale.ROOT);
            F4.j_2.d(upperName, "toUpperCase(...)");
            long nameSize = I3.v_2.S(13);
            z1.t_2 labelWeight = z1.t_2.V;
            A0.D1_2.b(upperName, null, muted, nameSize, labelWeight, null, I3.v_2.R(0.6), null, 0L, 2, false, 1, 0,
                    null, composer, 12782592, 3120, 120658);
            // A row nested in the column holds the value and the unit. `P0.b_2.Y` is its vertical
            // alignment, opened with the same node sequence as the column.
            n0.c0_2 rowPolicy = n0.a0_2.b(n0.j_2.a, P0.b_2.Y, composer, 0);
            int rowKey = composer.P;
            D0.m0_2 rowLocals = composer.n();
            P0.p_2 rowModifier = P0.a_2.c(composer, empty);
            composer.Z();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.i0();
            }
            D0.d_2.X(composer, setPolicy, rowPolicy);
            D0.d_2.X(composer, setLocals, rowLocals);
            if (composer.O || !F4.j_2.a(composer.L(), rowKey)) {
                c.b_2.s(rowKey, composer, rowKey, setKey);
            }
            D0.d_2.X(composer, setModifier, rowModifier);
            // A dimmed metric draws its value in the muted color instead of `Palette.text`.
            long color = dimmed ? muted : valueColor;
            z1.t_2 valueWeight = z1.t_2.W;
            j1.l_2 baseline = j1.c_2.a;
            // The value and the unit both carry the same alignment element built from `j1.c_2.a`.
            // That lines them up on one line even though one is size 34 and the other size 14.
            A0.D1_2.b(valor, P0.p_2.of(new WithAlignmentLineElement(baseline.real)), color, valueSize, valueWeight, null, 0L, null, 0L,
                    0, false, 1, 0, UiComponents.valueStyle, composer, dirtyAll >> 3 & 0xe | 0x30c00, 1576320, 53200);
            composer.V(-455261516);
            // The unit gets a leading space, so "km" is drawn as " km". An empty unit draws
            // nothing and leaves the group empty.
            if (unidade.length() > 0) {
                String unit = " ".concat(unidade);
                long unitSize = I3.v_2.S(14);
                A0.D1_2.b(unit, P0.p_2.of(new WithAlignmentLineElement(baseline.real)), muted, unitSize, labelWeight, null, 0L, null,
                        0L, 0, false, 1, 0, null, composer, 199680, 3456, 118736);
            }
            composer.q(false);
            // Closes the value row, so the caption below lands under it in the column rather than
            // beside the value.
            composer.q(true);
            composer.V(-1904737482);
            // The caption shows only when it is non-empty, and the default caption is "".
            // `dirtyAll >> 15 & 0xe` moves its slot from bits 16–18 into the text call's first
            // slot.
            if (actualCaption.length() > 0) {
                A0.D1_2.b(actualCaption, null, muted, I3.v_2.S(13), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, dirtyAll >> 15 & 0xe | 0xc00, 0, 131058);
            }
            composer.q(false);
            // Closes the column node that the name, the row and the caption were emitted into.
            composer.q(true);
        }
        D0.r0_2 scope = composer.u();
        if (scope != null) {
            // Stores all eight display arguments with the original bits. On the build path,
            // `valueColor` and `valueSize` hold the overwritten values here.
            scope.d = new RaceInfoContent(nome, valor, unidade, actualModifier, dimmed, actualCaption, valueColor,
                    valueSize, changed, defaults);
        }
    }

    // Small uppercase label on a colored background.
    public static final void tag(String texto, P0.p_2 modifier, long background, long textColor, long fontSize,
            D0.p_2 composer, int changed, int defaults) {
        F4.j_2.e(texto, "texto");
        composer.X(44458083);
        int dirty;
        // Slots: texto 0x6, modifier 0x30, background 0x180, textColor 0xC00, fontSize 0x6000.
        // `defaults` bits 2, 4 and 8 cover modifier, background and textColor. `fontSize` has no
        // default bit, so callers always supply it.
        if ((changed & 6) == 0) {
            dirty = (composer.g(texto) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        P0.p_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= composer.g(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        int backgroundDefault = defaults & 4;
        int dirtyAll;
        if (backgroundDefault != 0) {
            dirtyAll = dirty | 0x180;
        } else {
            // `background` is queried whenever it is not defaulted. `textColor` and `fontSize` are
            // queried only when the caller left their slots clear.
            dirtyAll = dirty | (composer.f(background) ? 256 : 128);
        }
        int textColorDefault = defaults & 8;
        if (textColorDefault != 0) {
            dirtyAll |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirtyAll |= composer.f(textColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirtyAll |= composer.f(fontSize) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the low bits of the five slots (2, 16, 128, 1024, 8192); all five
        // must be set for the skip.
        if ((dirtyAll & 0x2493) == 9362 && composer.C()) {
            composer.P();
        } else {
            if (modifierDefault != 0) {
                actualModifier = P0.m_2.a;
            }
            if (backgroundDefault != 0) {
                // A defaulted tag uses the accent background with `Palette.onAccent` text, the
                // same pair a filled button uses.
                background = Palette.accent;
            }
            textColor = textColorDefault != 0 ? Palette.onAccent : textColor;
            String upper = texto.toUpperCase(Locale.ROOT);
            F4.j_2.d(upper, "toUpperCase(...)");
            z1.t_2 weight = z1.t_2.W;
            long spacing = I3.v_2.R(0.6);
            // The background is drawn in `tagShape` first, and padding of 10 and 1 goes inside it
            // around the upper-cased text.
            P0.p_2 padded = androidx.compose.foundation.layout.a_2.h(
                    androidx.compose.foundation.a_2.a(actualModifier, background, tagShape), 10, 1);
            int shifted = dirtyAll >> 3;
            // Shifting by 3 moves textColor's slot (0xC00) to 0x180, and `& 0x380` keeps it in the
            // text call's third slot. fontSize's slot (0x6000) lands in `& 0x1c00`, the fourth.
            // This matches the text call's order: text, modifier, color, size.
            A0.D1_2.b(upper, padded, textColor, fontSize, weight, null, spacing, null, 0L, 0, false, 1, 0, null,
                    composer, shifted & 0x380 | 0xc30000 | shifted & 0x1c00, 3072, 122704);
        }
        D0.r0_2 scope = composer.u();
        if (scope != null) {
            // `StatsLoader` gets the colors after default substitution, so running it again does
            // not depend on the caller repeating the defaults.
            scope.d = new StatsLoader(texto, actualModifier, background, textColor, fontSize, changed, defaults);
        }
    }

    // Section title with a marker square and an optional switch shown when checked is non-null.
    public static final void sectionHeader(String texto, Boolean checked, E4.c_2 onCheckedChange, D0.p_2 composer,
            int changed, int defaults) {
        F4.j_2.e(texto, "texto");
        composer.X(-1289185857);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.g(texto) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Bits 2 and 4 of `defaults` belong to `checked` and `onCheckedChange`. Both are queried
        // whenever not defaulted, without looking at `changed`.
        int checkedDefault = defaults & 2;
        int dirtyWithChecked;
        Boolean actualChecked;
        if (checkedDefault != 0) {
            dirtyWithChecked = dirty | 0x30;
            actualChecked = checked;
        } else {
            actualChecked = checked;
            dirtyWithChecked = dirty | (composer.g(checked) ? 32 : 16);
        }
        int callbackDefault = defaults & 4;
        E4.c_2 actualOnCheckedChange;
        int dirtyAll;
        if (callbackDefault != 0) {
            dirtyAll = dirtyWithChecked | 0x180;
            actualOnCheckedChange = onCheckedChange;
        } else {
            actualOnCheckedChange = onCheckedChange;
            dirtyAll = dirtyWithChecked | (composer.i(onCheckedChange) ? 256 : 128);
        }
        // 0x93 keeps bit 0 and the low bits of the three slots (2, 16, 128); all three must be set
        // for the skip.
        if ((dirtyAll & 0x93) == 146 && composer.C()) {
            composer.P();
        } else {
            if (checkedDefault != 0) {
                // A defaulted `checked` is null, which later hides the switch.
                actualChecked = null;
            }
            if (callbackDefault != 0) {
                composer.V(-1627451322);
                // `L()` returns the marker `D0.l_2.a` only when nothing is stored yet. The
                // `SharedLambdas(12)` callback is then created once, stored with `f0`, and read
                // back on later runs.
                Object remembered = composer.L();
                if (remembered == D0.l_2.a) {
                    remembered = new SharedLambdas(12);
                    composer.f0(remembered);
                }
                actualOnCheckedChange = (E4.c_2) remembered;
                composer.q(false);
            }
            P0.m_2 empty = P0.m_2.a;
            // The vertical spacing shrinks when a switch is present: 8 and 2 with a switch, 14 and
            // 6 without.
            P0.p_2 padded = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.a, 2,
                    actualChecked != null ? (float) 8 : 14, 0.0F, actualChecked != null ? (float) 2 : 6, 4);
            P0.g_2 centerVertically = P0.b_2.Z;
            n0.c0_2 rowPolicy = n0.a0_2.b(n0.j_2.a, centerVertically, composer, 48);
            int compositeKey = composer.P;
            D0.m0_2 localMap = composer.n();
            P0.p_2 materialized = P0.a_2.c(composer, padded);
            l1.k_2.N.getClass();
            l1.i_2 factory = l1.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.i0();
            }
            D0.d_2.X(composer, l1.j_2.f, rowPolicy);
            D0.d_2.X(composer, l1.j_2.e, localMap);
            l1.h_2 setKey = l1.j_2.g;
            if (composer.O || !F4.j_2.a(composer.L(), compositeKey)) {
                c.b_2.s(compositeKey, composer, compositeKey, setKey);
            }
            D0.d_2.X(composer, l1.j_2.d, materialized);
            // The marker is a 13 by 12 box filled with the accent color in `tagShape`. It is drawn
            // before the title, so it sits first in the row.
            n0.p_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.j(empty, 13, 12),
                    Palette.accent, tagShape), composer, 6);
            String upper = texto.toUpperCase(Locale.ROOT);
            F4.j_2.d(upper, "toUpperCase(...)");
            long muted = Palette.textMuted;
            long fontSize = I3.v_2.S(14);
            z1.t_2 titleWeight = z1.t_2.W;
            long spacing = I3.v_2.R(1.4);
            P0.p_2 leftPadded = androidx.compose.foundation.layout.a_2.k(empty, 8, 0.0F, 0.0F, 0.0F, 14);
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                String message = c.b_2.i("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // The muted, upper-cased title gets 8 of left padding and weight 1 with fill, so the
            // switch that may follow is pushed to the row's end.
            A0.D1_2.b(upper,
                    leftPadded.e(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true)),
                    muted, fontSize, titleWeight, null, spacing, null, 0L, 0, false, 0, 0, null, composer, 12782976, 0,
                    130896);
            composer.V(435771436);
            // The switch appears only when `checked` is non-null. A callback without a value draws
            // nothing extra.
            if (actualChecked != null) {
                androidx.compose.material3.a_2.a(actualChecked, actualOnCheckedChange, null, false, null, composer,
                        dirtyAll >> 3 & 0x7e, 124);
            }
            composer.q(false);
            composer.q(true);
        }
        D0.r0_2 scope = composer.u();
        if (scope != null) {
            // Stores the substituted `checked` and callback, including the remembered
            // `SharedLambdas` when the callback was defaulted.
            scope.d = new ComposeCallWrapper(texto, actualChecked, actualOnCheckedChange, changed, defaults, 0);
        }
    }

    /**
     * Draws one paragraph at size 14 with line height 19 and a vertical padding of 4. The color
     * falls back to `Palette.textMuted` when bit 2 of `defaults` is set, and every other style
     * slot stays at its default.
     */
    public static final void bodyText(String texto, long color, D0.p_2 composer, int changed, int defaults) {
        F4.j_2.e(texto, "texto");
        composer.X(-232673358);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.g(texto) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int colorDefault = defaults & 2;
        if (colorDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.f(color) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.C()) {
            composer.P();
        } else {
            // The defaulted color is written back into `color`, and that is the value
            // `InfoTextLambda` stores below.
            color = colorDefault != 0 ? Palette.textMuted : color;
            long fontSize = I3.v_2.S(14);
            long lineHeight = I3.v_2.S(19);
            A0.D1_2.b(texto, androidx.compose.foundation.layout.a_2.i(P0.m_2.a, 0.0F, 4, 1), color, fontSize, null,
                    null, 0L, null, lineHeight, 0, false, 0, 0, null, composer,
                    dirty & 0xe | 0xc30 | dirty << 3 & 0x380, 6, 130032);
        }
        D0.r0_2 scope = composer.u();
        if (scope != null) {
            // Variant 0 of `InfoTextLambda` runs `bodyText` again. `upperLabel` uses variant 1
            // with the long in the same slot.
            scope.d = new InfoTextLambda(changed, defaults, 0, color, texto);
        }
    }

    // Application theme: palette colors, square corners and the monospace font on every text style.
    public static final void appTheme(L0.a_2 content, D0.p_2 composer, int changed) {
        composer.X(-672687728);
        if ((changed & 3) == 2 && composer.C()) {
            composer.P();
        } else {
            long accent = Palette.accent;
            long onAccent = Palette.onAccent;
            long background = Palette.background;
            long surface = Palette.surface;
            long text = Palette.text;
            long alert = Palette.alert;
            long textMuted = Palette.textMuted;
            long border = Palette.border;
            // A softened accent is derived with factor 0.25, the same call `actionButton` uses
            // with 0.12 and 0.38. It fills the eighth slot of the scheme.
            long accentSoft = W0.r_2.c(0.25F, accent);
            D0.Y0_2 localColorScheme = A0.P_2.a;
            long primaryContainer = C0.b_2.l;
            long onPrimaryContainer = C0.b_2.g;
            long inversePrimary = C0.b_2.c;
            long secondary = C0.b_2.n;
            long onSecondary = C0.b_2.h;
            long tertiary = C0.b_2.v;
            long onTertiary = C0.b_2.i;
            long tertiaryContainer = C0.b_2.w;
            long onTertiaryContainer = C0.b_2.j;
            long inverseSurface = C0.b_2.d;
            long inverseOnSurface = C0.b_2.b;
            long onError = C0.b_2.e;
            long errorContainer = C0.b_2.a;
            long onErrorContainer = C0.b_2.f;
            long outlineVariant = C0.b_2.k;
            long scrim = C0.b_2.m;
            long surfaceBright = C0.b_2.o;
            long surfaceContainerHigh = C0.b_2.p;
            long surfaceContainerHighest = C0.b_2.q;
            long surfaceContainerLow = C0.b_2.r;
            long surfaceContainerLowest = C0.b_2.s;
            long surfaceDim = C0.b_2.t;
            long surfaceContainer = C0.b_2.u;
            // The palette colors go only into the slots whose locals carry their names. Text fills
            // several on-colors, surface appears twice, and accent appears again after textMuted.
            // Every other slot takes a `C0.b_2` constant, so those never follow the palette.
            A0.N_2 colorScheme = new A0.N_2(accent, onAccent, primaryContainer, onPrimaryContainer, inversePrimary,
                    secondary, onSecondary, accentSoft, text, tertiary, onTertiary, tertiaryContainer,
                    onTertiaryContainer, background, text, surface, text, surface, textMuted, accent, inverseSurface,
                    inverseOnSurface, alert, onError, errorContainer, onErrorContainer, border, outlineVariant, scrim,
                    surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest,
                    surfaceContainerLow, surfaceContainerLowest, surfaceDim);
            A0.K1_2 base;
            // All fifteen styles of `baseTypography` pass through `withFont`, so every Material
            // text style in the theme uses `fontFamily`.
            A0.K1_2 typography = new A0.K1_2(withFont((base = baseTypography).a), withFont(base.b),
                    withFont(base.c), withFont(base.d), withFont(base.e), withFont(base.f), withFont(base.g),
                    withFont(base.h), withFont(base.i), withFont(base.j), withFont(base.k), withFont(base.l),
                    withFont(base.m), withFont(base.n), withFont(base.o));
            t0.e_2 corner;
            // All five shape slots share `squareShape`. The theme is applied around `content` with
            // the new scheme, shapes and typography.
            A0.a0_2.a(colorScheme, new A0.R0_2(corner = squareShape, corner, corner, corner, corner), typography,
                    content, composer, 3120);
        }
        D0.r0_2 scope = composer.u();
        if (scope != null) {
            // Variant 0 of `MenuItemContent` runs the theme again with the same content.
            scope.d = new MenuItemContent(content, changed, 0);
        }
    }

    /**
     * Draws its text upper-cased in `Palette.text` with weight W and spacing 0.6. The size is 15
     * when bit 2 of `defaults` is set; otherwise the caller's `fontSize` is used.
     */
    public static final void upperLabel(String texto, long fontSize, D0.p_2 composer, int changed, int defaults) {
        F4.j_2.e(texto, "texto");
        composer.X(-1284884517);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.g(texto) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int fontSizeDefault = defaults & 2;
        if (fontSizeDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.f(fontSize) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.C()) {
            composer.P();
        } else {
            if (fontSizeDefault != 0) {
                fontSize = I3.v_2.S(15);
            }
            String upper = texto.toUpperCase(Locale.ROOT);
            F4.j_2.d(upper, "toUpperCase(...)");
            // `dirty << 6 & 0x1c00` moves the font-size slot from bits 4–6 to bits 10–12, the
            // fourth parameter of the text call.
            A0.D1_2.b(upper, null, Palette.text, fontSize, z1.t_2.W, null, I3.v_2.R(0.6), null, 0L, 0, false, 0, 0,
                    null, composer, dirty << 6 & 0x1c00 | 0xc30180, 0, 130898);
        }
        D0.r0_2 scope = composer.u();
        if (scope != null) {
            // Stores the resolved size. On the build path with a defaulted size, that is the 15
            // set above.
            scope.d = new InfoTextLambda(changed, defaults, 1, fontSize, texto);
        }
    }

    // Centered muted message filling the width.
    public static final void emptyMessage(String message, D0.p_2 composer, int changed) {
        composer.X(-1685004108);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.g(message) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Only bit 0 and the message's low bit, 2, are tested, so any message the composer reports
        // with its high value is redrawn.
        if ((dirty & 3) == 2 && composer.C()) {
            composer.P();
        } else {
            long muted = Palette.textMuted;
            // The muted text spans the full width with 28 of padding around it. `F1.i_2(3)` sets
            // the text alignment the method comment describes.
            A0.D1_2.b(message, androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.a, 28),
                    muted, 0L, null, null, 0L, new F1.i_2(3), 0L, 0, false, 0, 0, null, composer,
                    dirty & 0xe | 0x1b0, 0, 130552);
        }
        D0.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new RetryBlock(changed, 7, message);
        }
    }

    /**
     * Attaches `GlowDrawBehind` with the given width and color as a draw-behind layer on the
     * receiver. The receiver must be non-null, and the color and width are passed through
     * unchanged.
     */
    public static final P0.p_2 barraEsquerda(P0.p_2 $this$barraEsquerda, long color, float width) {
        F4.j_2.e($this$barraEsquerda, "$this$barraEsquerda");
        return androidx.compose.ui.draw.a_2.a($this$barraEsquerda, new GlowDrawBehind(width, color));
    }

    public static final u1.J_2 withFont(u1.J_2 style) {
        // Copies the given style with only the font family replaced, keeping its size, weight and
        // other settings.
        return u1.J_2.a(style, 0L, 0L, null, fontFamily, 0L, 0L, null, 16777183);
    }

    // Formats a timestamp given in seconds.
    public static final String formatDate(long seconds) {
        // Zero is the only value that yields "sem data". Any other value, negative ones included,
        // is formatted.
        if (seconds == 0L) {
            return "sem data";
        }
        // Seconds times 1000 gives epoch milliseconds: 86400 becomes 86,400,000. The pattern has
        // no year, and `SimpleDateFormat` uses the default time zone. Inputs above `Long.MAX_VALUE
        // / 1000` wrap during the multiplication.
        String formatted = new SimpleDateFormat("dd/MM HH:mm", locale).format(new Date(seconds * 1000));
        F4.j_2.d(formatted, "format(...)");
        return formatted;
    }

    // Formats a duration given in milliseconds.
    public static final String formatDuration(long millis) {
        // Rounds to whole seconds before splitting. 3,725,400 ms gives 3725 s, which is 1 hour and
        // 125 s left over, and the result is "1 h 02 min". The seconds are dropped once hours are
        // shown.
        long totalSeconds = Math.round(millis / 1000.0);
        long secondsPerHour = 3600;
        long hours = totalSeconds / secondsPerHour;
        long remainder = totalSeconds % secondsPerHour;
        long secondsPerMinute = 60;
        long minutes = remainder / secondsPerMinute;
        if (hours > 0L) {
            return hours + " h " + String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes)}, 1))
                    + " min";
        }
        // 65,000 ms gives 65 s, so minutes is 1 and the result is "1 min 05 s". With 400 ms the
        // total rounds to 0 and the result is "0 s". Negative input never passes these tests and
        // prints as plain negative seconds.
        if (minutes > 0L) {
            return minutes + " min "
                    + String.format("%02d",
                            Arrays.copyOf(new Object[]{Long.valueOf(totalSeconds % secondsPerMinute)}, 1))
                    + " s";
        }
        return totalSeconds + " s";
    }

    // Default-argument bridge: bit 1 of defaults selects the first flag's default, bit 2 enables the second flag.
    public static P0.p_2 filetes(P0.p_2 modifier, boolean first, int defaults) {
        // For example, `defaults` 3 draws both lines whatever `first` is, while `defaults` 0 draws
        // only what `first` says and never the second line.
        boolean drawFirst = (defaults & 1) != 0 ? true : first;
        boolean drawSecond = (defaults & 2) != 0;
        long border = Palette.border;
        F4.j_2.e(modifier, "$this$filetes");
        // Both lines use `Palette.border`, read when the call runs, so a palette change affects
        // modifiers created afterwards.
        return androidx.compose.ui.draw.a_2.a(modifier, new EdgeLinesDrawer(border, drawFirst, drawSecond));
    }

    public static final A.c_2 getCardShape() {
        return cardShape;
    }

    public static final String formatTime(long millis) {
        // Unlike `formatDate`, this takes milliseconds as they are and prints hours, minutes and
        // seconds with no day part, in the default time zone.
        String formatted = new SimpleDateFormat("HH:mm:ss", locale).format(new Date(millis));
        F4.j_2.d(formatted, "format(...)");
        return formatted;
    }

    // Joins items as "a, b e c".
    public static final String joinWithAnd(List items) {
        F4.j_2.e(items, "l");
        // Lists of zero or one item take the first branch with an empty separator. " e " appears
        // only from two items on, so two items give "a e b" with no comma.
        if (items.size() <= 1) {
            return r4.l_2.I0(items, "", null, null, null, 62);
        }
        return r4.l_2.I0(r4.l_2.z0(items), ", ", null, null, null, 62) + " e " + r4.l_2.J0(items);
    }

    /**
     * Returns the same `StatusState` on every run because it is kept through `L()`/`f0`. Whenever
     * its status holds a non-null message, a dialog is drawn around that message.
     */
    public static final StatusState rememberMessageDialog(D0.p_2 composer) {
        composer.V(934019279);
        // The inner group only wraps the remember step. It must close with `q(false)` before the
        // status is read, so the dialog's group comes after it rather than inside it.
        composer.V(822359612);
        Object remembered = composer.L();
        D0.V_2 emptyMarker = D0.l_2.a;
        if (remembered == emptyMarker) {
            remembered = new StatusState();
            composer.f0(remembered);
        }
        StatusState state = (StatusState) remembered;
        composer.q(false);
        String message = (String) state.status.getValue();
        // The dialog is drawn only while the status is non-null, so a null status hides it on the
        // next run.
        if (message != null) {
            composer.V(-44969896);
            Object rememberedDismiss = composer.L();
            if (rememberedDismiss == emptyMarker) {
                // The dismiss action is built the first time a message is shown and then reused.
                // `ClearStatusAction` holds the same state the caller gets back.
                rememberedDismiss = new ClearStatusAction(state, 0);
                composer.f0(rememberedDismiss);
            }
            E4.a_2 onDismiss = (E4.a_2) rememberedDismiss;
            composer.q(false);
            // `PageContent` builds the button slot and `ScreenTextLambda` variant 0 shows the
            // message; the dialog uses `Palette.surface` as its background.
            A0.N0_2.a(onDismiss, L0.f_2.b(185118277, new PageContent(0, state), composer), null, null, null,
                    L0.f_2.b(1030837152, new ScreenTextLambda(0, message), composer), null, Palette.surface, 0L, 0L, 0L,
                    0.0F, null, composer, 102236214, 0, 16060);
        }
        // Closes the outer group opened at the start. It runs on both paths so the group count
        // stays balanced whether or not a dialog was drawn.
        composer.q(false);
        return state;
    }

    /**
     * Same pattern as `rememberMessageDialog`: one remembered `DialogController`, and a dialog
     * drawn whenever its `dialogState` holds a `DialogState`.
     */
    public static final DialogController rememberConfirmDialog(D0.p_2 composer) {
        composer.V(-1866943261);
        composer.V(-1896097976);
        Object remembered = composer.L();
        D0.V_2 emptyMarker = D0.l_2.a;
        if (remembered == emptyMarker) {
            remembered = new DialogController();
            composer.f0(remembered);
        }
        DialogController state = (DialogController) remembered;
        composer.q(false);
        DialogState request = (DialogState) state.dialogState.getValue();
        if (request != null) {
            composer.V(-2052659072);
            Object rememberedDismiss = composer.L();
            if (rememberedDismiss == emptyMarker) {
                // `StateResetter` variant 0 is remembered once and passed as the dismiss request,
                // with the same controller as its target.
                rememberedDismiss = new StateResetter(state, 0);
                composer.f0(rememberedDismiss);
            }
            E4.a_2 onDismiss = (E4.a_2) rememberedDismiss;
            composer.q(false);
            // `ButtonRow` is built twice with its arguments in opposite order to fill two button
            // slots. `ScreenTextLambda` variants 1 and 2 show the request's title and text.
            A0.N0_2.a(onDismiss, L0.f_2.b(-1501950427, new ButtonRow(request, state), composer), null,
                    L0.f_2.b(-2113219485, new ButtonRow(state, request), composer),
                    L0.f_2.b(1570478753, new ScreenTextLambda(1, request.title), composer),
                    L0.f_2.b(1264844224, new ScreenTextLambda(2, request.text), composer), null, Palette.surface, 0L,
                    0L, 0L, 0.0F, null, composer, 102435894, 0, 16020);
        }
        composer.q(false);
        return state;
    }

    public static final String formatDecimal(double value, int decimals) {
        // `decimals` sets the fraction digits of a grouped float pattern. Formatting with the
        // pt-BR locale puts periods between thousands and a comma before the decimals.
        String pattern = s.s_2.c(decimals, "%,.", "f");
        Object[] args = Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1);
        return String.format(locale, pattern, args);
    }

    public static final String formatInteger(long value) {
        Object[] args = Arrays.copyOf(new Object[]{Long.valueOf(value)}, 1);
        // `%,d` in pt-BR gives "1.234.567" for 1234567. Negative values keep their minus sign.
        return String.format(locale, "%,d", args);
    }

    public static final String plural(int count, String singular, String pluralForm) {
        // Only exactly 1 takes the singular, so 0 and negative counts get the plural: `plural(0,
        // "item", "itens")` gives "0 itens".
        return count + " " + (count != 1 ? pluralForm : singular);
    }

    // Formats a byte count as kB (at least 1) below one MiB, otherwise as MB.
    public static final String formatSize(long bytes) {
        double size = bytes;
        // Below 1,048,576 bytes, the count is divided by 1024 and rounded, with a floor of 1. 100
        // bytes gives "1 kB", and so do 0 and negative sizes. 1,048,575 bytes rounds to "1024 kB".
        if (bytes < 1048576L) {
            return Math.max(1L, Math.round(size / 1024.0)) + " kB";
        }
        // The divisor equals 1,048,576, so 1,572,864 bytes gives 1.5 MB. `formatDecimal` with one
        // decimal prints it with a comma in pt-BR.
        return formatDecimal(size / 1.048576E06, 1).concat(" MB");
    }

    /*
     * The names below are the ones the screens call. Each hands on to the member above that does
     * the same work, with every argument (and the changed and default bits) in the same slot, so
     * the restart that member records re-runs it directly. The one-letter names are the minified
     * ones (a actionRow, b actionButton, d card, g sectionHeader, h bodyText, k emptyMessage,
     * t rememberMessageDialog, u rememberConfirmDialog, v formatDecimal).
     */

    // Buttons: actionButton.
    public static final void button(String texto, P0.p_2 modifier, boolean danger, boolean filled, boolean enabled,
            E4.a_2 aoTocar, D0.p_2 composer, int changed, int defaults) {
        // `changed` and `defaults` pass through without shifting, because the parameter order
        // matches `actionButton` exactly.
        actionButton(texto, modifier, danger, filled, enabled, aoTocar, composer, changed, defaults);
    }

    public static final void ActionButton(String texto, P0.p_2 modifier, boolean danger, boolean filled,
            boolean enabled, E4.a_2 aoTocar, D0.p_2 composer, int changed, int defaults) {
        actionButton(texto, modifier, danger, filled, enabled, aoTocar, composer, changed, defaults);
    }

    public static final void ToggleRow(String texto, P0.p_2 modifier, boolean danger, boolean filled, boolean enabled,
            E4.a_2 aoTocar, D0.p_2 composer, int changed, int defaults) {
        // Despite the name, this draws a button through `actionButton`, not a row with a toggle.
        actionButton(texto, modifier, danger, filled, enabled, aoTocar, composer, changed, defaults);
    }

    public static final void SmallButton(String texto, P0.p_2 modifier, boolean danger, boolean filled,
            boolean enabled, E4.a_2 aoTocar, D0.p_2 composer, int changed, int defaults) {
        actionButton(texto, modifier, danger, filled, enabled, aoTocar, composer, changed, defaults);
    }

    public static final void textButton(String texto, P0.p_2 modifier, boolean danger, boolean filled,
            boolean enabled, E4.a_2 aoTocar, D0.p_2 composer, int changed, int defaults) {
        actionButton(texto, modifier, danger, filled, enabled, aoTocar, composer, changed, defaults);
    }

    public static final void b(String texto, P0.p_2 modifier, boolean danger, boolean filled, boolean enabled,
            E4.a_2 aoTocar, D0.p_2 composer, int changed, int defaults) {
        actionButton(texto, modifier, danger, filled, enabled, aoTocar, composer, changed, defaults);
    }

    // Explanatory and status texts, muted unless a color is given: bodyText.
    public static final void hint(String texto, long color, D0.p_2 composer, int changed, int defaults) {
        // Every text forwarder in this group passes the color and its default bit unchanged, so
        // the muted fallback applies as in `bodyText`.
        bodyText(texto, color, composer, changed, defaults);
    }

    public static final void HeaderText(String texto, long color, D0.p_2 composer, int changed, int defaults) {
        bodyText(texto, color, composer, changed, defaults);
    }

    public static final void InfoText(String texto, long color, D0.p_2 composer, int changed, int defaults) {
        bodyText(texto, color, composer, changed, defaults);
    }

    public static final void NoteText(String texto, long color, D0.p_2 composer, int changed, int defaults) {
        bodyText(texto, color, composer, changed, defaults);
    }

    public static final void StatusText(String texto, long color, D0.p_2 composer, int changed, int defaults) {
        bodyText(texto, color, composer, changed, defaults);
    }

    public static final void Description(String texto, long color, D0.p_2 composer, int changed, int defaults) {
        bodyText(texto, color, composer, changed, defaults);
    }

    public static final void noteText(String texto, long color, D0.p_2 composer, int changed, int defaults) {
        bodyText(texto, color, composer, changed, defaults);
    }

    public static final void sectionText(String texto, long color, D0.p_2 composer, int changed, int defaults) {
        bodyText(texto, color, composer, changed, defaults);
    }

    public static final void HintText(String texto, long color, D0.p_2 composer, int changed, int defaults) {
        bodyText(texto, color, composer, changed, defaults);
    }

    public static final void statusText(String texto, long color, D0.p_2 composer, int changed, int defaults) {
        bodyText(texto, color, composer, changed, defaults);
    }

    public static final void BodyText(String texto, long color, D0.p_2 composer, int changed, int defaults) {
        bodyText(texto, color, composer, changed, defaults);
    }

    public static final void caption(String texto, long color, D0.p_2 composer, int changed, int defaults) {
        bodyText(texto, color, composer, changed, defaults);
    }

    public static final void note(String texto, long color, D0.p_2 composer, int changed, int defaults) {
        bodyText(texto, color, composer, changed, defaults);
    }

    public static final void h(String texto, long color, D0.p_2 composer, int changed, int defaults) {
        bodyText(texto, color, composer, changed, defaults);
    }

    // Titles of cards and items, uppercase in the text color: upperLabel (the long is the font size).
    public static final void title(String texto, long fontSize, D0.p_2 composer, int changed, int defaults) {
        // The long is a font size here, not a color. With its default bit set, the size becomes 15
        // as in `upperLabel`.
        upperLabel(texto, fontSize, composer, changed, defaults);
    }

    public static final void Caption(String texto, long fontSize, D0.p_2 composer, int changed, int defaults) {
        upperLabel(texto, fontSize, composer, changed, defaults);
    }

    public static final void captionText(String texto, long fontSize, D0.p_2 composer, int changed, int defaults) {
        upperLabel(texto, fontSize, composer, changed, defaults);
    }

    public static final void titleText(String texto, long fontSize, D0.p_2 composer, int changed, int defaults) {
        upperLabel(texto, fontSize, composer, changed, defaults);
    }

    public static final void heading(String texto, long fontSize, D0.p_2 composer, int changed, int defaults) {
        upperLabel(texto, fontSize, composer, changed, defaults);
    }

    public static final void header(String texto, long fontSize, D0.p_2 composer, int changed, int defaults) {
        upperLabel(texto, fontSize, composer, changed, defaults);
    }

    public static final void TitleText(String texto, long fontSize, D0.p_2 composer, int changed, int defaults) {
        upperLabel(texto, fontSize, composer, changed, defaults);
    }

    public static final void SubtitleText(String texto, long fontSize, D0.p_2 composer, int changed, int defaults) {
        upperLabel(texto, fontSize, composer, changed, defaults);
    }

    /**
     * This overload takes a long second argument and draws a plain upper-cased label. The overload
     * with a Boolean second argument draws the section header with a marker and an optional
     * switch.
     */
    public static final void sectionTitle(String texto, long fontSize, D0.p_2 composer, int changed, int defaults) {
        upperLabel(texto, fontSize, composer, changed, defaults);
    }

    // Section titles with the optional switch: sectionHeader.
    public static final void sectionTitle(String texto, Boolean checked, E4.c_2 onCheckedChange, D0.p_2 composer,
            int changed, int defaults) {
        // Overload resolution picks this version when the second argument is a Boolean or null
        // Boolean, and the header with its marker square is drawn.
        sectionHeader(texto, checked, onCheckedChange, composer, changed, defaults);
    }

    public static final void SectionTitle(String texto, Boolean checked, E4.c_2 onCheckedChange, D0.p_2 composer,
            int changed, int defaults) {
        sectionHeader(texto, checked, onCheckedChange, composer, changed, defaults);
    }

    public static final void SectionHeader(String texto, Boolean checked, E4.c_2 onCheckedChange, D0.p_2 composer,
            int changed, int defaults) {
        sectionHeader(texto, checked, onCheckedChange, composer, changed, defaults);
    }

    public static final void LabeledCheckbox(String texto, Boolean checked, E4.c_2 onCheckedChange,
            D0.p_2 composer, int changed, int defaults) {
        // Despite the name, this draws the section header. The switch appears only when `checked`
        // is non-null, and there is no checkbox.
        sectionHeader(texto, checked, onCheckedChange, composer, changed, defaults);
    }

    public static final void g(String texto, Boolean checked, E4.c_2 onCheckedChange, D0.p_2 composer, int changed,
            int defaults) {
        sectionHeader(texto, checked, onCheckedChange, composer, changed, defaults);
    }

    // Small uppercase labels on a colored background: tag.
    public static final void styledText(String texto, P0.p_2 modifier, long background, long textColor,
            long fontSize, D0.p_2 composer, int changed, int defaults) {
        tag(texto, modifier, background, textColor, fontSize, composer, changed, defaults);
    }

    public static final void SectionTitle(String texto, P0.p_2 modifier, long background, long textColor,
            long fontSize, D0.p_2 composer, int changed, int defaults) {
        // This overload takes a modifier second, which separates it from the Boolean
        // `SectionTitle` above, and draws a colored tag.
        tag(texto, modifier, background, textColor, fontSize, composer, changed, defaults);
    }

    public static final void badge(String texto, P0.p_2 modifier, long background, long textColor, long fontSize,
            D0.p_2 composer, int changed, int defaults) {
        tag(texto, modifier, background, textColor, fontSize, composer, changed, defaults);
    }

    public static final void chip(String texto, P0.p_2 modifier, long background, long textColor, long fontSize,
            D0.p_2 composer, int changed, int defaults) {
        tag(texto, modifier, background, textColor, fontSize, composer, changed, defaults);
    }

    // Labelled values: metric.
    public static final void statTile(String nome, String valor, String unidade, P0.p_2 modifier, boolean dimmed,
            String caption, long valueColor, long valueSize, D0.p_2 composer, int changed, int defaults) {
        // All three metric forwarders share `metric`'s behavior: the passed value color and size
        // are replaced on the build path.
        metric(nome, valor, unidade, modifier, dimmed, caption, valueColor, valueSize, composer, changed, defaults);
    }

    public static final void InfoRow(String nome, String valor, String unidade, P0.p_2 modifier, boolean dimmed,
            String caption, long valueColor, long valueSize, D0.p_2 composer, int changed, int defaults) {
        metric(nome, valor, unidade, modifier, dimmed, caption, valueColor, valueSize, composer, changed, defaults);
    }

    public static final void RaceInfo(String nome, String valor, String unidade, P0.p_2 modifier, boolean dimmed,
            String caption, long valueColor, long valueSize, D0.p_2 composer, int changed, int defaults) {
        metric(nome, valor, unidade, modifier, dimmed, caption, valueColor, valueSize, composer, changed, defaults);
    }

    // Collapsible section headers: expanderHeader.
    public static final void collapsibleHeader(String title, String subtitle, boolean expanded, E4.a_2 aoTocar,
            D0.p_2 composer, int changed) {
        // Passes `changed` unchanged, so the title slot's low bit must still come from the caller
        // for the header ever to skip.
        expanderHeader(title, subtitle, expanded, aoTocar, composer, changed);
    }

    public static final void ExpandableHeader(String title, String subtitle, boolean expanded, E4.a_2 aoTocar,
            D0.p_2 composer, int changed) {
        expanderHeader(title, subtitle, expanded, aoTocar, composer, changed);
    }

    // Empty-list messages: emptyMessage.
    public static final void emptyText(String message, D0.p_2 composer, int changed) {
        emptyMessage(message, composer, changed);
    }

    public static final void k(String message, D0.p_2 composer, int changed) {
        emptyMessage(message, composer, changed);
    }

    public static final void EmptyMessage(String message, D0.p_2 composer, int changed) {
        emptyMessage(message, composer, changed);
    }

    public static final void messageView(String message, D0.p_2 composer, int changed) {
        // Draws the same centered muted message as `emptyMessage`, with the same 28 of padding.
        emptyMessage(message, composer, changed);
    }

    // Bordered columns: card.
    public static final void ActionCard(P0.p_2 modifier, E4.a_2 onClick, W0.r_2 borderColor, L0.a_2 content,
            D0.p_2 composer, int changed, int defaults) {
        card(modifier, onClick, borderColor, content, composer, changed, defaults);
    }

    public static final void d(P0.p_2 modifier, E4.a_2 onClick, W0.r_2 borderColor, L0.a_2 content,
            D0.p_2 composer, int changed, int defaults) {
        card(modifier, onClick, borderColor, content, composer, changed, defaults);
    }

    public static final void hostComposeView(P0.p_2 modifier, E4.a_2 onClick, W0.r_2 borderColor, L0.a_2 content,
            D0.p_2 composer, int changed, int defaults) {
        // Despite the name, this draws a bordered card column whose content gets the column
        // receiver.
        card(modifier, onClick, borderColor, content, composer, changed, defaults);
    }

    // Rows of buttons (their content receives the row scope, "$this$Acoes"): actionRow.
    public static final void Acoes(L0.a_2 content, D0.p_2 composer, int changed) {
        actionRow(content, composer, changed);
    }

    public static final void actions(L0.a_2 content, D0.p_2 composer, int changed) {
        actionRow(content, composer, changed);
    }

    public static final void buttonRow(L0.a_2 content, D0.p_2 composer, int changed) {
        actionRow(content, composer, changed);
    }

    public static final void PaddedColumn(L0.a_2 content, D0.p_2 composer, int changed) {
        // Like `Section`, `section` and `contentCard`, this forwards to `actionRow`. The content
        // is laid out in a full-width row spaced by 8, not in a column.
        actionRow(content, composer, changed);
    }

    public static final void Section(L0.a_2 content, D0.p_2 composer, int changed) {
        actionRow(content, composer, changed);
    }

    public static final void section(L0.a_2 content, D0.p_2 composer, int changed) {
        actionRow(content, composer, changed);
    }

    public static final void a(L0.a_2 content, D0.p_2 composer, int changed) {
        actionRow(content, composer, changed);
    }

    public static final void actionsRow(L0.a_2 content, D0.p_2 composer, int changed) {
        actionRow(content, composer, changed);
    }

    public static final void contentCard(L0.a_2 content, D0.p_2 composer, int changed) {
        actionRow(content, composer, changed);
    }

    // The screen's theme around its content: appTheme.
    public static final void contentScreen(L0.a_2 content, D0.p_2 composer, int changed) {
        // Wraps the content in the app theme, so texts inside it use the shared font and the
        // palette scheme.
        appTheme(content, composer, changed);
    }

    // Confirmation dialogs (title, text, confirm and cancel): rememberConfirmDialog.
    public static final DialogController u(D0.p_2 composer) {
        return rememberConfirmDialog(composer);
    }

    public static final DialogController rememberDialogs(D0.p_2 composer) {
        return rememberConfirmDialog(composer);
    }

    public static final DialogController rememberActionHost(D0.p_2 composer) {
        return rememberConfirmDialog(composer);
    }

    public static final DialogController SelectionField(D0.p_2 composer) {
        // Like `EditableField`, this returns the remembered `DialogController` and draws its
        // confirmation dialog. It does not draw a field.
        return rememberConfirmDialog(composer);
    }

    public static final DialogController EditableField(D0.p_2 composer) {
        return rememberConfirmDialog(composer);
    }

    public static final DialogController rememberDialogHost(D0.p_2 composer) {
        return rememberConfirmDialog(composer);
    }

    // Message dialogs (one text and OK): rememberMessageDialog.
    public static final StatusState t(D0.p_2 composer) {
        return rememberMessageDialog(composer);
    }

    public static final StatusState rememberMessageHost(D0.p_2 composer) {
        // Each of these returns the remembered `StatusState`. Setting its status to a message
        // shows the dialog, and dismissing it clears the status through `ClearStatusAction`.
        return rememberMessageDialog(composer);
    }

    public static final StatusState rememberMessages(D0.p_2 composer) {
        return rememberMessageDialog(composer);
    }

    public static final StatusState rememberDialogState(D0.p_2 composer) {
        return rememberMessageDialog(composer);
    }

    // Formatting under other names.
    public static final String formatNumber(double value, int decimals) {
        // Uses the same pt-BR marks as `formatDecimal`; decimals 0 gives a grouped whole number.
        return formatDecimal(value, decimals);
    }

    public static final String v(double value, int decimals) {
        return formatDecimal(value, decimals);
    }

    public static final String formatCount(long value) {
        return formatInteger(value);
    }

    public static final String pluralize(int count, String singular, String pluralForm) {
        // Same rule as `plural`: only a count of exactly 1 takes the singular.
        return plural(count, singular, pluralForm);
    }

    public static final String countOf(int count, String singular, String pluralForm) {
        return plural(count, singular, pluralForm);
    }

    // Timestamps in seconds, as formatDate.
    public static final String formatDateTime(long seconds) {
        // Takes seconds, not milliseconds, and also gives "sem data" for 0.
        return formatDate(seconds);
    }

    public static final String formatStartTime(long seconds) {
        return formatDate(seconds);
    }

    public static final String joinList(List items) {
        // Same output as `joinWithAnd`, with the items joined by ", " and the last one joined by "
        // e ".
        return joinWithAnd(items);
    }

    public static final String joinMissing(List items) {
        return joinWithAnd(items);
    }

    // Modifiers and the shape under other names.
    public static P0.p_2 withPadding(P0.p_2 modifier, boolean first, int defaults) {
        // Despite the name, this adds no padding: it only draws the border-colored lines chosen by
        // `first` and `defaults`.
        return filetes(modifier, first, defaults);
    }

    public static P0.p_2 separated(P0.p_2 modifier, boolean first, int defaults) {
        return filetes(modifier, first, defaults);
    }

    public static final P0.p_2 withBorder(P0.p_2 modifier, long color, float width) {
        // Forwards color and width unchanged to the same draw-behind layer that `barraEsquerda`
        // attaches.
        return barraEsquerda(modifier, color, width);
    }

    public static final A.c_2 roundShape() {
        // Returns the shared `cardShape` object, the same one the buttons and cards draw with.
        return cardShape;
    }
}
