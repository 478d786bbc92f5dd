/*
 * Draws a 1080×1920 telemetry overlay for one lap onto a single reused bitmap, for the frame time
 * asked for by renderFrame. renderFrame turns the presentation time into session seconds and
 * paints, from top to bottom, the band masks, header, timer and delta, the speed, gear and bar
 * panel, the track map, the G-meter and the sector rows. Once the lap has ended it fades in a
 * summary screen. Every drawing helper shares canvas, fillPaint and strokePaint, so each one sets
 * the style, color and size it needs before it draws. Repeated calls for the same time return the
 * same bitmap without redrawing.
 */
package app.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import app.collections.CollectionUtils;
import app.collections.IterableUtils;
import app.collections.ListUtils;
import app.font.FontLoader;
import app.lap.TrackProjection;
import app.lap.Vec2;
import app.ranges.IntegerRange;
import app.ranges.Progression;
import app.ranges.ProgressionIterator;

import app.text.StringFormat;
import app.text.Strings;
import app.text.TimeFormat;
import app.util.Utils;
import app.util.ValuePair;
import app.video.FrameSource;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The frame source hands back the same Bitmap object on every call, so its contents are replaced
 * whenever a new time is rendered.
 */
public final class LapOverlayRenderer extends FrameSource {
    /**
     * Palette shared by every drawing call; all colors are opaque, and translucent fills are built
     * inline with Color.argb.
     */
    public static final int BLACK = Color.rgb(0, 0, 0);
    public static final int WHITE = Color.WHITE;
    public static final int GRAY = Color.rgb(155, 155, 160);
    public static final int BLUE = Color.rgb(45, 107, 255);
    public static final int GREEN = Color.rgb(34, 214, 91);
    public static final int RED = Color.rgb(255, 49, 49);
    public static final int ORANGE = Color.rgb(255, 159, 26);
    public static final int PURPLE = Color.rgb(180, 76, 255);

    /**
     * Timed channels, lap start and end, path and projection for the lap being drawn; all values
     * are sampled through valueAt at session time.
     */
    public final TelemetryData lap;
    public final RaceEntry lapInfo;
    /**
     * Added to the frame time in seconds, so frame time zero maps to this session time.
     */
    public final double timeOffset;
    /**
     * The screen band where the video stays visible; its top and bottom decide the layout mode and
     * where the telemetry panel starts.
     */
    public final RectF bounds;
    /**
     * True when the band starts above y=560, for example a top of 400; the layout then uses fixed
     * translucent bars instead of solid black masks.
     */
    public final boolean compact;
    /**
     * Fixed portrait canvas size; all coordinates in the class assume this 1080×1920 frame.
     */
    public final Bitmap frame;
    public final Canvas canvas;
    public final Typeface boldFont;
    public final Typeface semiBoldFont;
    public final Typeface mediumFont;
    public final Paint fillPaint;
    public final Paint strokePaint;
    /**
     * Starts at Long.MIN_VALUE so the first call always renders, since no real presentation time
     * matches it.
     */
    public long lastTime = Long.MIN_VALUE;

    /**
     * Builds the bitmap, canvas, fonts and paints once, so renderFrame only draws and does not
     * allocate them per frame.
     */
    public LapOverlayRenderer(Context context, TelemetryData volta, RaceEntry info, double timeOffset, RectF faixa) {
        this.lap = volta;
        this.lapInfo = info;
        this.timeOffset = timeOffset;
        this.bounds = faixa;
        this.frame = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        this.canvas = new Canvas(frame);

        // Fontes do recurso, com fallback para o padrão.
        Typeface carregada = FontLoader.load(context, 2131230720);
        // Each font falls back to a platform typeface when loading returns null, so text drawing
        // never receives a null font from this path.
        this.boldFont = carregada != null ? carregada : Typeface.DEFAULT_BOLD;
        carregada = FontLoader.load(context, 2131230723);
        this.semiBoldFont = carregada != null ? carregada : Typeface.DEFAULT_BOLD;
        carregada = FontLoader.load(context, 2131230721);
        this.mediumFont = carregada != null ? carregada : Typeface.DEFAULT;

        // The bitmap-filter flag matters for drawImageRow, which scales sponsor images through
        // this same paint.
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);

        // Faixa alta: usa barras semitransparentes fixas em vez de preencher acima e abaixo dela.
        this.compact = faixa.top < 560f;
    }

    /**
     * Sets only typeface and size on the shared fill paint, so it measures with the bold font
     * regardless of what is drawn next; drawText resets both before drawing.
     */
    public static float measureTextWidth(LapOverlayRenderer renderer, String text, float size) {
        Paint paint = renderer.fillPaint;
        paint.setTypeface(renderer.boldFont);
        paint.setTextSize(size);
        return paint.measureText(text);
    }

    // Texto alinhado à esquerda; com o bit 0x20 em defaults usa a fonte negrito no lugar de typeface.
    public static float drawLabel(LapOverlayRenderer renderer, String text, float x, float y, float size, int color,
            Typeface typeface, int defaults) {
        // 96 is 0x60 and includes bit 0x20, so it selects the bold font and ignores typeface
        // (callers pass null); 64 is 0x40, so the given typeface is used. Returns the measured
        // width.
        return renderer.drawText(text, x, y, size, color, (defaults & 0x20) != 0 ? renderer.boldFont : typeface,
                Paint.Align.LEFT);
    }

    @Override
    public final Bitmap renderFrame(long presentationTimeUs) {
        // Skips all drawing when the same timestamp is asked for again and returns the bitmap as
        // it was left.
        if (presentationTimeUs == lastTime) return frame;
        lastTime = presentationTimeUs;

        // Example: 2,500,000 µs with a timeOffset of 10 gives a session time of 12.5 s.
        double time = presentationTimeUs / 1_000_000.0 + timeOffset;
        // Clearing to transparent first lets the video show through wherever nothing is painted.
        frame.eraseColor(Color.TRANSPARENT);

        // Compact mode dims fixed strips above 680 and below 1250. Otherwise everything outside
        // the band is masked in opaque black.
        if (compact) {
            fillRect(0, 0, 1080f, 680f, Color.argb(170, 0, 0, 0));
            fillRect(0, 1250f, 1080f, 1920f, Color.argb(170, 0, 0, 0));
        } else {
            fillRect(0, 0, 1080f, bounds.top, BLACK);
            fillRect(0, bounds.bottom, 1080f, 1920f, BLACK);
        }

        TelemetryData volta = lap;
        // Negative before the lap starts; this value drives the timer, the delta visibility and
        // the sector reveal.
        double voltaTime = time - volta.start;

        // Marca no topo
        float brandWidth = measureTextWidth(this, "LAP", 40f) + 44f;
        // The badge is the measured text width plus 44 px, giving 22 px on each side of the text
        // that starts at x=82.
        fillSlant(60f, 236f, brandWidth, 54f, BLUE);
        drawLabel(this, "LAP", 82f, 278f, 40f, WHITE, null, 96);
        // Letter spacing stays on the shared paint, so it is reset to 0 right after SUITE;
        // otherwise every later text call would inherit the spacing.
        fillPaint.setLetterSpacing(0.1f);
        Typeface semi = semiBoldFont;
        drawLabel(this, "SUITE", 12f + (brandWidth + 60f), 278f, 36f, PURPLE, semi, 64);
        fillPaint.setLetterSpacing(0f);

        RaceEntry lapInfo = this.lapInfo;
        float rightEdge = 1080 - 60f;
        // Track and date are right-aligned at 60 px from the right edge; the date line is skipped
        // when it is empty.
        drawText(lapInfo.pista.toUpperCase(Locale.ROOT), rightEdge, 268f, 36f, GRAY, semi, Paint.Align.RIGHT);
        if (!lapInfo.data.isEmpty()) {
            drawText(lapInfo.data, rightEdge, 306f, 30f, GRAY, mediumFont, Paint.Align.RIGHT);
        }

        drawLabel(this, lapInfo.piloto.toUpperCase(Locale.ROOT), 60f, 392f, 76f, WHITE, null, 96);
        float carTop = 392f;
        // An empty team leaves carTop at 392, so the car line moves up to 440 instead of 492.
        if (!lapInfo.equipe.isEmpty()) {
            carTop = 444f;
            drawLabel(this, "@" + lapInfo.equipe, 60f, 444f, 44f, BLUE, semi, 64);
        }
        if (!lapInfo.carro.isEmpty()) {
            drawLabel(this, lapInfo.carro.toUpperCase(Locale.ROOT), 60f, carTop + 48f, 36f, GRAY, semi, 64);
        }

        // Sponsor logos sit right-aligned at the same edge, 64 px tall, each at most 150 px wide,
        // with the whole row held within 400 px.
        drawImageRow(lapInfo.patrocinios, rightEdge, 346f, 64f, 150f, 400f, false);

        // Volta selecionada
        String lapLabel = "VOLTA " + lapInfo.voltas;
        // Badge width is the label width plus 36 px, with the text inset 18 px from the left.
        fillSlant(60f, 520f, 36f + measureTextWidth(this, lapLabel, 34f), 46f, BLUE);
        drawLabel(this, lapLabel, 78f, 555f, 34f, WHITE, null, 96);

        // Cronômetro
        double sectorCumulative = 0.0;
        // Before the lap starts the timer shows 0. After the end it shows lapInfo.tempo with 2
        // decimals, in green. In between it shows the running time with 1 decimal.
        String mainTime = voltaTime < 0 ? TimeFormat.formatSignedTime(0.0, 1)
                : time > volta.end() ? TimeFormat.formatSignedTime(lapInfo.tempo, 2)
                : TimeFormat.formatSignedTime(voltaTime, 1);
        // The timer turns green only after the lap end, which matches the switch to the stored lap
        // time.
        drawLabel(this, mainTime, 56f, 650f, 118f, time > volta.end() ? GREEN : WHITE, null, 96);

        // Delta
        double delta = volta.valueAt(volta.delta, time);
        if (!Double.isNaN(delta) && voltaTime >= 0 && time <= volta.end()) {
            drawText("DELTA", rightEdge, 560f, 30f, GRAY, semi, Paint.Align.RIGHT);
            String deltaText = TimeFormat.formatSignedDelta(delta);
            drawText(deltaText, rightEdge, 650f, 96f, delta <= 0 ? GREEN : RED, boldFont, Paint.Align.RIGHT);
        }

        // Painel de telemetria
        float panelY = (compact ? 1250f : Math.max(bounds.bottom, 1250f)) + 30f;

        // panelY is 1280 in compact mode; otherwise it is 30 px below the lower of the band bottom
        // and 1250, so a band bottom of 1400 gives 1430.
        double speed = volta.valueAt(volta.speed, time);
        String speedText = Double.isNaN(speed) ? "—" : String.valueOf(Math.round(speed));
        float speedBottom = panelY + 150f;
        // drawLabel returns the text width and the digits start at x=54, so gearX falls about 6 px
        // past the end of the speed digits.
        float gearX = drawLabel(this, speedText, 54f, speedBottom, 170f, WHITE, null, 96) + 60f;
        drawLabel(this, "KM/H", gearX + 8f, speedBottom, 40f, GRAY, semi, 64);

        double gear = volta.valueAt(volta.gear, time);
        // The gear box spans gearX+120 to +220 and its digit is centered at +170; a gear of zero
        // or below is shown as N.
        if (!Double.isNaN(gear)) {
            fillRect(gearX + 120f, panelY + 20f, gearX + 220f, speedBottom, BLUE);
            drawText(gear <= 0 ? "N" : String.valueOf(Math.round(gear)), gearX + 170f, panelY + 132f, 110f, WHITE,
                    boldFont, Paint.Align.CENTER);
        }

        double rpm = volta.valueAt(volta.rpm, time);
        float barY = panelY + 20f;
        // The scale is at least 3000 rpm, or 4% above the lap's maximum. Example: maxRpm 8000
        // gives 8320, and 7500 rpm fills 0.90 of the bar.
        Float rpmFill = Double.isNaN(rpm) ? null : Float.valueOf((float) (rpm / Math.max(volta.maxRpm * 1.04, 3000.0)));
        drawBar(barY, "RPM", rpmFill,
                Double.isNaN(rpm) ? "—" : Strings.replace(String.format("%,d", Math.round(rpm)), ',', '.'), null);

        double throttle = volta.valueAt(volta.throttle, time);
        // Throttle and brake are read as percentages, so 100 fills the bar; passing a color
        // disables the rpm-style thresholds in drawBar.
        drawBar(barY + 60f, "ACEL", Double.isNaN(throttle) ? null : Float.valueOf((float) (throttle / 100)), null, GREEN);

        double brake = volta.valueAt(volta.brake, time);
        double longitudinal = volta.valueAt(volta.longitudinalG, time);
        // With no brake channel, a longitudinal reading stands in and the label gains an asterisk.
        // Example: −0.9 g divided by −1.2 gives a 0.75 fill.
        boolean usingLongitudinal = Double.isNaN(brake) && !Double.isNaN(longitudinal);
        Float brakeFill;
        if (!Double.isNaN(brake)) {
            brakeFill = (float) (brake / 100);
        } else if (usingLongitudinal) {
            brakeFill = (float) (-longitudinal / 1.2);
        } else {
            brakeFill = null;
        }
        drawBar(barY + 120f, usingLongitudinal ? "FREIO*" : "FREIO", brakeFill, null, RED);

        // Mapa da pista com a posição atual
        float mapTop = panelY + 200f;
        // Small map box, 270 by 160 px, placed left of the G-meter.
        RectF mapBounds = new RectF(60f, mapTop, 330f, mapTop + 160f);
        TrackProjection projection = volta.projection;
        Vec2 position;
        // The position dot needs a projection and both coordinates at this time; otherwise null is
        // passed and only the outline is drawn.
        if (projection != null) {
            double latitude = volta.valueAt(volta.latitude, time);
            double longitude = volta.valueAt(volta.longitude, time);
            if (!Double.isNaN(latitude) && !Double.isNaN(longitude)) {
                position = projection.toPlane(latitude, longitude);
            } else {
                position = null;
            }
        } else {
            position = null;
        }
        drawTrackMap(mapBounds, position, false);

        // G-meter com referência fixa e ponto dinâmico.
        float meterCx = 470f;
        // Reference rings at the full and half radius, plus crosshairs, are drawn even when no G
        // values are available.
        float meterCy = mapTop + 80f;
        float meterRadius = 78f;
        double lateral = volta.valueAt(volta.lateralG, time);
        strokePaint.setColor(Color.argb(90, 255, 255, 255));
        strokePaint.setStrokeWidth(3f);
        canvas.drawCircle(meterCx, meterCy, meterRadius, strokePaint);
        canvas.drawCircle(meterCx, meterCy, meterRadius / 2f, strokePaint);
        canvas.drawLine(meterCx - meterRadius, meterCy, meterCx + meterRadius, meterCy, strokePaint);
        canvas.drawLine(meterCx, meterCy - meterRadius, meterCx, meterCy + meterRadius, strokePaint);
        // Lateral moves the dot horizontally and longitudinal vertically; y is subtracted, so
        // positive longitudinal plots above the center. Both inputs are divided by 1.5 before
        // scaling by the radius.
        if (!Double.isNaN(lateral) && !Double.isNaN(longitudinal)) {
            float plotX = (float) E.i_2.w(lateral / 1.5, -1.0, 1.0) * meterRadius + meterCx;
            float plotY = meterCy - (float) E.i_2.w(longitudinal / 1.5, -1.0, 1.0) * meterRadius;
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(BLUE);
            canvas.drawCircle(plotX, plotY, 14f, fillPaint);
            strokePaint.setColor(WHITE);
            strokePaint.setStrokeWidth(4f);
            canvas.drawCircle(plotX, plotY, 14f, strokePaint);
        }

        // Tempos por trecho
        boolean finished = time > volta.end();
        // The sector rows use the same 160 px band from mapTop as the map and the G-meter.
        List<Double> sectors = lapInfo.tempos;
        // Each row is the gap between consecutive split points. There is an implicit 0 before the
        // first split and lapInfo.tempo after the last. For example, splits 30 and 62 with
        // distance 95 give rows 30, 32 and 33. A row is null when either bound is null or the end
        // is not after the start.
        Progression range = new IntegerRange(0, sectors.size(), 1);
        List<Double> rows = new ArrayList<>(CollectionUtils.sizeOrDefault(range));
        ProgressionIterator iterator = (ProgressionIterator) range.iterator();
        while (iterator.hasNext) {
            int index = iterator.nextValue();
            Double start = index == 0 ? Double.valueOf(0.0) : sectors.get(index - 1);
            Double end = index == sectors.size() ? Double.valueOf(lapInfo.tempo) : sectors.get(index);
            rows.add(start != null && end != null && end > start ? end - start : null);
        }

        // Rows appear only with at least one split, which gives two rows. Height example: 3 rows
        // give 160/3 − 8 ≈ 45.3 px, while 2 rows are capped at 56.
        if (rows.size() >= 2) {
            float rowHeight = Math.min(56f, 160f / rows.size() - 8f);
            float columnLeft = 620f;
            float columnRight = 920f;
            int rowIndex = 0;
            for (Double sector : rows) {
                int next = rowIndex + 1;
                if (rowIndex < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                // Null sectors are left out of the running total, so later rows compare against
                // the sum of the known sectors only.
                if (sector != null) sectorCumulative = sector + sectorCumulative;
                float top = (rowHeight + 8f) * rowIndex + mapTop;
                // A row reveals 0.05 s before the lap reaches its cumulative end. With rows 30 and
                // 32, the second shows from a lap time of 61.95 s, or at once after the finish.
                boolean reached = sector != null && (finished || voltaTime >= sectorCumulative - 0.05);
                boolean best = false;
                if (reached) {
                    // A revealed row turns purple when the paradas entry at the same index matches
                    // its time within 0.005 s.
                    Double bestTime = (Double) IterableUtils.getOrNull(rowIndex, lapInfo.paradas);
                    best = bestTime != null && Math.abs(bestTime - sector) < 0.005;
                }
                fillRect(columnLeft, top, columnRight, top + rowHeight,
                        best ? PURPLE : Color.argb(reached ? 90 : 45, 255, 255, 255));
                String rowLabel = StringFormat.concat("T", next);
                // Baseline at 72% of the row height; the label and time fonts scale with the row
                // at 0.6 and 0.62 of its height.
                float baseline = 0.72f * rowHeight + top;
                drawLabel(this, rowLabel, columnLeft + 16f, baseline, rowHeight * 0.6f, WHITE, semi, 64);
                String sectorText = reached ? TimeFormat.formatSignedTime(sector, 2) : "—";
                drawText(sectorText, columnRight - 16f, baseline, rowHeight * 0.62f, WHITE, boldFont, Paint.Align.RIGHT);
                rowIndex = next;
            }
        }

        drawLabel(this, "LAPSUITE.EXAMPLE", 60f, 1750f, 34f, BLUE, semi, 64);

        // Overlay de fim de volta
        if (time > volta.end()) {
            // Fades in over 0.5 s. At 0.2 s past the end, fade is 0.4 and alpha is 94; at fade 1
            // it reaches 235.
            float fade = (float) Math.min(1.0, (time - volta.end()) / 0.5);
            fillRect(0, 0, 1080f, 1920f, Color.argb((int) (235 * fade), 0, 0, 0));
            // Summary content is held back until fade reaches 0.6, which is 0.3 s after the end;
            // until then only the darkening is shown.
            if (fade < 0.6f) return frame;

            float centerX = 540f;
            String finishText = StringFormat.concat("VOLTA ", lapInfo.voltas);
            float finishWidth = measureTextWidth(this, finishText, 44f) + 50f;
            fillSlant(centerX - finishWidth / 2f, 330f, finishWidth, 62f, BLUE);
            drawText(finishText, centerX, 376f, 44f, WHITE, boldFont, Paint.Align.CENTER);

            Double dark = lapInfo.melhorTempo;
            // The lap counts as the session best when bestLap is within 0.0005 of
            // lapInfo.tempo.
            boolean absolute = dark != null && Math.abs(dark - lapInfo.tempo) < 0.0005;
            // Example: a lap of 92.4 against a best of 91.9 gets a white time and a sub-label
            // built from formatSignedDelta(0.5). With no best time the sub-label is empty and
            // skipped.
            drawText(TimeFormat.formatSignedTime(lapInfo.tempo, 2), centerX, 600f, 210f, absolute ? GREEN : WHITE,
                    boldFont, Paint.Align.CENTER);

            String labelText = absolute ? "MELHOR VOLTA DA SESSÃO"
                    : dark != null ? Utils.concat(TimeFormat.formatSignedDelta(lapInfo.tempo - dark),
                            " DA MELHOR DA SESSÃO") : "";
            if (!labelText.isEmpty()) {
                drawText(labelText, centerX, 680f, 44f, absolute ? GREEN : GRAY, semi, Paint.Align.CENTER);
            }

            // Large full-path outline, drawn green and thicker, with no position dot.
            drawTrackMap(new RectF(140f, 760f, 940f, 1160f), null, true);

            drawText(lapInfo.piloto.toUpperCase(Locale.ROOT), centerX, 1260f, 72f, WHITE, boldFont, Paint.Align.CENTER);
            float teamY = 1260f;
            if (!lapInfo.equipe.isEmpty()) {
                teamY = 1320f;
                drawText("@" + lapInfo.equipe, centerX, 1320f, 48f, BLUE, semi, Paint.Align.CENTER);
            }

            float metaY = teamY + 56f;
            List<String> metaParts = new ArrayList<>();
            // Car and track are joined with a middle dot, skipping empty values, so only the
            // non-empty ones appear.
            for (String value : ListUtils.listOf(new String[]{lapInfo.carro, lapInfo.pista})) {
                if (!value.isEmpty()) metaParts.add(value);
            }
            String metaJoined = IterableUtils.joinToString(metaParts, " · ", null, null, null, 62)
                    .toUpperCase(Locale.ROOT);
            drawText(metaJoined, centerX, metaY, 36f, GRAY, semi, Paint.Align.CENTER);
            float sponH = drawImageRow(lapInfo.patrocinios, centerX, metaY + 44f, 80f, 200f, 920f, true);
            // When sponsors are drawn, the trailing text moves down to metaY+224; otherwise it
            // sits at metaY+84.
            float sponRowBottom = sponH > 0 ? metaY + 140f : metaY;

            drawText("LAPSUITE.EXAMPLE", centerX, sponRowBottom + 84f, 40f, BLUE, boldFont, Paint.Align.CENTER);
        }

        return frame;
    }

    /**
     * Label at the left, optional value right-aligned at 920, and a 320×14 track 40 px below top.
     * With no color, the fill turns red above 0.90, orange above 0.75, and white below that.
     */
    public final void drawBar(float top, String label, Float fill, String value, Integer color) {
        float x = 600f;
        float labelBaseline = top + 30f;
        drawLabel(this, label, x, labelBaseline, 28f, GRAY, semiBoldFont, 64);
        if (value != null) {
            drawText(value, 920f, labelBaseline, 30f, WHITE, boldFont, Paint.Align.RIGHT);
        }
        float y = top + 40f;
        float width = 320f;
        fillRect(x, y, x + width, y + 14f, Color.argb(60, 255, 255, 255));
        if (fill != null) {
            // The thresholds and the fill width use this bounded value, so they compare against
            // the result of E.i_2.x rather than the raw fill.
            float bounded = E.i_2.x(fill, 0f, 1f);
            int barColor = color != null ? color : (bounded > 0.90f ? RED : (bounded > 0.75f ? ORANGE : WHITE));
            fillRect(x, y, width * bounded + x, y + 14f, barColor);
        }
    }

    public final void fillRect(float left, float top, float right, float bottom, int color) {
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(color);
        canvas.drawRect(left, top, right, bottom, fillPaint);
    }

    /**
     * Parallelogram with its top edge shifted right by 22% of the height. Example: a height of 54
     * gives an 11.88 px slant.
     */
    public final void fillSlant(float left, float top, float width, float height, int color) {
        float slant = height * 0.22f;
        Path path = new Path();
        path.moveTo(left + slant, top);
        path.lineTo(left + width, top);
        path.lineTo(left + width - slant, top + height);
        path.lineTo(left, top + height);
        path.close();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(color);
        canvas.drawPath(path, fillPaint);
    }

    // Desenha as imagens lado a lado sobre um fundo branco, mantendo a proporção de cada uma.
    // Com centered=true a fileira é centralizada em posX; senão, a borda direita fica em posX.
    // Retorna a altura desenhada (0 se não houver imagem).
    public final float drawImageRow(List<Bitmap> images, float posX, float top, float slot, float maxImageWidth,
            float maxWidth, boolean centered) {
        // Example with slot 64 and a 150 px cap: a 200×100 image scales by min(0.64, 0.75) to
        // 128×64. A 400×100 image scales by min(0.64, 0.375) to 150×37.5.
        if (images.isEmpty()) return 0;
        float gap = slot * 0.30f;
        float padding = slot * 0.18f;

        List<ValuePair<Float, Float>> sizes = new ArrayList<>(CollectionUtils.sizeOrDefault(images));
        for (Bitmap image : images) {
            float fator = Math.min(slot / image.getHeight(), maxImageWidth / image.getWidth());
            sizes.add(new ValuePair<>(image.getWidth() * fator, image.getHeight() * fator));
        }

        double imagesWidth = 0.0;
        for (ValuePair<Float, Float> camada : sizes) imagesWidth += camada.first;
        // Continuing the example: the gap is 19.2 and the padding 11.52, so totalW is 297.2 and
        // baseW 320.24. That is under 400, so the scale stays 1.
        float totalW = (images.size() - 1) * gap + (float) imagesWidth;
        float baseW = 2f * padding + totalW;
        // Encolhe a fileira quando ela não cabe em maxWidth, mantendo as proporções.
        float scale = baseW > maxWidth ? maxWidth / baseW : 1f;
        float unifiSlot = slot * scale;
        float unifiGap = gap * scale;
        padding *= scale;
        totalW *= scale;
        // Centered rows straddle posX; otherwise the last image ends at posX, and the white
        // backdrop extends the padding past either side.
        float blockL = centered ? posX - totalW / 2f : posX - totalW;
        fillRect(blockL - padding, top - padding,
                blockL + totalW + padding, top + unifiSlot + padding, Color.argb(235, 255, 255, 255));
        float cursorX = blockL;
        int index = 0;
        for (Bitmap image : images) {
            int next = index + 1;
            if (index < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            float dw = sizes.get(index).first * scale;
            float dh = sizes.get(index).second * scale;
            // Each image is centered vertically within the slot height, so shorter logos sit
            // midway down the row.
            float dy = (unifiSlot - dh) / 2f + top;
            canvas.drawBitmap(image, null, new RectF(cursorX, dy, cursorX + dw, dh + dy), fillPaint);
            cursorX += dw + unifiGap;
            index = next;
        }
        // Height of the backdrop, using the scaled padding and slot; it is 87.04 in the example
        // above.
        return 2f * padding + unifiSlot;
    }

    public final void drawTrackMap(RectF bounds, Vec2 position, boolean finalOverlay) {
        List<Vec2> points = (List<Vec2>) lap.path;
        // An empty path draws nothing at all, including the position dot.
        if (points.isEmpty()) return;
        double minX = Double.MAX_VALUE, maxX = -Double.MAX_VALUE, minY = Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
        for (Vec2 point : points) {
            minX = Math.min(minX, point.x);
            maxX = Math.max(maxX, point.x);
            minY = Math.min(minY, point.y);
            maxY = Math.max(maxY, point.y);
        }
        float margin = 20;
        // Uniform scale keeps the track's aspect ratio, and a zero extent is treated as 1 to avoid
        // dividing by zero. Example: a 270×160 box and a 1000×500 extent give min(250/1000,
        // 140/500) = 0.25.
        double scale = Math.min((bounds.width() - margin) / Math.max(maxX - minX, 1.0),
                (bounds.height() - margin) / Math.max(maxY - minY, 1.0));
        // Centers the scaled path. In the example, offX is (270 − 250)/2 + left = left + 10, and
        // offY is (160 − 125)/2 + top = top + 17.5.
        double offX = (bounds.width() - (maxX - minX) * scale) / 2.0 + bounds.left;
        double offY = (bounds.height() - (maxY - minY) * scale) / 2.0 + bounds.top;

        Path path = new Path();
        int index = 0;
        for (Vec2 point : points) {
            int next = index + 1;
            if (index < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            float x = (float) Utils.mapValue(point.x, minX, scale, offX);
            // y passes maxY first and the point second, the reverse of the x call, with the same
            // scale and offset.
            float y = (float) Utils.mapValue(maxY, point.y, scale, offY);
            if (index == 0) path.moveTo(x, y); else path.lineTo(x, y);
            index = next;
        }
        strokePaint.setColor(finalOverlay ? GREEN : Color.argb(220, 255, 255, 255));
        strokePaint.setStrokeWidth(finalOverlay ? 9f : 5f);
        canvas.drawPath(path, strokePaint);

        if (position != null) {
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(BLUE);
            // The dot goes through the same transform as the path, so it lines up with the
            // outline.
            float x = (float) Utils.mapValue(position.x, minX, scale, offX);
            float y = (float) Utils.mapValue(maxY, position.y, scale, offY);
            canvas.drawCircle(x, y, 13f, fillPaint);
            strokePaint.setColor(WHITE);
            strokePaint.setStrokeWidth(4f);
            canvas.drawCircle(x, y, 13f, strokePaint);
        }
    }

    /**
     * Sets every paint property it relies on, because the shared paint may still carry another
     * helper's state. The returned width does not depend on the alignment.
     */
    public final float drawText(String text, float x, float y, float size, int color, Typeface typeface,
            Paint.Align align) {
        fillPaint.setTypeface(typeface);
        fillPaint.setTextSize(size);
        fillPaint.setColor(color);
        fillPaint.setTextAlign(align);
        fillPaint.setStyle(Paint.Style.FILL);
        canvas.drawText(text, x, y, fillPaint);
        return fillPaint.measureText(text);
    }
}
