/*
 * Saves a track to the server and refreshes the shared track list held by the bridge. It builds a
 * JSON body from the track, rounding split values and point coordinates. If the track has a server
 * copy, it looks that copy up first. With no copy it creates a new track. Otherwise it either
 * overwrites the copy with PUT or posts a new track that names the copy under "substitui". The
 * parsed result then replaces any entry with the same id in bridge.tracks.
 */
package app.race;

import app.capture.DeviceBridge;
import app.capture.SessionRepository;
import app.ecu.helpers.EcuHelpers;
import app.lap.LatLon;
import app.lap.Track2;
import app.net.ApiResponse;
import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.json.JSONArray;
import org.json.JSONObject;

public final class SaveTrackSuspend
        extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final Track2 track;
    public final String location;
    public final DeviceBridge client;
    public final boolean overwrite;

    public SaveTrackSuspend(Track2 track, String string, DeviceBridge deviceBridge, boolean bl, Continuation continuation) {
        super(2, continuation);
        this.track = track;
        this.location = string;
        this.client = deviceBridge;
        this.overwrite = bl;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((SaveTrackSuspend) this.create(object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new SaveTrackSuspend(this.track, this.location, this.client, this.overwrite, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        try {
            ResultKt.throwOnFailure(object);
            JSONObject root = new JSONObject();
            Track2 track = this.track;
            JSONObject payload = root.put("nome", track.name).put("local", this.location);
            JSONObject data = new JSONObject().put("fechada", track.closed).put("largura", track.width);
            Object trackWidth = track.trackWidth;
            // JSONObject.NULL keeps the "larguraPista" key in the body when trackWidth is null,
            // whereas putting a plain null would remove the key.
            JSONObject withTrackWidth = data.put("larguraPista", trackWidth == null ? JSONObject.NULL : trackWidth);
            Iterable splits = track.splits;
            ArrayList splitList = new ArrayList<>(r4.n_2.q0(splits));
            for (Number number : (Iterable<Number>) splits) {
                // Rounds to one decimal: 12.345 becomes round(123.45) = 123, then 12.3.
                splitList.add(Double.valueOf(Math.round(number.doubleValue() * 10) / 10.0));
            }
            JSONObject withSplits = withTrackWidth.put("parciais", new JSONArray(splitList));
            Iterable points = track.points;
            ArrayList pointList = new ArrayList<>(r4.n_2.q0(points));
            for (LatLon point : (Iterable<LatLon>) points) {
                // Each point becomes a [latitude, longitude] pair rounded to seven decimals; for
                // example, -23.123456789 becomes -23.1234568.
                pointList.add(new JSONArray().put(Math.round(point.latitude * 1E07) / 1E07).put(Math.round(point.longitude * 1E07) / 1E07));
            }
            JSONObject body = payload.put("dados", withSplits.put("pontos", new JSONArray(pointList)));
            List updated = null;
            String remoteId = track.bank;
            DeviceBridge bridge = this.client;
            TrackBank existing;
            if (remoteId != null) {
                try {
                    // Looks up the copy named by track.bank; a response with no JSON object is
                    // reported as status 502.
                    JSONObject found = SessionRepository.request((SessionRepository) bridge.source, "GET", "pistas/" + remoteId, null, null, 0, null, 508).json();
                    if (found == null) {
                        throw new ApiException(502, "Resposta inesperada do servidor.", null);
                    }
                    existing = EcuHelpers.parseTrack(found);
                } catch (ApiException apiException) {
                    // Only a 404 means the copy is gone, and then the save falls back to creating
                    // a new track; any other ApiException aborts the save.
                    if (apiException.status != 404) {
                        throw apiException;
                    }
                    existing = null;
                }
            } else {
                existing = null;
            }
            ApiResponse response;
            if (existing == null) {
                response = SessionRepository.request((SessionRepository) bridge.source, "POST", "pistas", body, null, 0, null, 504);
            } else {
                String id = existing.id;
                // Uses PUT when overwrite is set, or when the copy is the user's and not
                // published. Otherwise it posts a new track with "substitui" set to the copy's id;
                // body.put adds that key to body itself.
                response = !this.overwrite && (!existing.mine || existing.isPublished())
                        ? SessionRepository.request((SessionRepository) bridge.source, "POST", "pistas", body.put("substitui", id), null, 0, null, 504)
                        : SessionRepository.request((SessionRepository) bridge.source, "PUT", "pistas/".concat(id), body, null, 0, null, 504);
            }
            JSONObject saved = response.json();
            if (saved == null) {
                throw new ApiException(502, "Resposta inesperada do servidor.", null);
            }
            TrackBank record = EcuHelpers.parseTrack(saved);
            R4.W_2 tracks = (R4.W_2) bridge.tracks;
            // When the list has no value yet, updated stays null and the list is set to null.
            Iterable current = (List) tracks.getValue();
            if (current != null) {
                ArrayList others = new ArrayList<>();
                for (Object item : current) {
                    // Drops any entry with the saved record's id, so r4.l_2.O0 receives the list
                    // without it, along with the record.
                    if (!((TrackBank) item).id.equals(record.id)) {
                        others.add(item);
                    }
                }
                updated = r4.l_2.O0(others, record);
            }
            tracks.j(updated);
            // Returns the server record unless that record names a replaced track and a previous
            // copy was found; in that case the previous copy is returned instead.
            return record.replaces == null || existing == null ? record : existing;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
