/*
 * Holds one track session's data in public final fields, after passing sessao and pistaId to
 * Intrinsics.e. The constructor stores its ten arguments as given. Some parameter names differ
 * from their fields: laps goes to points, complete to active, and durationMs to timestamp. The
 * lists and the JSONObject are kept by reference, not rebuilt.
 */
package app.telemetry;

import F4.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class TrackSession {
    public final String sessionId;
    public final String trackId;
    public final int lapCount;
    public final double length;
    public final List points;
    public final boolean active;
    public final ArrayList samples;
    public final Double startTime;
    public final long timestamp;
    public final JSONObject extras;

    public TrackSession(String sessao, String pistaId, int voltas, double pistaLen, List laps, boolean complete, ArrayList samples, Double startTime, long durationMs, JSONObject extras) {
        Intrinsics.e(sessao, "sessao");
        Intrinsics.e(pistaId, "pistaId");
        this.sessionId = sessao;
        this.trackId = pistaId;
        this.lapCount = voltas;
        this.length = pistaLen;
        this.points = laps;
        this.active = complete;
        this.samples = samples;
        this.startTime = startTime;
        this.timestamp = durationMs;
        this.extras = extras;
    }
}
