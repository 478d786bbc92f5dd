/*
 * Merges the sentences of one NMEA session into a single GpsReading. The GGA sentence supplies the
 * position, with RMC as the fallback, and RMC supplies speed and course, with VTG as the fallback.
 * GST error estimates, the GGA quality code and HDOP or VDOP give the accuracies. emit reads
 * gsaEpochMillis and lastVdop together, so that a VDOP stored within the last three seconds can
 * set the altitude accuracy. isComplete reads previousEpochSummary as the set of sentence types a
 * session must hold.
 */
package app.account;

import java.util.ArrayList;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * Epoch tracker for NmeaReader: isComplete tells when an epoch holds every sentence type the
 * previous epoch had, and emit turns one NMEA session into a GpsReading.
 */
public final class FixDeliveryTask {
    /**
     * Time of the stored VDOP in milliseconds of the day; emit compares it with the session time
     * to decide whether lastVdop is recent enough.
     */
    public long gsaEpochMillis;

    public boolean vtgSeen;

    public Object currentEpoch;

    /**
     * Must hold a non-null Set, because isComplete casts and queries it without a check.
     */
    public Object previousEpochSummary;

    public Object lastVdop;

    /**
     * An empty requirement set never matches. Once a VTG was seen, a session with neither the RMC nor the
     * VTG slot set is rejected.
     */
    public boolean isComplete(NmeaSession m) {
        // Example: a required set of two types matches a session holding those two and a third,
        // but not one holding only one of them.
        Set required = (Set) previousEpochSummary;
        if (!required.isEmpty() && m.sentenceTypes().containsAll(required)) {
            RmcSentence rmc = m.rmcSentence;
            VtgSentence vtg = m.vtgSentence;
            if (rmc == null && vtg == null && vtgSeen) {
                return false;
            }
            return true;
        }
        return false;
    }

    public void emit(NmeaSession session, ArrayList out) {
            // The session is marked active first, even when it yields no reading.
            session.active = true;
            GgaSentence gga = session.ggaSentence;
            RmcSentence rmc = session.rmcSentence;
            VtgSentence vtg = session.vtgSentence;
            // Each coordinate falls back to RMC on its own when GGA is absent or lacks that
            // coordinate.
            Double lat = gga != null && gga.latitude != null ? gga.latitude : (rmc != null ? rmc.latitude : null);
            Double lon = gga != null && gga.longitude != null ? gga.longitude : (rmc != null ? rmc.longitude : null);
            GpsReading reading = null;
            // A session with neither GGA nor RMC yields no reading, so VTG or GST on their own
            // produce nothing.
            if (gga != null || rmc != null) {
                boolean fix;
                // fix ends false at the first failed check: the GGA quality must be in fixTypes,
                // an RMC if present must be valid with a mode outside faaModes, and finally both
                // coordinates must be present.
                block0: {
                    if (gga != null) {
                        Integer quality = gga.quality;
                        fix = NmeaUtils.fixTypes.contains(quality);
                        if (!fix) break block0;
                        if (rmc != null) {
                            if (!rmc.valid) {
                                fix = false;
                                break block0;
                            }
                            Character faaMode = rmc.mode;
                            if (faaMode != null) {
                                fix = !NmeaUtils.faaModes.contains(faaMode);
                                if (!fix) break block0;
                            }
                        }
                    } else {
                        // This cannot fail, because the outer test guarantees an RMC when GGA is
                        // absent.
                        Intrinsics.checkNotNull(rmc);
                        if (!rmc.valid) {
                            fix = false;
                            break block0;
                        }
                        Character faaMode = rmc.mode;
                        if (faaMode != null) {
                            fix = !NmeaUtils.faaModes.contains(faaMode);
                            if (!fix) break block0;
                        }
                    }
                    fix = lat != null && lon != null;
                }
                // The reading is marked simulated when the GGA quality is 8 or the RMC or VTG mode
                // is 'S'.
                boolean sim = gga != null && gga.quality == 8 || (rmc != null && rmc.mode != null && rmc.mode.charValue() == 'S' ? Boolean.valueOf(true) : vtg != null && vtg.mode != null && vtg.mode.charValue() == 'S' ? Boolean.valueOf(true) : false);
                // Milliseconds become seconds, e.g. 45,296,000 ms gives 45296.0.
                double time = (double)session.timeMillis / 1000.0;
                double lat2 = lat != null ? lat.doubleValue() : Double.NaN;
                double lng = lon != null ? lon.doubleValue() : Double.NaN;
                Double speed = rmc != null && rmc.speed != null ? rmc.speed : (vtg != null ? vtg.speed : null);
                Double course = rmc != null && rmc.course != null ? rmc.course : (vtg != null ? vtg.course : null);
                Double acc = null;
                Double altTime = null;
                if (fix) {
                    Integer q = gga != null ? gga.quality : null;
                    Double hdop = gga != null ? gga.hdop : null;
                    GstSentence gst = session.gstSentence;
                    Double latErr = gst != null ? gst.latError : null;
                    Double lonErr = gst != null ? gst.lonError : null;
                    // Horizontal accuracy exists only with a fix and is tried in this order. First
                    // the GST errors, e.g. 0.3 and 0.4 give sqrt(0.09 + 0.16) = 0.5. Then quality
                    // 4 gives 0.05 and quality 5 gives 0.5. Then an HDOP in (0, 50) is scaled by
                    // 2.0 for quality 2 or 9 and by 3.5 otherwise, e.g. 1.2 × 3.5 = 4.2. Otherwise
                    // the value is 5.0.
                    if (latErr != null && lonErr != null && latErr > 0.0 && lonErr > 0.0) {
                        acc = Math.sqrt(latErr * latErr + lonErr * lonErr);
                    } else if (q != null && q == 4) {
                        acc = 0.05;
                    } else if (q != null && q == 5) {
                        acc = 0.5;
                    } else if (hdop != null && ((Number)hdop).doubleValue() > 0.0 && ((Number)hdop).doubleValue() < 50.0) {
                        acc = ((Number)hdop).doubleValue() * (q != null && q == 2 || q != null && q == 9 ? 2.0 : 3.5);
                    } else {
                        acc = 5.0;
                    }
                }
                // Satellites, HDOP and altitude are copied from GGA whether or not there is a fix.
                Integer satelites = gga != null ? gga.satellites : null;
                Double hdopValue = (gga != null ? gga.hdop : null);
                Double alt = gga != null ? gga.altitude : null;
                Double altAccuracy = null;
                if (gga != null && gga.altitude != null) {
                    Double lastTimeUsed = (Double) this.lastVdop;
                    if (lastTimeUsed != null) {
                        // 0x2932E00 is 43,200,000 ms, half a day. Example: session 500 and stored
                        // 86,399,000 give abs 86,398,500, so dt = 1,500 ≤ 3,000 and the VDOP is
                        // reused.
                        long abs = Math.abs(session.timeMillis - this.gsaEpochMillis);
                        // diferença no relógio de 24 h, contando a virada do dia
                        long dt = abs > 0x2932E00L ? 86400000L - abs : abs;
                        if ((double)dt <= 3000.0) {
                            altTime = lastTimeUsed;
                        }
                    }
                    GstSentence gst = session.gstSentence;
                    Double altError = gst != null ? gst.altError : null;
                    // Altitude accuracy is tried in this order: a positive GST altitude error,
                    // then quality 4 gives 0.1 and quality 5 gives 1.0, then a reused VDOP in (0,
                    // 50) scaled by 2.0 for quality 2 or 9 and 3.5 otherwise. If none applies it
                    // stays null.
                    if (altError != null && altError > 0.0) {
                        altAccuracy = altError;
                    }
                    if (altAccuracy != null) {
                        altAccuracy = altError;
                    } else {
                        int q = gga.quality;
                        if (q == 4) {
                            altAccuracy = 0.1;
                        } else if (q == 5) {
                            altAccuracy = 1.0;
                        } else if (altTime != null && altTime > 0.0 && altTime < 50.0) {
                            int q2 = gga.quality;
                            altAccuracy = altTime * (double)(q2 == 2 || q2 == 9 ? 2.0f : 3.5f);
                        }
                    }
                }
                // 61440 is 0xF000: battery, charging and voltage become null, and validTime is
                // derived from the time and fix.
                reading = new GpsReading(time, lat2, lng, speed, course, acc, satelites, fix, sim, hdopValue, alt, altAccuracy, null, null, false, null, 61440);
            }
            if (reading != null) {
                Double tzOffsetMinutes = session.latitude;
                out.add(new q4.g_2(reading, tzOffsetMinutes));
            }
        }
}
