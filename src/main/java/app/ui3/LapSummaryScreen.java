/*
 * Draws a lap summary panel in up to four parts. When showPrediction is true, a row comes first: a
 * weighted column with the content slot and the title, and an end-aligned column with the
 * "PREVISÃO" label and the forecast time. Then come a stats row with the last and best lap times
 * and a bottom row with the ideal time and the personal best. Last, a bordered warning box appears
 * when no lap is given and the race has a warning. Each layout node uses the same steps: read
 * composer.P and composer.n(), materialize the modifier, call composer.Z(), create or reuse the
 * node depending on composer.O, set the measure policy, local map, key hash and modifier, then
 * close it with composer.q(true).
 */
package app.ui3;


import app.data.DeviceHelper;
import app.lap.Lap;
import app.lap.LapReading;
import app.lap.Track2;
import app.support.ComposeSupport;
import app.support.StringFormat;
import app.telemetry.Alert;
import app.telemetry.RaceState;

import java.util.Locale;

public final class LapSummaryScreen implements E4.e_2 {
    public final boolean showPrediction;
    public final RaceState lapData;
    public final Lap lap;
    public final L0.a_2 content;
    public final TextScale dimensions;
    public final String title;
    public final boolean ignorePrediction;
    public final LapReading prediction;
    public final Track2 sessionInfo;

    public LapSummaryScreen(boolean showPrediction, RaceState lapData, Lap lap, L0.a_2 content, TextScale dimensions, String title, boolean ignorePrediction, LapReading prediction, Track2 sessionInfo) {
        this.showPrediction = showPrediction;
        this.lapData = lapData;
        this.lap = lap;
        this.content = content;
        this.dimensions = dimensions;
        this.title = title;
        this.ignorePrediction = ignorePrediction;
        this.prediction = prediction;
        this.sessionInfo = sessionInfo;
    }

    @Override
    public final Object f(Object o, Object o2) {
        D0.p_2 composer = (D0.p_2) o;
        // When the low two bits of the flags equal 2 and composer.C() is true, only composer.P()
        // runs and nothing is emitted. For example, flags 6 give 6 & 3 = 2.
        if ((((Number) o2).intValue() & 3) == 2 && composer.C()) {
            composer.P();
        } else {
            // This group is closed by q(false) after the if block whether or not the prediction
            // row is emitted, so the open and close calls balance on both paths.
            composer.V(-540170912);
            n0.e0_2 rowScope = n0.e0_2.a;
            P0.m_2 modifier = P0.m_2.a;
            // This stays null unless a warning delta exists and predicting is true. It later
            // drives both the warning accent colour and the delta suffix on the warning text.
            Double warningValue = null;
            boolean predicting = this.showPrediction;
            TextScale scale = this.dimensions;
            if (predicting) {
                P0.p_2 fillMax = androidx.compose.foundation.layout.c_2.a;
                P0.g_2 centerVertically = P0.b_2.a0;
                n0.c0_2 rowPolicy = n0.a0_2.b(n0.j_2.a, centerVertically, composer, 48);
                int keyHash = composer.P;
                D0.m0_2 localMap = composer.n();
                P0.p_2 materialized = P0.a_2.c(composer, fillMax);
                l1.k_2.N.getClass();
                l1.i_2 constructor = l1.j_2.b;
                composer.Z();
                if (composer.O) {
                    composer.m(constructor);
                } else {
                    composer.i0();
                }
                l1.h_2 setMeasurePolicy = l1.j_2.f;
                D0.d_2.X(composer, setMeasurePolicy, rowPolicy);
                l1.h_2 setLocalMap = l1.j_2.e;
                D0.d_2.X(composer, setLocalMap, localMap);
                l1.h_2 setKeyHash = l1.j_2.g;
                // The key hash is written only while inserting (composer.O) or when the value read
                // from composer.L() differs from keyHash. Every later node repeats this check.
                if (composer.O || !F4.j_2.a(composer.L(), keyHash)) {
                    ComposeSupport.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                l1.h_2 setModifier = l1.j_2.d;
                D0.d_2.X(composer, setModifier, materialized);
                P0.p_2 weighted = rowScope.a(modifier, 1.0F, true);
                n0.d_2 top = n0.j_2.c;
                n0.u_2 columnPolicy = n0.t_2.a(top, P0.b_2.b0, composer, 0);
                int keyHash2 = composer.P;
                D0.m0_2 localMap2 = composer.n();
                P0.p_2 materializedWeighted = P0.a_2.c(composer, weighted);
                composer.Z();
                if (composer.O) {
                    composer.m(constructor);
                } else {
                    composer.i0();
                }
                D0.d_2.X(composer, setMeasurePolicy, columnPolicy);
                D0.d_2.X(composer, setLocalMap, localMap2);
                if (composer.O || !F4.j_2.a(composer.L(), keyHash2)) {
                    ComposeSupport.applyKeyHash(keyHash2, composer, keyHash2, setKeyHash);
                }
                D0.d_2.X(composer, setModifier, materializedWeighted);
                Integer six = 6;
                // The caller's content slot runs with 6 as its flags, inside the weighted column
                // and above the title.
                this.content.f(composer, six);
                long pureWhite = PanelColors.pureWhite;
                long titleSize = I3.v_2.S(56);
                float titleScale = scale.title;
                I3.v_2.I(titleSize);
                // The title size S(56) is scaled by scale.title, keeping the bits of the packed
                // long selected by the 0xFF00000000L mask.
                long titleFont = ComposeSupport.scaleTextSize(titleScale, titleSize, titleSize & 0xFF00000000L);
                long lineSize = I3.v_2.S(58);
                I3.v_2.I(lineSize);
                float lineValue = G1.m_2.c(lineSize);
                float titleFactor = scale.title;
                // The line height is computed inline: the value from G1.m_2.c times the title
                // scale, repacked with the same masked bits. If the value is 58 and the scale is
                // 1.5, the result is 87.
                long lineHeight = I3.v_2.g0(lineValue * titleFactor, lineSize & 0xFF00000000L);
                z1.t_2 bold = z1.t_2.W;
                u1.J_2 textStyle = UiComponents.defaultTextStyle;
                A0.D1_2.b(this.title, null, pureWhite, titleFont, bold, null, 0L, null, lineHeight, 0, false, 1, 0, textStyle, composer, 196608, 3456, 52178);
                // This closes the weighted title column before the end-aligned forecast column
                // opens.
                composer.q(true);
                n0.u_2 endColumnPolicy = n0.t_2.a(top, P0.b_2.d0, composer, 48);
                int keyHash3 = composer.P;
                D0.m0_2 localMap3 = composer.n();
                P0.p_2 materializedModifier = P0.a_2.c(composer, modifier);
                composer.Z();
                if (composer.O) {
                    composer.m(constructor);
                } else {
                    composer.i0();
                }
                D0.d_2.X(composer, setMeasurePolicy, endColumnPolicy);
                D0.d_2.X(composer, setLocalMap, localMap3);
                if (composer.O || !F4.j_2.a(composer.L(), keyHash3)) {
                    ComposeSupport.applyKeyHash(keyHash3, composer, keyHash3, setKeyHash);
                }
                D0.d_2.X(composer, setModifier, materializedModifier);
                long gray = PanelColors.mutedGray;
                long labelSize = I3.v_2.S(14);
                I3.v_2.I(labelSize);
                // The label uses the caption scale, not the title scale. The size is 14 times
                // scale.caption.
                long labelFont = I3.v_2.g0(G1.m_2.c(labelSize) * scale.caption, labelSize & 0xFF00000000L);
                z1.t_2 medium = z1.t_2.V;
                A0.D1_2.b("PREVIS\u00c3O", null, gray, labelFont, medium, null, I3.v_2.R(0.8), null, 0L, 0, false, 0, 0, null, composer, 12779526, 0, 130898);
                Double forecast;
                LapReading lapReading;
                // The forecast is null when ignorePrediction is set or there is no prediction. The
                // null is still passed to formatSignedTime with 2 as its second argument.
                if (!this.ignorePrediction && (lapReading = this.prediction) != null) {
                    forecast = lapReading.forecast;
                } else {
                    forecast = null;
                }
                String text = DeviceHelper.formatSignedTime(forecast, 2);
                long valueSize = I3.v_2.S(30);
                I3.v_2.I(valueSize);
                // Both the value size 30 and its line height 32 are scaled by titleFactor, which
                // is scale.title.
                long valueFont = ComposeSupport.scaleTextSize(titleFactor, valueSize, valueSize & 0xFF00000000L);
                long valueLine = I3.v_2.S(32);
                I3.v_2.I(valueLine);
                A0.D1_2.b(text, null, pureWhite, valueFont, medium, null, 0L, null, ComposeSupport.scaleTextSize(titleFactor, valueLine, valueLine & 0xFF00000000L), 0, false, 1, 0, textStyle, composer, 196608, 3456, 52178);
                // These two closes end the forecast column and then the outer row, in reverse
                // order of opening.
                composer.q(true);
                composer.q(true);
            }
            composer.q(false);
            RaceState race = this.lapData;
            // lastLap may be null. Later steps pass null to the formatter and fall back to white
            // in that case.
            Lap lastLap = (Lap) r4.l_2.K0(race.laps);
            P0.p_2 fillMax = androidx.compose.foundation.layout.c_2.a;
            P0.p_2 padded = UiComponents.withPadding(fillMax, false, 7);
            n0.M_2 start = n0.j_2.a;
            n0.c0_2 rowPolicy = n0.a0_2.b(start, P0.b_2.Y, composer, 0);
            int keyHash = composer.P;
            D0.m0_2 localMap = composer.n();
            P0.p_2 materializedPadded = P0.a_2.c(composer, padded);
            l1.k_2.N.getClass();
            l1.i_2 constructor = l1.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            l1.h_2 setMeasurePolicy = l1.j_2.f;
            D0.d_2.X(composer, setMeasurePolicy, rowPolicy);
            l1.h_2 setLocalMap = l1.j_2.e;
            D0.d_2.X(composer, setLocalMap, localMap);
            l1.h_2 setKeyHash = l1.j_2.g;
            if (composer.O || !F4.j_2.a(composer.L(), keyHash)) {
                ComposeSupport.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            l1.h_2 setModifier = l1.j_2.d;
            D0.d_2.X(composer, setModifier, materializedPadded);
            Track2 track = this.sessionInfo;
            // Both stat labels switch on track.closed, choosing "volta" wording when it is true
            // and "passada" wording otherwise.
            String lapLabel = track.closed ? "\u00daltima volta" : "\u00daltima passada";
            String lapTime = DeviceHelper.formatSignedTime(lastLap != null ? Double.valueOf(lastLap.lapTime) : null, 2);
            P0.p_2 weighted2 = rowScope.a(modifier, 1.0F, true);
            // Gray is used only when a last lap exists and is not complete. A null or complete lap
            // is shown in white.
            long valueColor = lastLap != null && !lastLap.complete ? PanelColors.mutedGray : PanelColors.pureWhite;
            long pureWhite = PanelColors.pureWhite;
            TextScale statScale = this.dimensions;
            android.support.v4.media.session.b_2.C(lapLabel, lapTime, weighted2, valueColor, pureWhite, statScale, composer, 0);
            long bestColor;
            // bestColor is assigned inside the argument list, so forestGreen fills both colour
            // parameters of the best-lap stat.
            android.support.v4.media.session.b_2.C(track.closed ? "Melhor volta" : "Melhor passada", DeviceHelper.formatSignedTime(race.bestSession, 2),
                    rowScope.a(modifier, 1.0F, true), bestColor = PanelColors.forestGreen, bestColor, statScale, composer, 0);
            // This closes the stats row before the bottom row opens.
            composer.q(true);
            n0.c0_2 bottomPolicy = n0.a0_2.b(start, P0.b_2.Z, composer, 48);
            int keyHash2 = composer.P;
            D0.m0_2 localMap2 = composer.n();
            P0.p_2 materializedRow = P0.a_2.c(composer, fillMax);
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            D0.d_2.X(composer, setMeasurePolicy, bottomPolicy);
            D0.d_2.X(composer, setLocalMap, localMap2);
            if (composer.O || !F4.j_2.a(composer.L(), keyHash2)) {
                ComposeSupport.applyKeyHash(keyHash2, composer, keyHash2, setKeyHash);
            }
            D0.d_2.X(composer, setModifier, materializedRow);
            // The V and q(false) pair surrounds the splits check, so this group exists whether or
            // not the ideal text is drawn.
            composer.V(1627891943);
            // The ideal time appears only when the track has at least one split.
            if (!track.splits.isEmpty()) {
                String text2 = StringFormat.concat("IDEAL ", DeviceHelper.formatSignedTime(race.ideal, 2));
                long trackColor = PanelColors.mutedGray;
                long gray2 = I3.v_2.S(15);
                float labelScale = scale.caption;
                I3.v_2.I(gray2);
                A0.D1_2.b(text2, null, trackColor, ComposeSupport.scaleTextSize(labelScale, gray2, gray2 & 0xFF00000000L), z1.t_2.V, null, I3.v_2.R(0.6), null, 0L, 0,
                        false, 1, 0, UiComponents.defaultTextStyle, composer, 12779520, 3072, 57170);
            }
            composer.q(false);
            // A weight-1 element sits between the ideal text and the personal-best label.
            n0.c_2.b(composer, rowScope.a(modifier, 1.0F, true));
            long trackColor2 = PanelColors.mutedGray;
            long gray3 = I3.v_2.S(15);
            float labelScale = scale.caption;
            I3.v_2.I(gray3);
            A0.D1_2.b("MINHA MELHOR ", null, trackColor2, ComposeSupport.scaleTextSize(labelScale, gray3, gray3 & 0xFF00000000L), z1.t_2.V, null, I3.v_2.R(0.6),
                    null, 0L, 0, false, 0, 0, null, composer, 12779526, 0, 130898);
            Double bestTrack = race.bestTrack;
            String trackText = DeviceHelper.formatSignedTime(bestTrack, 2);
            // The best time is pale green when bestTrack exists. Otherwise it uses the same gray
            // as its label.
            long foregroundColor = bestTrack != null ? PanelColors.paleGreen : trackColor2;
            long bold2 = I3.v_2.S(15);
            I3.v_2.I(bold2);
            float bestValue = G1.m_2.c(bold2);
            float bestSize = scale.caption;
            long bestFont = I3.v_2.g0(bestValue * bestSize, bold2 & 0xFF00000000L);
            z1.t_2 bold = z1.t_2.W;
            A0.D1_2.b(trackText, null, foregroundColor, bestFont, bold, null, 0L, null, 0L, 0, false, 1, 0, UiComponents.defaultTextStyle, composer, 196608, 3072, 57298);
            // This closes the bottom row.
            composer.q(true);
            // The warning box is drawn only when no lap was passed in and the race has a warning.
            if (this.lap == null) {
                Alert carWarning = race.warning;
                if (carWarning != null) {
                    Double alertValue = carWarning.delta;
                    // The delta is kept only while predicting. Otherwise warningValue stays null,
                    // and both the accent colour and the suffix are derived from null.
                    if (alertValue != null && predicting) {
                        warningValue = alertValue;
                    }
                    P0.p_2 background = androidx.compose.foundation.a_2.a(fillMax, PanelColors.panelBackground, W0.G_2.a);
                    long accentColor = android.support.v4.media.session.b_2.Y(warningValue);
                    float inset = 8;
                    // The inset of 8 is used as the border argument and as two of the four padding
                    // arguments, together with 18 and 10.
                    P0.p_2 paddedContent = androidx.compose.foundation.layout.a_2.j(UiComponents.withBorder(background, accentColor, inset), 18, inset, 10, inset);
                    j1.F_2 boxPolicy = n0.p_2.e(P0.b_2.S, false);
                    int keyHash3 = composer.P;
                    D0.m0_2 localMap3 = composer.n();
                    P0.p_2 materializedBox = P0.a_2.c(composer, paddedContent);
                    composer.Z();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.i0();
                    }
                    D0.d_2.X(composer, setMeasurePolicy, boxPolicy);
                    D0.d_2.X(composer, setLocalMap, localMap3);
                    if (composer.O || !F4.j_2.a(composer.L(), keyHash3)) {
                        ComposeSupport.applyKeyHash(keyHash3, composer, keyHash3, setKeyHash);
                    }
                    D0.d_2.X(composer, setModifier, materializedBox);
                    String formatted;
                    // The suffix is empty when there is no value. Otherwise it is three spaces
                    // plus the signed delta, so text "X" becomes "X   " followed by the delta.
                    if (warningValue == null || (formatted = StringFormat.concat("   ", DeviceHelper.formatSignedDelta(warningValue.doubleValue()))) == null) {
                        formatted = "";
                    }
                    // Upper-casing uses Locale.ROOT, so the device language does not change how
                    // the letters are converted.
                    String warningText = ComposeSupport.concat(new StringBuilder(), carWarning.text, formatted).toUpperCase(Locale.ROOT);
                    F4.j_2.d(warningText, "toUpperCase(...)");
                    long afterFont = I3.v_2.S(24);
                    I3.v_2.I(afterFont);
                    // The warning size 24 is scaled by bestSize, which holds scale.caption.
                    A0.D1_2.b(warningText, null, pureWhite, ComposeSupport.scaleTextSize(bestSize, afterFont, afterFont & 0xFF00000000L), bold, null, I3.v_2.R(0.4), null, 0L, 2,
                            false, 1, 0, null, composer, 12779520, 3120, 120658);
                    composer.q(true);
                }
            }
        }
        // The same value is returned on every path, including the skip path.
        return q4.n_2.a;
    }
}
