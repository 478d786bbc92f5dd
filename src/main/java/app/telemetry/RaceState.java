/*
 * Immutable snapshot of a race: session flag, track, current reading, lap list, three optional
 * best times, an alert, log and duration counters, video and drag flags, and a launch list. A mask
 * constructor builds the initial state. copy builds a new snapshot, taking session, track, video
 * and drag from the source while other fields come from arguments unless their mask bit says to
 * keep the source value. equals and hashCode cover all fourteen fields.
 */
package app.telemetry;

import app.lap.LapReading;
import app.lap.Track2;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Estado da corrida: sessão, pista, leitura, voltas, melhores tempos, aviso,
 * gravação, vídeo e arrancadas.
 *
 * @property inSession em sessão.
 * @property track pista.
 * @property reading leitura corrente.
 * @property laps voltas.
 * @property bestSession melhor volta da sessão.
 * @property bestTrack melhor volta da pista.
 * @property ideal volta ideal.
 * @property warning aviso.
 * @property loggedLines linhas gravadas.
 * @property duration duração.
 * @property video vídeo ligado.
 * @property videoError erro do vídeo.
 * @property drag modo de arrancada ligado.
 * @property launches arrancadas.
 */
public final class RaceState {
    public final boolean inSession;
    public final Track2 track;
    public final LapReading reading;
    /**
     * Raw List with no element type; the same holds for launches. Both start as EmptyList.INSTANCE
     * in the mask constructor.
     */
    public final List laps;
    public final Double bestSession;
    public final Double bestTrack;
    public final Double ideal;
    public final Alert warning;
    public final long loggedLines;
    public final double duration;
    public final boolean video;
    public final String videoError;
    public final boolean drag;
    public final List launches;

    /**
     * Estado inicial com listas vazias: o bit 1 da máscara desliga a sessão; os bits 2, 32,
     * 1024 e 4096 descartam pista, melhor da pista, vídeo e drag.
     */
    public RaceState(Track2 track, Double bestTrack, boolean video, boolean drag, int mask) {
        // A set bit 1 turns the session off, the reverse of the other bits. For example, mask 0
        // gives inSession true with track, bestTrack, video and drag kept. Mask 3 gives inSession
        // false and a null track. Reading, bestSession, ideal and warning start null, the counters
        // start at zero, and videoError starts empty. Bits 4, 8, 16, 64, 128, 256, 512, 2048 and
        // 8192 are ignored here.
        this((mask & 1) == 0, (mask & 2) != 0 ? null : track, null, EmptyList.INSTANCE, null,
                (mask & 32) != 0 ? null : bestTrack, null, null, 0L, 0.0, (mask & 1024) != 0 ? false : video, "",
                (mask & 4096) != 0 ? false : drag, EmptyList.INSTANCE);
    }

    public RaceState(boolean inSession, Track2 track, LapReading reading, List laps, Double bestSession, Double bestTrack, Double ideal, Alert warning,
                     long loggedLines, double duration, boolean video, String videoError, boolean drag, List launches) {
        this.inSession = inSession;
        this.track = track;
        this.reading = reading;
        this.laps = laps;
        this.bestSession = bestSession;
        this.bestTrack = bestTrack;
        this.ideal = ideal;
        this.warning = warning;
        this.loggedLines = loggedLines;
        this.duration = duration;
        this.video = video;
        this.videoError = videoError;
        this.drag = drag;
        this.launches = launches;
    }

    /**
     * inSession, track, video and drag are always copied from source, so copy cannot change them.
     * Each other field takes the argument unless its bit is set. For example, mask 8|2048 keeps
     * the source laps and videoError and takes every other field from the arguments.
     */
    public static RaceState copy(RaceState source, LapReading reading, List laps, Double bestSession, Double bestTrack, Double ideal, Alert warning, long loggedLines, double duration, String videoError, List launches, int mask) {
        boolean inSession = source.inSession;
        Track2 track = source.track;
        if ((mask & 4) != 0) {
            reading = source.reading;
        }
        if ((mask & 8) != 0) {
            laps = source.laps;
        }

        if ((mask & 16) != 0) {
            bestSession = source.bestSession;
        }
        if ((mask & 32) != 0) {
            bestTrack = source.bestTrack;
        }
        if ((mask & 64) != 0) {
            ideal = source.ideal;
        }
        if ((mask & 128) != 0) {
            warning = source.warning;
        }
        if ((mask & 256) != 0) {
            loggedLines = source.loggedLines;
        }
        if ((mask & 512) != 0) {
            duration = source.duration;
        }
        boolean video = source.video;

        if ((mask & 2048) != 0) {
            videoError = source.videoError;
        }
        boolean drag = source.drag;

        if ((mask & 8192) != 0) {
            launches = source.launches;
        }

        // These checks run after substitution, so a null argument passes only when its bit selects
        // the source value. reading, the best times, ideal and warning may stay null.
        Intrinsics.checkNotNullParameter(laps, "voltas");
        Intrinsics.checkNotNullParameter(videoError, "erroVideo");
        Intrinsics.checkNotNullParameter(launches, "arrancadas");
        return new RaceState(inSession, track, reading, laps, bestSession, bestTrack, ideal, warning, loggedLines, duration, video, videoError, drag, launches);
    }

    @Override
    public final String toString() {
        return "EstadoCorrida(emSessao=" + this.inSession + ", pista=" + this.track + ", leitura=" + this.reading + ", voltas=" + this.laps + ", melhorSessao=" + this.bestSession + ", melhorPista=" + this.bestTrack + ", ideal=" + this.ideal + ", aviso=" + this.warning + ", linhasGravadas=" + this.loggedLines + ", duracao=" + this.duration + ", video=" + this.video + ", erroVideo=" + this.videoError + ", drag=" + this.drag + ", arrancadas=" + this.launches + ")";
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(inSession);
        result = result * 31 + (track == null ? 0 : track.hashCode());
        result = result * 31 + (reading == null ? 0 : reading.hashCode());
        // Follows the List hashCode contract, so element order changes the hash, just as it
        // changes List equality in equals.
        result = result * 31 + laps.hashCode();
        result = result * 31 + (bestSession == null ? 0 : bestSession.hashCode());
        result = result * 31 + (bestTrack == null ? 0 : bestTrack.hashCode());
        result = result * 31 + (ideal == null ? 0 : ideal.hashCode());
        result = result * 31 + (warning == null ? 0 : warning.hashCode());
        result = result * 31 + Long.hashCode(loggedLines);
        result = result * 31 + Double.hashCode(duration);
        result = result * 31 + Boolean.hashCode(video);
        result = result * 31 + videoError.hashCode();
        result = result * 31 + Boolean.hashCode(drag);
        result = result * 31 + launches.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RaceState)) {
            return false;
        } else {
            RaceState that = (RaceState)other;
            if (inSession != that.inSession) {
                return false;
            } else if (!Intrinsics.areEqual(track, that.track)) {
                return false;
            } else if (!Intrinsics.areEqual(reading, that.reading)) {
                return false;
            } else if (!Intrinsics.areEqual(laps, that.laps)) {
                return false;
            } else if (!Intrinsics.areEqual(bestSession, that.bestSession)) {
                return false;
            } else if (!Intrinsics.areEqual(bestTrack, that.bestTrack)) {
                return false;
            } else if (!Intrinsics.areEqual(ideal, that.ideal)) {
                return false;
            } else if (!Intrinsics.areEqual(warning, that.warning)) {
                return false;
            } else if (loggedLines != that.loggedLines) {
                return false;
            } else if (Double.compare(duration, that.duration) != 0) {
                return false;
            } else if (video != that.video) {
                return false;
            } else if (!Intrinsics.areEqual(videoError, that.videoError)) {
                return false;
            } else if (drag != that.drag) {
                return false;
            } else if (!Intrinsics.areEqual(launches, that.launches)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
