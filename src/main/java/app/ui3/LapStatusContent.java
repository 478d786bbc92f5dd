/*
 * Renders one of two Compose bodies from one function object. The first constructor sets which to
 * 0 and fills the shared fields with a lap reading, lap, text scale, click action and title. The
 * second sets which to 1 and fills the same fields with an area option, controller, distance,
 * panel and stats state. The method e casts those fields back according to which, so each field's
 * type depends on the constructor that set it. In mode 0 it draws a lap view when a lap is
 * present, otherwise a bordered status panel showing a GPS-lost notice, the supplied content and
 * title, or the signed delta with a reference caption. In mode 1 it picks one of three layouts
 * from the box constraints, then adds a bottom element and, when a distance and track are known, a
 * warning.
 */
package app.ui3;


import app.account.AccountEditor;
import app.lap.Lap;
import app.lap.LapReading;
import app.lap.FixedSample;
import app.lap.SpeedCurve;
import app.lap.Track2;
import app.telemetry.AppController;
import app.telemetry.RaceState;
import app.text.TimeFormat;

import java.util.List;
import java.util.Locale;

/**
 * Composable body shared by two screens: {@code which == 0} draws the lap status panel,
 * {@code which == 1} lays out the session screen inside a BoxWithConstraints.
 */
public final class LapStatusContent implements E4.f_2 {
    /**
     * Selects the branch of e: 0 from the first constructor, 1 from the second; e sends any value
     * other than 0 to the session layout.
     */
    public final int which;
    /**
     * LapReading in mode 0, where its delta, lastPoint and reference feed the status panel;
     * AreaOption in mode 1, where null makes the portrait layout give content its weighted size
     * and leave out the stats.
     */
    public final Object readingOrArea;
    /**
     * Lap in mode 0, whose presence alone switches to the lap view; AppController in mode 1,
     * passed to the header, controls, stats and bottom element.
     */
    public final Object lapOrController;
    /**
     * Mode 0 reads only its laps list, for the lap view; mode 1 passes the whole object to the
     * stats call.
     */
    public final RaceState raceState;
    /**
     * Mode 0 reads its closed flag for the lap view; mode 1 checks it for null to choose the
     * content height base and to decide whether the distance warning appears, whose message
     * includes its name.
     */
    public final Track2 track;
    /**
     * TextScale in mode 0, supplying the title and caption multipliers; a nullable Double distance
     * in mode 1, where null suppresses the warning.
     */
    public final Object scaleOrDistance;
    /**
     * E4.a_2 click action in mode 0, handed on to the lap view; L0.a_2 panel in mode 1, drawn as
     * the last item of every layout.
     */
    public final Object actionOrPanel;
    /**
     * In mode 0, false selects the content-and-title panel and true allows the GPS-lost and delta
     * panels; in mode 1 it gates the header and, unless the area is MOTOR, the controls.
     */
    public final boolean running;
    /**
     * In mode 0 it must be true for the GPS-lost panel to appear; in mode 1 it is only passed into
     * the portrait height calculation when a track exists.
     */
    public final boolean flag;
    /**
     * Mode 0 calls its f with the composer inside the not-running panel; mode 1 calls its e with a
     * modifier in every layout.
     */
    public final L0.a_2 content;
    /**
     * String title in mode 0, drawn in the not-running panel; in mode 1 a D0.b0_2 whose getValue
     * result is cast to FixedSample for the stats.
     */
    public final Object titleOrState;

    /**
     * Builds the mode-0 instance, storing every argument as given; reading and lap are tested for
     * null later in e.
     */
    public LapStatusContent(LapReading reading, Lap lap, RaceState raceState, Track2 track, TextScale textScale,
            E4.a_2 onClick, boolean running, boolean flag, L0.a_2 content, String title) {
        which = 0;
        readingOrArea = reading;
        lapOrController = lap;
        this.raceState = raceState;
        this.track = track;
        scaleOrDistance = textScale;
        actionOrPanel = onClick;
        this.running = running;
        this.flag = flag;
        this.content = content;
        titleOrState = title;
    }

    /**
     * Builds the mode-1 instance; area, distance and track may be null, and each null changes what
     * e draws.
     */
    public LapStatusContent(boolean running, AreaOption area, AppController controller, Double distance,
            Track2 track, L0.a_2 content, RaceState raceState, L0.a_2 panel, D0.b0_2 statsState, boolean flag) {
        which = 1;
        this.running = running;
        readingOrArea = area;
        lapOrController = controller;
        scaleOrDistance = distance;
        this.track = track;
        this.content = content;
        this.raceState = raceState;
        actionOrPanel = panel;
        titleOrState = statsState;
        this.flag = flag;
    }

    /**
     * Both modes start from the same changed-bits test and return the same unit value; each branch
     * casts receiver to its own scope type, so a receiver of the other mode's type would fail with
     * ClassCastException.
     */
    @Override
    public final Object e(Object receiver, Object composerArg, Object changedArg) {
        // Returned from both branches regardless of which path drew.
        Object unit = q4.n_2.a;
        // Fields are copied once into locals, and every later read in both branches uses these
        // copies.
        boolean flag = this.flag;
        Track2 track = this.track;
        L0.a_2 content = this.content;
        Object actionOrPanel = this.actionOrPanel;
        Object titleOrState = this.titleOrState;
        boolean running = this.running;
        Object scaleOrDistance = this.scaleOrDistance;
        Object lapOrController = this.lapOrController;
        Object readingOrArea = this.readingOrArea;
        switch (which) {
            case 0:
                {
                    // Stays null when reading is null, and in that case the delta branch below
                    // receives null for formatting and colour.
                    Double delta = null;
                    P0.p_2 modifier = (P0.p_2) receiver;
                    D0.p_2 composer = (D0.p_2) composerArg;
                    // Unboxed bit set whose bits decide below whether drawing can be skipped.
                    int changed = ((Number) changedArg).intValue();
                    F4.j_2.e(modifier, "m");
                    // When neither the 2 nor the 4 bit is set, one of them is added from
                    // composer.g(modifier): 4 for true, 2 for false.
                    if ((changed & 6) == 0) {
                        changed |= composer.g(modifier) ? 4 : 2;
                    }
                    // Drawing is skipped only when the masked bits equal 18, meaning the 16 and 2
                    // bits set and the 1 bit clear, and composer.C() also returns true; changed 16
                    // becomes 18 after a false g result and may skip, while 20 masks to 16 and
                    // always draws.
                    if ((changed & 0x13) == 18 && composer.C()) {
                        composer.P();
                    } else {
                        // Cast from readingOrArea, which mode 0 filled with the reading parameter.
                        LapReading reading = (LapReading) readingOrArea;
                        if (reading != null) {
                            delta = reading.delta;
                        }
                        // A lap wins over every other state, including a lost GPS signal and a
                        // stopped session.
                        if ((Lap) lapOrController != null) {
                            composer.V(-540237372);
                            List laps = raceState.laps;
                            boolean closedLoop = track.closed;
                            E4.a_2 onClick = (E4.a_2) actionOrPanel;
                            // The last argument is 8 | (0xe000 & (changed << 12)), since shift
                            // binds tighter than & and & tighter than |; for changed 4 that is
                            // 0x4000 | 8 = 16392, moving the 2, 4 and 8 bits into the 0x2000 to
                            // 0x8000 range.
                            android.support.v4.media.session.b_2.N((Lap) lapOrController, laps, closedLoop,
                                    (TextScale) scaleOrDistance, modifier, onClick, composer,
                                    8 | 0xe000 & changed << 12);
                            composer.q(false);
                        } else {
                            // These three values are shared by the three panel branches below.
                            P0.f_2 start = P0.b_2.b0;
                            P0.m_2 companion = P0.m_2.a;
                            A.c_2 shape = W0.G_2.a;
                            TextScale textScale = (TextScale) scaleOrDistance;
                            // GPS-lost needs all four conditions: running, flag, a reading, and
                            // elapsedSeconds() minus reading.lastPoint above 2.0; 105.5 minus
                            // 103.0 gives 2.5 and shows the notice, while a gap of exactly 2.0
                            // falls through to the delta panel.
                            if (running && flag && reading != null && AccountEditor.elapsedSeconds() - reading.lastPoint > 2.0) {
                                // GPS signal lost while a session is running
                                composer.V(-540232563);
                                P0.p_2 background = androidx.compose.foundation.a_2.a(modifier,
                                        AppColors.panelBackground, shape);
                                long primary = AppColors.primary;
                                float inset = 8;
                                // Border colour is primary here; padding arguments are 18, 2, 12
                                // and inset, differing from the not-running panel only in the
                                // second value.
                                P0.p_2 padded = androidx.compose.foundation.layout.a_2.j(
                                        UiComponents.withBorder(background, primary, inset), 18, 2, 12, inset);
                                n0.u_2 columnPolicy = n0.t_2.a(n0.j_2.c, start, composer, 0);
                                // Hash and locals are read before the node calls, and the same
                                // sequence follows (policy, locals, hash when needed, then
                                // modifier); it repeats for every node in this method.
                                int hash = composer.P;
                                D0.m0_2 locals = composer.n();
                                P0.p_2 materialized = P0.a_2.c(composer, padded);
                                l1.k_2.N.getClass();
                                l1.i_2 constructor = l1.j_2.b;
                                composer.Z();
                                if (composer.O) {
                                    composer.m(constructor);
                                } else {
                                    composer.i0();
                                }
                                D0.d_2.X(composer, l1.j_2.f, columnPolicy);
                                D0.d_2.X(composer, l1.j_2.e, locals);
                                l1.h_2 setHash = l1.j_2.g;
                                // The hash setter runs only when composer.O is true or
                                // F4.j_2.a(composer.L(), hash) is false, so a matching stored hash
                                // is not written again.
                                if (composer.O || !F4.j_2.a(composer.L(), hash)) {
                                    c.b_2.s(hash, composer, hash, setHash);
                                }
                                D0.d_2.X(composer, l1.j_2.d, materialized);
                                // Title size comes from S(84) scaled by textScale.title through
                                // c.b_2.e; the 0xff00000000L mask keeps bits 32 to 39 of the
                                // packed long and drops the low 32 bits.
                                long titleBase = I3.v_2.S(84);
                                float titleScale = textScale.title;
                                I3.v_2.I(titleBase);
                                long fontSize = c.b_2.e(titleScale, titleBase, titleBase & 0xff00000000L);
                                // Line height is G1.m_2.c(lineBase) times the same title
                                // multiplier, repacked by g0 with lineBase's masked high bits, so
                                // title size and line height follow one multiplier.
                                long lineBase = I3.v_2.S(88);
                                I3.v_2.I(lineBase);
                                long lineHeight = I3.v_2.g0(G1.m_2.c(lineBase) * textScale.title,
                                        lineBase & 0xff00000000L);
                                // Fixed notice text meaning no GPS, in the primary colour at the
                                // scaled title size.
                                A0.D1_2.b("SEM GPS", null, primary, fontSize, z1.t_2.W, null, 0L, null, lineHeight, 0,
                                        false, 1, 0, null, composer, 196614, 3456, 117714);
                                // Caption base S(14) scales by textScale.caption rather than the
                                // title multiplier.
                                long captionBase = I3.v_2.S(14);
                                I3.v_2.I(captionBase);
                                long captionSize = I3.v_2.g0(G1.m_2.c(captionBase) * textScale.caption,
                                        captionBase & 0xff00000000L);
                                z1.t_2 captionWeight = z1.t_2.V;
                                long letterSpacing = I3.v_2.R(0.8);
                                // Second line says the delta returns when GPS returns; it sits
                                // under the title with a top offset passed through k.
                                A0.D1_2.b("O DELTA VOLTA QUANDO O GPS VOLTAR",
                                        androidx.compose.foundation.layout.a_2.k(companion, 0.0F, 6, 0.0F, 0.0F, 13),
                                        primary, captionSize, captionWeight, null, letterSpacing, null, 0L, 2, false,
                                        1, 0, null, composer, 12779574, 3120, 120656);
                                // Same closing pair, in the same order, as the other two panel
                                // branches.
                                composer.q(true);
                                composer.q(false);
                            } else if (!running) {
                                // No session running: show the given content and title
                                composer.V(-540211844);
                                // Same background, shape and column setup as the GPS-lost branch,
                                // with padding arguments 18, inset, 12, inset.
                                P0.p_2 background = androidx.compose.foundation.a_2.a(modifier,
                                        AppColors.panelBackground, shape);
                                long primary = AppColors.primary;
                                float inset = 8;
                                P0.p_2 padded = androidx.compose.foundation.layout.a_2.j(
                                        UiComponents.withBorder(background, primary, inset), 18, inset, 12, inset);
                                n0.u_2 columnPolicy = n0.t_2.a(n0.j_2.c, start, composer, 0);
                                int hash = composer.P;
                                D0.m0_2 locals = composer.n();
                                P0.p_2 materialized = P0.a_2.c(composer, padded);
                                l1.k_2.N.getClass();
                                l1.i_2 constructor = l1.j_2.b;
                                composer.Z();
                                if (composer.O) {
                                    composer.m(constructor);
                                } else {
                                    composer.i0();
                                }
                                D0.d_2.X(composer, l1.j_2.f, columnPolicy);
                                D0.d_2.X(composer, l1.j_2.e, locals);
                                l1.h_2 setHash = l1.j_2.g;
                                if (composer.O || !F4.j_2.a(composer.L(), hash)) {
                                    c.b_2.s(hash, composer, hash, setHash);
                                }
                                D0.d_2.X(composer, l1.j_2.d, materialized);
                                // Caller content is emitted into the bordered column ahead of the
                                // title, inside the same node.
                                content.f(composer, 6);
                                // Title is drawn in the secondary colour with the number style,
                                // unlike the GPS-lost title, which uses primary and no style.
                                long secondary = AppColors.secondary;
                                long titleBase = I3.v_2.S(84);
                                float titleScale = textScale.title;
                                I3.v_2.I(titleBase);
                                long fontSize = c.b_2.e(titleScale, titleBase, titleBase & 0xff00000000L);
                                long lineBase = I3.v_2.S(88);
                                I3.v_2.I(lineBase);
                                long lineHeight = I3.v_2.g0(G1.m_2.c(lineBase) * textScale.title,
                                        lineBase & 0xff00000000L);
                                z1.t_2 titleWeight = z1.t_2.W;
                                u1.J_2 monospace = UiComponents.numberStyle;
                                // titleOrState is cast to String here; mode 0 filled it from the
                                // title parameter.
                                A0.D1_2.b((String) titleOrState, null, secondary, fontSize, titleWeight, null, 0L, null,
                                        lineHeight, 0, false, 1, 0, monospace, composer, 196608, 3456, 52178);
                                composer.q(true);
                                composer.q(false);
                            } else {
                                // Running with GPS: show the delta against the reference lap
                                composer.V(-540198662);
                                P0.p_2 background = androidx.compose.foundation.a_2.a(modifier,
                                        AppColors.panelBackground, shape);
                                // Border colour comes from b_2.Y(delta), and the text colour below
                                // is taken from the same call with the same delta.
                                long deltaColor = android.support.v4.media.session.b_2.Y(delta);
                                float inset = 8;
                                P0.p_2 padded = androidx.compose.foundation.layout.a_2.j(
                                        UiComponents.withBorder(background, deltaColor, inset), 18, 2, 12, inset);
                                n0.u_2 columnPolicy = n0.t_2.a(n0.j_2.c, start, composer, 0);
                                int hash = composer.P;
                                D0.m0_2 locals = composer.n();
                                P0.p_2 materialized = P0.a_2.c(composer, padded);
                                l1.k_2.N.getClass();
                                l1.i_2 constructor = l1.j_2.b;
                                composer.Z();
                                if (composer.O) {
                                    composer.m(constructor);
                                } else {
                                    composer.i0();
                                }
                                D0.d_2.X(composer, l1.j_2.f, columnPolicy);
                                D0.d_2.X(composer, l1.j_2.e, locals);
                                l1.h_2 setHash = l1.j_2.g;
                                if (composer.O || !F4.j_2.a(composer.L(), hash)) {
                                    c.b_2.s(hash, composer, hash, setHash);
                                }
                                D0.d_2.X(composer, l1.j_2.d, materialized);
                                // delta may be null here, since this branch is reached while
                                // running whenever flag is false, the reading is null, or the gap
                                // is 2.0 or less.
                                String deltaText = TimeFormat.formatSignedDelta(delta);
                                long textColor = android.support.v4.media.session.b_2.Y(delta);
                                long titleBase = I3.v_2.S(84);
                                float titleScale = textScale.title;
                                I3.v_2.I(titleBase);
                                long fontSize = c.b_2.e(titleScale, titleBase, titleBase & 0xff00000000L);
                                long lineBase = I3.v_2.S(88);
                                I3.v_2.I(lineBase);
                                long lineHeight = I3.v_2.g0(G1.m_2.c(lineBase) * textScale.title,
                                        lineBase & 0xff00000000L);
                                A0.D1_2.b(deltaText, null, textColor, fontSize, z1.t_2.W, null, 0L, null, lineHeight, 0,
                                        false, 1, 0, UiComponents.numberStyle, composer, 196608, 3456, 52178);
                                // The same delta is also passed to b_2.d right after the number.
                                android.support.v4.media.session.b_2.d(delta, composer, 0);
                                String caption;
                                // Caption reads "contra a <description> · <time>" only when both a
                                // reading and its reference curve exist; every other case uses the
                                // text saying there is no reference lap yet.
                                if (reading != null) {
                                    SpeedCurve reference = reading.reference;
                                    if (reference != null) {
                                        // Reference total is formatted with
                                        // TimeFormat.formatLapTime and a second argument of 2.
                                        String time = TimeFormat.formatLapTime(reference.total, 2);
                                        caption = "contra a " + reference.description + " \u00b7 " + time;
                                        if (caption == null) {
                                            caption = "sem volta de refer\u00eancia ainda";
                                        }
                                    } else {
                                        caption = "sem volta de refer\u00eancia ainda";
                                    }
                                } else {
                                    caption = "sem volta de refer\u00eancia ainda";
                                }
                                // Locale.ROOT keeps uppercasing the same on every device locale,
                                // so a letter such as i is not changed by Turkish casing rules.
                                String upperCaption = caption.toUpperCase(Locale.ROOT);
                                F4.j_2.d(upperCaption, "toUpperCase(...)");
                                long captionColor = AppColors.primary;
                                // Caption uses the same base, multiplier, weight and spacing as
                                // the GPS-lost caption, in the primary colour.
                                long captionBase = I3.v_2.S(14);
                                I3.v_2.I(captionBase);
                                long captionSize = I3.v_2.g0(G1.m_2.c(captionBase) * textScale.caption,
                                        captionBase & 0xff00000000L);
                                z1.t_2 captionWeight = z1.t_2.V;
                                long letterSpacing = I3.v_2.R(0.8);
                                A0.D1_2.b(upperCaption,
                                        androidx.compose.foundation.layout.a_2.k(companion, 0.0F, 6, 0.0F, 0.0F, 13),
                                        captionColor, captionSize, captionWeight, null, letterSpacing, null, 0L, 2,
                                        false, 1, 0, null, composer, 12779568, 3120, 120656);
                                composer.q(true);
                                composer.q(false);
                            }
                        }
                    }
                    // Returned after any of the four mode-0 outcomes or the skip.
                    return unit;
                }
            default:
                {
                    // Receiver here is the BoxWithConstraints scope, whose b() and a() values
                    // decide orientation and height below.
                    n0.s_2 scope = (n0.s_2) receiver;
                    D0.p_2 composer = (D0.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    F4.j_2.e(scope, "$this$BoxWithConstraints");
                    // Same changed-bits test as mode 0, inlined: add 4 or 2 from composer.g(scope)
                    // when neither is set, then skip only if the masked bits are 18 and
                    // composer.C() is true.
                    if ((((changed & 6) == 0 ? changed | (composer.g(scope) ? 4 : 2) : changed) & 0x13) == 18
                            && composer.C()) {
                        composer.P();
                    } else {
                        // Landscape is 1 only when b() is strictly greater than a(); equal values
                        // fall to portrait.
                        int landscape = Float.compare(scope.b(), scope.a()) > 0 ? 1 : 0;
                        // The a() value is also the height budget for the portrait content
                        // calculation.
                        float maxHeight = scope.a();
                        // Multiplies the fixed amounts 92, 64 and the base height in the portrait
                        // calculation.
                        float density = ((G1.b_2) composer.l(m1.f0_2.f)).q();
                        AreaOption area = (AreaOption) readingOrArea;
                        int showControls;
                        // Controls show only while running and outside MOTOR; a null area while
                        // running still shows them.
                        if (running && area != AreaOption.MOTOR) {
                            showControls = 1;
                        } else {
                            showControls = 0;
                        }
                        n0.e0_2 rowScope = n0.e0_2.a;
                        P0.f_2 start = P0.b_2.b0;
                        // Read through getValue only in the layouts that have an area.
                        D0.X0_2 statsState = (D0.b0_2) titleOrState;
                        AppController controller = (AppController) lapOrController;
                        L0.a_2 panel = (L0.a_2) actionOrPanel;
                        P0.m_2 companion = P0.m_2.a;
                        // Three layouts: two columns for landscape with an area, one column for
                        // landscape without, and one column for portrait whether or not an area is
                        // set.
                        if (landscape != 0 && area != null) {
                            // Landscape with an area: two columns side by side
                            composer.V(-1503988735);
                            P0.p_2 fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                            n0.M_2 horizontalStart = n0.j_2.a;
                            n0.c0_2 rowPolicy = n0.a0_2.b(new n0.g_2(12), P0.b_2.Y, composer, 6);
                            int hash = composer.P;
                            D0.m0_2 locals = composer.n();
                            P0.p_2 materialized = P0.a_2.c(composer, fillMaxSize);
                            l1.k_2.N.getClass();
                            l1.i_2 constructor = l1.j_2.b;
                            composer.Z();
                            if (composer.O) {
                                composer.m(constructor);
                            } else {
                                composer.i0();
                            }
                            l1.h_2 setPolicy = l1.j_2.f;
                            D0.d_2.X(composer, setPolicy, rowPolicy);
                            l1.h_2 setLocals = l1.j_2.e;
                            D0.d_2.X(composer, setLocals, locals);
                            l1.h_2 setHash = l1.j_2.g;
                            if (composer.O || !F4.j_2.a(composer.L(), hash)) {
                                c.b_2.s(hash, composer, hash, setHash);
                            }
                            l1.h_2 setModifier = l1.j_2.d;
                            D0.d_2.X(composer, setModifier, materialized);
                            // Left column is passed 1.2 and the right column 1.0 through the same
                            // rowScope call.
                            P0.p_2 leftWeighted = rowScope.a(companion, 1.2F, true);
                            P0.p_2 fillMaxHeight = androidx.compose.foundation.layout.c_2.b;
                            P0.p_2 leftModifier = leftWeighted.e(fillMaxHeight);
                            n0.d_2 top = n0.j_2.c;
                            n0.u_2 leftPolicy = n0.t_2.a(top, start, composer, 0);
                            int leftHash = composer.P;
                            D0.m0_2 leftLocals = composer.n();
                            P0.p_2 leftMaterialized = P0.a_2.c(composer, leftModifier);
                            composer.Z();
                            if (composer.O) {
                                composer.m(constructor);
                            } else {
                                composer.i0();
                            }
                            D0.d_2.X(composer, setPolicy, leftPolicy);
                            D0.d_2.X(composer, setLocals, leftLocals);
                            if (composer.O || !F4.j_2.a(composer.L(), leftHash)) {
                                c.b_2.s(leftHash, composer, leftHash, setHash);
                            }
                            D0.d_2.X(composer, setModifier, leftMaterialized);
                            composer.V(770824225);
                            // Header only while running; the calls around it run either way.
                            if (running) {
                                SessionWidgets.header(controller, composer, 0);
                            }
                            composer.q(false);
                            P0.p_2 weightModifier = n0.v_2.a();
                            P0.p_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                            // Content goes into the left column after the header, with n0.v_2.a()
                            // combined with full width.
                            content.e(weightModifier.e(fillMaxWidth), composer, 48);
                            composer.q(true);
                            P0.p_2 rightModifier = rowScope.a(companion, 1.0F, true).e(fillMaxHeight);
                            n0.u_2 rightPolicy = n0.t_2.a(top, start, composer, 0);
                            int rightHash = composer.P;
                            D0.m0_2 rightLocals = composer.n();
                            P0.p_2 rightMaterialized = P0.a_2.c(composer, rightModifier);
                            composer.Z();
                            if (composer.O) {
                                composer.m(constructor);
                            } else {
                                composer.i0();
                            }
                            D0.d_2.X(composer, setPolicy, rightPolicy);
                            D0.d_2.X(composer, setLocals, rightLocals);
                            if (composer.O || !F4.j_2.a(composer.L(), rightHash)) {
                                c.b_2.s(rightHash, composer, rightHash, setHash);
                            }
                            D0.d_2.X(composer, setModifier, rightMaterialized);
                            composer.V(770830529);
                            // Controls lead the right column, with a bottom offset argument of 6,
                            // only when showControls is 1.
                            if (showControls != 0) {
                                SessionWidgets.controls(controller,
                                        androidx.compose.foundation.layout.a_2.k(companion, 0.0F, 0.0F, 0.0F, 6, 7),
                                        composer, 48, 0);
                            }
                            composer.q(false);
                            // Stats value is read from the state here; the area passed with it is
                            // readingOrArea cast again, the same object as area.
                            FixedSample stats = (FixedSample) statsState.getValue();
                            P0.p_2 statsModifier = n0.v_2.a().e(fillMaxWidth);
                            android.support.v4.media.session.b_2.b(controller, raceState, (AreaOption) readingOrArea,
                                    stats, statsModifier, composer, 64);
                            // Panel is the last item in the right column, at full width.
                            panel.e(fillMaxWidth, composer, 54);
                            composer.q(true);
                            composer.q(true);
                            composer.q(false);
                        } else if (landscape != 0) {
                            // Landscape without an area
                            composer.V(-1503964809);
                            // Single column holding header, content, then a row with controls or a
                            // filler next to the panel.
                            P0.p_2 fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                            n0.u_2 columnPolicy = n0.t_2.a(n0.j_2.c, start, composer, 0);
                            int hash = composer.P;
                            D0.m0_2 locals = composer.n();
                            P0.p_2 materialized = P0.a_2.c(composer, fillMaxSize);
                            l1.k_2.N.getClass();
                            l1.i_2 constructor = l1.j_2.b;
                            composer.Z();
                            if (composer.O) {
                                composer.m(constructor);
                            } else {
                                composer.i0();
                            }
                            l1.h_2 setPolicy = l1.j_2.f;
                            D0.d_2.X(composer, setPolicy, columnPolicy);
                            l1.h_2 setLocals = l1.j_2.e;
                            D0.d_2.X(composer, setLocals, locals);
                            l1.h_2 setHash = l1.j_2.g;
                            if (composer.O || !F4.j_2.a(composer.L(), hash)) {
                                c.b_2.s(hash, composer, hash, setHash);
                            }
                            l1.h_2 setModifier = l1.j_2.d;
                            D0.d_2.X(composer, setModifier, materialized);
                            composer.V(573129186);
                            if (running) {
                                SessionWidgets.header(controller, composer, 0);
                            }
                            composer.q(false);
                            P0.p_2 weightModifier = n0.v_2.a();
                            P0.p_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                            content.e(weightModifier.e(fillMaxWidth), composer, 48);
                            // Row that follows the content and holds controls or filler plus the
                            // panel.
                            n0.c0_2 rowPolicy = n0.a0_2.b(new n0.g_2(12), P0.b_2.a0, composer, 54);
                            int rowHash = composer.P;
                            D0.m0_2 rowLocals = composer.n();
                            P0.p_2 rowMaterialized = P0.a_2.c(composer, fillMaxWidth);
                            composer.Z();
                            if (composer.O) {
                                composer.m(constructor);
                            } else {
                                composer.i0();
                            }
                            D0.d_2.X(composer, setPolicy, rowPolicy);
                            D0.d_2.X(composer, setLocals, rowLocals);
                            if (composer.O || !F4.j_2.a(composer.L(), rowHash)) {
                                c.b_2.s(rowHash, composer, rowHash, setHash);
                            }
                            D0.d_2.X(composer, setModifier, rowMaterialized);
                            // Without controls, n0.c_2.b receives the same 1.2 argument, so the
                            // panel beside it is passed 1.0 in both cases.
                            if (showControls != 0) {
                                composer.V(770852876);
                                SessionWidgets.controls(controller, rowScope.a(companion, 1.2F, true), composer, 0, 0);
                            } else {
                                composer.V(770854399);
                                n0.c_2.b(composer, rowScope.a(companion, 1.2F, true));
                            }
                            composer.q(false);
                            panel.e(rowScope.a(companion, 1.0F, true), composer, 48);
                            composer.q(true);
                            composer.q(true);
                            composer.q(false);
                        } else {
                            // Portrait: single column
                            composer.V(-1503948664);
                            // Portrait column: header, content, controls, stats and panel in that
                            // order.
                            P0.p_2 fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                            n0.u_2 columnPolicy = n0.t_2.a(n0.j_2.c, start, composer, 0);
                            int hash = composer.P;
                            D0.m0_2 locals = composer.n();
                            P0.p_2 materialized = P0.a_2.c(composer, fillMaxSize);
                            l1.k_2.N.getClass();
                            l1.i_2 constructor = l1.j_2.b;
                            composer.Z();
                            if (composer.O) {
                                composer.m(constructor);
                            } else {
                                composer.i0();
                            }
                            D0.d_2.X(composer, l1.j_2.f, columnPolicy);
                            D0.d_2.X(composer, l1.j_2.e, locals);
                            l1.h_2 setHash = l1.j_2.g;
                            if (composer.O || !F4.j_2.a(composer.L(), hash)) {
                                c.b_2.s(hash, composer, hash, setHash);
                            }
                            D0.d_2.X(composer, l1.j_2.d, materialized);
                            composer.V(573144802);
                            if (running) {
                                SessionWidgets.header(controller, composer, 0);
                            }
                            composer.q(false);
                            // Without an area, content takes n0.v_2.a() with full width, as in the
                            // landscape layouts, and no stats follow.
                            if (area == null) {
                                composer.V(573146926);
                                content.e(n0.v_2.a().e(androidx.compose.foundation.layout.c_2.a), composer, 48);
                                composer.q(false);
                            } else {
                                composer.V(587766589);
                                // Height left for the content after fixed chrome and the optional controls
                                float available = maxHeight - 92.0F * density - (showControls != 0 ? 64.0F * density : 0.0F);
                                // Content height is the smaller of base times density times 1.06
                                // (base 200 without a track, otherwise R(...) plus 170) and
                                // available minus the larger of 160 and 30 percent of available;
                                // with density 1, maxHeight 800, controls shown and no track,
                                // available is 644 and min(212, 644 - 193.2 = 450.8) gives 212.
                                float contentHeight = Math.min((track == null ? 200.0F
                                        : android.support.v4.media.session.b_2.R(1.0F, 1.0F, 1.0F, flag) + 170.0F)
                                        * density * 1.06F, available - Math.max(160.0F, 0.3F * available));
                                // A floor of 45 percent of available replaces a smaller result: in
                                // that example 289.8 replaces 212, while at maxHeight 400 without
                                // controls available 308 gives min(212, 148) = 148, above the
                                // 138.6 floor.
                                float minHeight = available * 0.45F;
                                content.e(androidx.compose.foundation.layout.c_2.d(companion,
                                        contentHeight < minHeight ? minHeight : contentHeight)
                                        .e(androidx.compose.foundation.layout.c_2.a), composer, 48);
                                composer.q(false);
                            }
                            composer.V(573168033);
                            if (showControls != 0) {
                                // In portrait the controls follow the content with a null modifier
                                // and a last argument of 2, unlike the landscape calls.
                                SessionWidgets.controls(controller, null, composer, 0, 2);
                            }
                            composer.q(false);
                            composer.V(573169619);
                            // Stats appear only with an area, after the controls with a top offset
                            // of 8.
                            if (area != null) {
                                FixedSample stats = (FixedSample) statsState.getValue();
                                P0.p_2 statsModifier = androidx.compose.foundation.layout.a_2.k(n0.v_2.a()
                                        .e(androidx.compose.foundation.layout.c_2.a), 0.0F, 8, 0.0F, 0.0F, 13);
                                android.support.v4.media.session.b_2.b(controller, raceState, area, stats,
                                        statsModifier, composer, 64);
                            }
                            composer.q(false);
                            // Panel ends every portrait column at full width.
                            panel.e(androidx.compose.foundation.layout.c_2.a, composer, 54);
                            composer.q(true);
                            composer.q(false);
                        }
                        // Runs after whichever layout drew, placed with the box's Q alignment.
                        P0.h_2 bottomCenter = P0.b_2.Q;
                        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                        android.support.v4.media.session.b_2.c(controller, boxScope.a(bottomCenter), composer, 0);
                        Double distance = (Double) scaleOrDistance;
                        // Warn when the driver is outside the track area
                        if (distance != null && track != null) {
                            // Message reads "Você está <distance> de <track name>: nenhuma volta
                            // vai contar.", telling the driver how far they are from the named
                            // track and that no lap will count; the distance text comes from
                            // b_2.v0.
                            String message = c.b_2.l(c.b_2.o("Voc\u00ea est\u00e1 ",
                                    android.support.v4.media.session.b_2.v0(distance), " de "), track.name,
                                    ": nenhuma volta vai contar.");
                            long textColor = W0.r_2.b;
                            long fontSize = I3.v_2.S(14);
                            z1.t_2 weight = z1.t_2.W;
                            // Warning uses the same Q alignment as the element above, at full
                            // width, over warningBackground with roundedShape and padding 8.
                            A0.D1_2.b(message,
                                    androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.a(
                                    boxScope.a(bottomCenter).e(androidx.compose.foundation.layout.c_2.a),
                                    AppColors.warningBackground, UiComponents.roundedShape), 8), textColor, fontSize, weight,
                                    null, 0L, new F1.i_2(3), 0L, 0, false, 0, 0, null, composer, 200064, 0, 130512);
                        }
                    }
                    // Unit value returned whether or not the session layout was skipped.
                    return unit;
                }
        }
    }
}
