package app.lap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/**
 * Lap timing job: the demo oval (app.lap.Track) turned into a closed Track2 the way
 * AppController.startDemo builds it, driven with 10 Hz GPS fixes fed to LapTimer the way the
 * session task feeds them (fix projected with the track's projection, then processSample with the
 * previous point and time).
 */
public class LapTimerTest {
    private final Track oval = new Track();
    private final double length = oval.length;
    private final LapTimer timer;
    private final ArrayList<TimingEvent> events = new ArrayList<>();
    private Vec2 lastPoint;
    private Double lastTime;
    private double time = 100;

    public LapTimerTest() {
        ArrayList<LatLon> points = new ArrayList<>();
        for (int i = 0; i < (int) (length / 2); i++) {
            points.add(oval.projection.toLatLon(oval.pointAt(i * 2.0)));
        }
        Track2 demo = new Track2("demo", "Circuito de demonstração", points, true, new ArrayList<Double>(),
            60.0, null, 0, null, 0L).withEvenSplits(3);
        timer = new LapTimer(demo, ReferenceMode.MELHOR_SESSAO, null, 20);
    }

    /** One GPS fix at local point p of the oval's plane, 0.1 s after the previous one. */
    private void fix(Vec2 p, double speed) {
        LatLon gps = oval.projection.toLatLon(p);
        Vec2 point = timer.config.getProjection().toPlane(gps.latitude, gps.longitude);
        timer.processSample(point, time, speed, lastPoint, lastTime, events);
        lastPoint = point;
        lastTime = time;
        time += 0.1;
    }

    /** Drives along the oval from distance s to distance to (backwards if to < from). */
    private double drive(double s, double to, double speed) {
        double step = Math.signum(to - s) * speed * 0.1;
        for (; step > 0 ? s < to : s > to; s += step) {
            fix(oval.pointAt(s), speed);
        }
        return s;
    }

    private <T> List<T> of(Class<T> type) {
        List<T> out = new ArrayList<>();
        for (Object e : events) {
            if (type.isInstance(e)) {
                out.add(type.cast(e));
            }
        }
        return out;
    }

    @Test
    public void lapsOnTheOvalGiveTimesSplitsAndDeltaToTheBestLap() {
        double s = drive(-50, length, 25);     // approach, then lap 1 at 25 m/s
        drive(s, 2 * length + 60, 24);          // lap 2 at 24 m/s, over the line again

        List<LapEvent> laps = of(LapEvent.class);
        assertEquals(2, laps.size());
        Lap first = laps.get(0).lap;
        Lap second = laps.get(1).lap;
        assertTrue(first.complete && second.complete);
        assertTrue(first.skippedSegments.isEmpty() && second.skippedSegments.isEmpty());
        assertEquals(1, first.lapNumber);
        assertEquals(2, second.lapNumber);
        assertEquals(length / 25, first.lapTime, 0.01);
        assertEquals(length / 24, second.lapTime, 0.01);
        assertEquals(length / 3 / 25, (Double) first.sampleDistances.get(0), 0.01);
        assertEquals(2 * length / 3 / 25, (Double) first.sampleDistances.get(1), 0.01);
        assertEquals(2 * length / 3 / 24, (Double) second.sampleDistances.get(1), 0.01);
        assertSame(first, timer.bestLap);
        assertSame(second, timer.lastLap);

        // Splits of lap 1 have no reference; those of lap 2 are measured against lap 1.
        List<SampleEvent> splits = of(SampleEvent.class);
        assertEquals(4, splits.size());
        assertNull(splits.get(0).delta);
        assertNull(splits.get(1).delta);
        assertEquals(length / 3 * (1 / 24.0 - 1 / 25.0), splits.get(2).delta, 0.01);
        assertEquals(2 * length / 3 * (1 / 24.0 - 1 / 25.0), splits.get(3).delta, 0.01);
    }

    @Test
    public void lineCountsOnlyForwardAndNotAgainJustAfterTheStart() {
        drive(40, -40, 10);                      // backwards over the line: nothing starts
        assertTrue(events.isEmpty());
        assertFalse(timer.running);

        double s = drive(-40, 10, 10);           // forward: the lap starts
        s = drive(s, -10, 10);                   // back over the line, then forward again
        drive(s, 100, 10);
        assertEquals(1, of(SessionStartEvent.class).size());
        assertTrue(of(LapEvent.class).isEmpty());
        assertEquals(1, timer.lapCount);
    }

    @Test
    public void cuttingTheFirstCurveIsRecordedAsSkippedSegmentOfTheLap() {
        double curve = 251.32741228718345;
        double s = drive(-50, 250, 25);
        // Straight across the curve's chord, from (250, -80) to (250, 80), at 25 m/s.
        for (double y = -80; y < 80; y += 2.5) {
            fix(new Vec2(250, y), 25);
        }
        drive(250 + curve, length + 30, 25);

        List<LapEvent> laps = of(LapEvent.class);
        assertEquals(1, laps.size());
        Lap lap = laps.get(0).lap;
        assertTrue(lap.complete);
        assertEquals((length - curve) / 25 + 160 / 25.0, lap.lapTime, 0.05);
        assertEquals(1, lap.skippedSegments.size());
        SkippedSegment cut = (SkippedSegment) lap.skippedSegments.get(0);
        // From the last on-line fix (y = -70, at 250) to the first one back (y = 70): the curve's
        // length covered minus the 140 m driven off the line.
        assertEquals(250, cut.startDistance, 1);
        assertEquals(curve - 140, cut.length, 1);
    }
}
