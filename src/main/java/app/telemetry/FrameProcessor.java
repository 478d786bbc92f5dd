/*
 * Turns a flow of fixed position samples into a lap path inside a LapRecorder. Each emitted sample
 * is filtered by accuracy, projected onto a plane around the first accepted point, appended to the
 * recorder's point list together with interpolated fill-ins, and then tested for lap closure. The
 * recorder's points, distance, startPosition, lastSample, lastPosition, elapsed and closed fields
 * are shared state that this method changes in place. After every sample, whether it was used or
 * not, a RecognitionState is pushed to the SessionManager's liveState. Once the lap is closed, the
 * manager's trackingJob gets e(null).
 */
package app.telemetry;

import O4.h0_2;
import R4.W_2;
import app.ecu.helpers.EcuHelpers;
import app.lap.FixedSample;
import app.lap.LapRecorder;
import app.lap.LatLon;
import app.lap.TrackProjection;
import app.lap.Vec2;
import kotlin.Unit;
import r4.CollectionsKt;
import kotlin.coroutines.Continuation;
import F4.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.ArrayList;

public final class FrameProcessor implements FlowCollector {
    public final LapRecorder session;
    public final SessionManager host;
    public final boolean open;

    public FrameProcessor(LapRecorder lapRecorder, SessionManager sessionManager, boolean z) {
        this.session = lapRecorder;
        this.host = sessionManager;
        this.open = z;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        FixedSample fixedSample = (FixedSample) obj;
        LapRecorder lapRecorder = this.session;
        Intrinsics.e(fixedSample, "f");
        // Once closed, later samples skip all processing but still publish a state below.
        boolean closed = lapRecorder.closed;
        ArrayList points = lapRecorder.points;
        process:
        {
            if (!closed) {
                // Samples with poor accuracy are only counted.
                if (fixedSample.accuracy > 20.0) {
                    lapRecorder.sampleCount++;
                } else {
                    // Reached only for accuracy up to and including 20.0.
                    LatLon latLon = new LatLon(fixedSample.latitude, fixedSample.longitude);
                    TrackProjection projection = lapRecorder.projection;
                    // The first accepted sample becomes the projection origin, so
                    // position.length() later measures the distance from that point.
                    if (projection == null) {
                        projection = new TrackProjection(latLon);
                        lapRecorder.projection = projection;
                    }
                    Vec2 position = projection.toPlane(latLon);
                    Double speed = fixedSample.speed;
                    Double heading;
                    Vec2 velocity;
                    // A velocity is built only when both speed and heading are present and speed
                    // exceeds 2.0. Sin gives x and cos gives y, so heading 0 at speed 10 yields
                    // (0, 10).
                    if (speed != null && (heading = fixedSample.heading) != null && speed > 2.0) {
                        double speedValue = speed;
                        double headingValue = heading;
                        velocity = new Vec2(Math.sin(EcuHelpers.toRadians(headingValue)) * speedValue,
                                Math.cos(EcuHelpers.toRadians(headingValue)) * speedValue);
                    } else {
                        velocity = null;
                    }
                    FixedSample lastSample = lapRecorder.lastSample;
                    // The first accepted point has no predecessor, so it adds no distance and no
                    // fill-ins.
                    if (!points.isEmpty() && lastSample != null) {
                        // The last list entry is always the previous accepted sample's own point,
                        // because fill-ins are added before it.
                        Vec2 previous = projection.toPlane((LatLon) CollectionsKt.J0(points));
                        double step = position.minus(previous).length();
                        // Ignore movements shorter than one metre.
                        if (step < 1.0) {
                            // A short move leaves lastSample and the point list unchanged, so the
                            // next step is measured from the same anchor. The state is still
                            // published.
                            break process;
                        }
                        // distance sums path length in the units of step; the 400.0
                        // check below compares that length.
                        lapRecorder.distance += step;
                        // startPosition is set once, the first time the position lies more than 15
                        // from the origin. Its normalized direction is what the closure test
                        // compares against.
                        if (lapRecorder.startPosition == null && position.length() > 15.0) {
                            lapRecorder.startPosition = position.normalized();
                        }
                        double elapsed = fixedSample.time - lastSample.time;
                        // Example: a step of 10 gives 3 segments, so fractions 1/3 and 2/3 add two
                        // fill-ins. A step of 5 gives 1 segment and no fill-ins.
                        int segments = (int) (step / 3.0);
                        // Fill longer steps with interpolated points roughly every 3 metres.
                        if (0.0 <= elapsed && elapsed <= 3.0 && segments > 1) {
                            for (int k = 1; k < segments; k++) {
                                points.add(projection.toLatLon(EcuHelpers.interpolate(previous, lapRecorder.lastPosition, position, velocity, elapsed, (double) k / segments)));
                            }
                        }
                    }
                    lapRecorder.lastSample = fixedSample;
                    // lastPosition holds the velocity, not a position, and is null when speed or
                    // heading was unusable; the interpolation above receives it as the previous
                    // velocity.
                    lapRecorder.lastPosition = velocity;
                    points.add(latLon);
                    // elapsed keeps the largest distance from the origin seen so far, which the
                    // closure test needs to be above 150.
                    double maxDistance = lapRecorder.elapsed = Math.max(lapRecorder.elapsed, position.length());
                    Vec2 startDirection = lapRecorder.startPosition;
                    // The lap closes when the path returns near the origin moving in the starting direction.
                    if (!lapRecorder.forceOpen && maxDistance > 150.0 && lapRecorder.distance > 400.0 && position.length() < 25.0 && startDirection != null && points.size() > 2) {
                        // The last movement must point along startDirection (a positive dot
                        // product), so passing back through the start area in the opposite
                        // direction does not close the lap.
                        Object beforeLast = points.get(points.size() - 2);
                        Intrinsics.d(beforeLast, "get(...)");
                        if (position.minus(projection.toPlane((LatLon) beforeLast)).dot(startDirection) > 0.0) {
                            lapRecorder.closed = true;
                        }
                    }
                }
            }
        }
        SessionManager sessionManager = this.host;
        W_2 liveState = sessionManager.liveState;
        // The first flag is the negation of closed; the counts are the points and the recorder's
        // splits, and open comes from this collector.
        RecognitionState recognitionState = new RecognitionState(!lapRecorder.closed, lapRecorder.distance, points.size(), lapRecorder.splits.size(), lapRecorder.closed, lapRecorder.sampleCount, this.open);
        liveState.k(null, recognitionState);
        if (lapRecorder.closed) {
            // While the job reference stays set, e(null) is called again for every sample that
            // arrives after closing.
            h0_2 trackingJob = sessionManager.trackingJob;
            if (trackingJob != null) {
                trackingJob.e(null);
            }
        }
        return Unit.INSTANCE;
    }
}
