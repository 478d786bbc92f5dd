/*
 * Holds the immutable summary of one recorded session: its track, start time, laps, video and
 * cameras, car data, visibility flags and GPS. copyWith builds a copy in which a bitmask decides
 * which of four fields change. getBestPartial picks the fastest valid lap, and isDrag and isDemo
 * classify the session from its type, source and GPS flag. equals and hashCode cover all 23
 * constructor fields; videoEnabled is derived from hasLog, so it adds nothing to either.
 */
package app.session3;

import F4.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SessionSummary {
    public final String event;
    public final Double videoStart;
    /**
     * This list is the one copyWith can replace, through bit 524288.
     */
    public final List<VideoCamera> cameras;
    public final SessionGps gps;
    public final String sessionId;
    public final boolean isPublic;
    public final Map<String, String> siteCameras;
    public final long startTime;
    /**
     * Kept in the order given; getBestPartial relies on that order to break ties.
     */
    public final List<LapRecord> laps;
    public final String car;
    public final List launches;
    public final String videoSource;
    public final List<PairedGoPro> goPros;
    public final String profile;
    public final boolean gpsSimulated;
    public final CarData carConfig;
    public final boolean hasLog;
    public final String type;
    public final String video;
    public final String source;
    public final boolean telemetryPublic;
    public final String trackName;
    public final String trackId;
    /** The session's video can be put on its laps, shared and synced: it has a log to run them over. */
    public final boolean videoEnabled;

    /**
     * Lists and the map are stored as passed, without copying, so later changes to those objects
     * show up in this summary and in its equals and hashCode.
     */
    public SessionSummary(String sessionId, String trackId, String trackName, long startTime, List<LapRecord> laps, boolean hasLog, String video, Double videoStart, String car, String source, CarData carConfig, String profile, boolean isPublic, String type, List launches, boolean gpsSimulated, String event, boolean telemetryPublic, List<PairedGoPro> goPros, List<VideoCamera> cameras, String videoSource, Map<String, String> siteCameras, SessionGps gps) {
        Intrinsics.checkNotNullParameter(sessionId, "id");
        Intrinsics.checkNotNullParameter(laps, "voltas");
        Intrinsics.checkNotNullParameter(car, "carro");
        Intrinsics.checkNotNullParameter(source, "fonte");
        Intrinsics.checkNotNullParameter(profile, "perfil");
        Intrinsics.checkNotNullParameter(launches, "arrancadas");
        Intrinsics.checkNotNullParameter(event, "evento");
        Intrinsics.checkNotNullParameter(goPros, "gopros");
        Intrinsics.checkNotNullParameter(cameras, "cameras");
        Intrinsics.checkNotNullParameter(siteCameras, "camerasSite");
        this.sessionId = sessionId;
        this.trackId = trackId;
        this.trackName = trackName;
        this.startTime = startTime;
        this.laps = laps;
        this.hasLog = hasLog;
        this.video = video;
        this.videoStart = videoStart;
        this.car = car;
        this.source = source;
        this.carConfig = carConfig;
        this.profile = profile;
        this.isPublic = isPublic;
        this.type = type;
        this.launches = launches;
        this.gpsSimulated = gpsSimulated;
        this.event = event;
        this.telemetryPublic = telemetryPublic;
        this.goPros = goPros;
        this.cameras = cameras;
        this.videoSource = videoSource;
        this.siteCameras = siteCameras;
        this.gps = gps;
        // Always equal to hasLog: a session without a log gets the video features turned off, and
        // the flag has no separate input.
        this.videoEnabled = hasLog;
    }

    /**
     * Each bit of i picks the source of one field: a set bit keeps the original value, a clear bit
     * takes the argument. The bit is 1 shifted by the field's index among the constructor
     * parameters: video is index 6 (64), videoStart is 7 (128), isPublic is 12 (4096) and cameras
     * is 19 (524288). For example, i = 4096 | 524288 replaces video and videoStart with str and d
     * but keeps isPublic and cameras. Every other field is copied unchanged.
     */
    public static SessionSummary copyWith(SessionSummary original, String str, Double d, boolean z, ArrayList arrayList, int i) {
        String newSessionId = original.sessionId;
        String newTrackId = original.trackId;
        String newTrackName = original.trackName;
        long newStartTime = original.startTime;
        List<LapRecord> newLaps = original.laps;
        boolean newHasLog = original.hasLog;
        String newVideo = (i & 64) != 0 ? original.video : str;
        Double newVideoStart = (i & 128) != 0 ? original.videoStart : d;
        String newCar = original.car;
        String newSource = original.source;
        CarData newCarConfig = original.carConfig;
        String newProfile = original.profile;
        boolean newIsPublic = (i & 4096) != 0 ? original.isPublic : z;
        String newType = original.type;
        List newLaunches = original.launches;
        boolean newGpsSimulated = original.gpsSimulated;
        String newEvent = original.event;
        boolean newTelemetryPublic = original.telemetryPublic;
        List<PairedGoPro> newGoPros = original.goPros;
        List<VideoCamera> newCameras = (i & 524288) != 0 ? original.cameras : arrayList;
        String newVideoSource = original.videoSource;
        Map<String, String> newSiteCameras = original.siteCameras;
        SessionGps newGps = original.gps;
        original.getClass();
        Intrinsics.checkNotNullParameter(newSessionId, "id");
        Intrinsics.checkNotNullParameter(newLaps, "voltas");
        Intrinsics.checkNotNullParameter(newCar, "carro");
        Intrinsics.checkNotNullParameter(newSource, "fonte");
        Intrinsics.checkNotNullParameter(newProfile, "perfil");
        Intrinsics.checkNotNullParameter(newLaunches, "arrancadas");
        Intrinsics.checkNotNullParameter(newEvent, "evento");
        Intrinsics.checkNotNullParameter(newGoPros, "gopros");
        Intrinsics.checkNotNullParameter(newCameras, "cameras");
        Intrinsics.checkNotNullParameter(newSiteCameras, "camerasSite");
        // The new object recomputes videoEnabled from the copied hasLog.
        return new SessionSummary(newSessionId, newTrackId, newTrackName, newStartTime, newLaps, newHasLog, newVideo, newVideoStart, newCar, newSource, newCarConfig, newProfile, newIsPublic, newType, newLaunches, newGpsSimulated, newEvent, newTelemetryPublic, newGoPros, newCameras, newVideoSource, newSiteCameras, newGps);
    }

    public final boolean isDrag() {
        return Intrinsics.areEqual(this.type, "drag");
    }

    /** Volta válida de menor tempo (null se não houver). */
    public final LapRecord getBestPartial() {
        // Invalid laps are filtered out first, so a faster invalid lap can never be chosen.
        ArrayList arrayList = new ArrayList();
        for (Object obj : this.laps) {
            if (((LapRecord) obj).valid) {
                arrayList.add(obj);
            }
        }
        Iterator iterator = arrayList.iterator();
        // With no valid lap, including an empty lap list, the result is null.
        if (!iterator.hasNext()) {
            return null;
        }
        LapRecord best = (LapRecord) iterator.next();
        double bestTime = best.time;
        while (iterator.hasNext()) {
            LapRecord lap = (LapRecord) iterator.next();
            // The strict comparison means ties keep the earlier lap: times 62.1, 61.8, 61.8 return
            // the first 61.8 lap. Double.compare ranks NaN above every number, so a NaN time is
            // replaced by any later valid lap and never replaces one.
            if (Double.compare(bestTime, lap.time) > 0) {
                best = lap;
                bestTime = lap.time;
            }
        }
        return best;
    }

    public final boolean isDemo() {
        // Either condition alone is enough: a "DEMO" source marks the session as demo even with
        // real GPS, and simulated GPS does so with any source.
        return Intrinsics.areEqual(this.source, "DEMO") || this.gpsSimulated;
    }

    public final boolean equals(Object obj) {
        // Fields are compared in constructor order, and the first difference returns false.
        if (this == obj) return true;
        if (!(obj instanceof SessionSummary)) {
            return false;
        }
        SessionSummary resumoSessao = (SessionSummary) obj;
        if (!Intrinsics.areEqual(this.sessionId, resumoSessao.sessionId)) return false;
        if (!Intrinsics.areEqual(this.trackId, resumoSessao.trackId)) return false;
        if (!Intrinsics.areEqual(this.trackName, resumoSessao.trackName)) return false;
        if (this.startTime != resumoSessao.startTime) return false;
        if (!Intrinsics.areEqual(this.laps, resumoSessao.laps)) return false;
        if (this.hasLog != resumoSessao.hasLog) return false;
        if (!Intrinsics.areEqual(this.video, resumoSessao.video)) return false;
        if (!Intrinsics.areEqual(this.videoStart, resumoSessao.videoStart)) return false;
        if (!Intrinsics.areEqual(this.car, resumoSessao.car)) return false;
        if (!Intrinsics.areEqual(this.source, resumoSessao.source)) return false;
        if (!Intrinsics.areEqual(this.carConfig, resumoSessao.carConfig)) return false;
        if (!Intrinsics.areEqual(this.profile, resumoSessao.profile)) return false;
        if (this.isPublic != resumoSessao.isPublic) return false;
        if (!Intrinsics.areEqual(this.type, resumoSessao.type)) return false;
        if (!Intrinsics.areEqual(this.launches, resumoSessao.launches)) return false;
        if (this.gpsSimulated != resumoSessao.gpsSimulated) return false;
        if (!Intrinsics.areEqual(this.event, resumoSessao.event)) return false;
        if (this.telemetryPublic != resumoSessao.telemetryPublic) return false;
        if (!Intrinsics.areEqual(this.goPros, resumoSessao.goPros)) return false;
        if (!Intrinsics.areEqual(this.cameras, resumoSessao.cameras)) return false;
        if (!Intrinsics.areEqual(this.videoSource, resumoSessao.videoSource)) return false;
        if (!Intrinsics.areEqual(this.siteCameras, resumoSessao.siteCameras)) return false;
        if (Intrinsics.areEqual(this.gps, resumoSessao.gps)) return true;
        return false;
    }

    public final int hashCode() {
        // Follows the same field order as equals, multiplying by 31 at each step. Each nullable
        // field adds 0 when null, so summaries that are equal always hash equally.
        int result = this.sessionId.hashCode();
        result = result * 31 + (this.trackId == null ? 0 : this.trackId.hashCode());
        result = result * 31 + (this.trackName == null ? 0 : this.trackName.hashCode());
        result = result * 31 + Long.hashCode(this.startTime);
        result = result * 31 + this.laps.hashCode();
        result = result * 31 + Boolean.hashCode(this.hasLog);
        result = result * 31 + (this.video == null ? 0 : this.video.hashCode());
        result = result * 31 + (this.videoStart == null ? 0 : this.videoStart.hashCode());
        result = result * 31 + this.car.hashCode();
        result = result * 31 + this.source.hashCode();
        result = result * 31 + (this.carConfig == null ? 0 : this.carConfig.hashCode());
        result = result * 31 + this.profile.hashCode();
        result = result * 31 + Boolean.hashCode(this.isPublic);
        result = result * 31 + (this.type == null ? 0 : this.type.hashCode());
        result = result * 31 + this.launches.hashCode();
        result = result * 31 + Boolean.hashCode(this.gpsSimulated);
        result = result * 31 + this.event.hashCode();
        result = result * 31 + Boolean.hashCode(this.telemetryPublic);
        result = result * 31 + this.goPros.hashCode();
        result = result * 31 + this.cameras.hashCode();
        result = result * 31 + (this.videoSource == null ? 0 : this.videoSource.hashCode());
        result = result * 31 + this.siteCameras.hashCode();
        return result * 31 + (this.gps == null ? 0 : this.gps.hashCode());
    }

    public final String toString() {
        // Labels are the field names from the stored data, for example "pistaNome" for trackName
        // and "temLog" for hasLog.
        return "ResumoSessao(id=" + this.sessionId + ", pistaId=" + this.trackId + ", pistaNome=" + this.trackName + ", inicio=" + this.startTime + ", voltas=" + this.laps + ", temLog=" + this.hasLog + ", video=" + this.video + ", videoInicio=" + this.videoStart + ", carro=" + this.car + ", fonte=" + this.source + ", dadosCarro=" + this.carConfig + ", perfil=" + this.profile + ", publica=" + this.isPublic + ", tipo=" + this.type + ", arrancadas=" + this.launches + ", gpsSimulado=" + this.gpsSimulated + ", evento=" + this.event + ", telemetriaPublica=" + this.telemetryPublic + ", gopros=" + this.goPros + ", cameras=" + this.cameras + ", fonteVideo=" + this.videoSource + ", camerasSite=" + this.siteCameras + ", gps=" + this.gps + ")";
    }
}
