/*
 * Reconciles local sessions with the site's telemetry list. For each stored session whose queue
 * entry is ENVIADA under the current login, it finds the matching site item and derives new public
 * and telemetry-public flags and a car to adopt. When something differs, it rewrites the session's
 * JSON file while holding the repository's lock. If a session just turned public and has unsent
 * items, it also moves the queue entry on and schedules an upload. manager.lastSaveTime is the
 * shared throttle timestamp, and any fetch problem simply yields false.
 */
package app.race;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.capture.SessionRepository;
import app.io.AppUtilKt;
import app.session.RankingSupport;
import app.session3.CarData;
import app.session3.SessionSummary;
import app.text.StringsKt;
import base.Failure;
import base.Unit;
import collections.CollectionUtils;
import collections.MapsKt;
import common.FileIo;
import continuations.Continuation;
import coroutines.SuspendLambda;
import functions.Function2;
import intrinsics.Intrinsics;
import logging.Logger;
import ranges.IntIterator;
import ranges.IntRange;
import scopes.CoroutineScope;
import upload.display.StatusLabelMapper;

/**
 * Adota do site a visibilidade pública e os dados de carro das sessões enviadas.
 *
 * A chamada é uma única `GET telemetria`, feita no máximo uma vez por minuto e só com usuário
 * logado. Devolve `true` quando algo mudou.
 */
public final class SessionSyncJob extends SuspendLambda implements Function2 {
    public final TelemetryQueue manager;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Returns invokeSuspend's Boolean directly, unlike a Unit-returning job.
        return ((SessionSyncJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public SessionSyncJob(TelemetryQueue manager, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            AppUtilKt.rethrowFailure(result);
            TelemetryQueue manager = this.manager;
            Logger lock = TelemetryQueue.sendLock;
            String userId = manager.currentUserId();
            if (userId == null) {
                return Boolean.valueOf(false);
            }
            long now = System.currentTimeMillis();
            // Example: after a run at 100000 ms, a call at 150000 ms sees 50000 < 60000 and
            // returns false; a call at 160000 ms proceeds.
            if (now - manager.lastSaveTime < 60000L) {
                return Boolean.valueOf(false);
            }
            // The timestamp is stored before the request, so a failed fetch still uses up the
            // one-minute window.
            manager.lastSaveTime = now;

            JSONArray telemetry;
            // Any exception from the request or from JSON parsing becomes a null list, so network
            // errors end as false instead of propagating.
            try {
                JSONObject response = SessionRepository.sendRequest(manager.network, "GET", "telemetria", null, null, 0, null, 508).json();
                telemetry = response != null ? response.optJSONArray("itens") : null;
            }
            catch (Exception exception) {
                telemetry = null;
            }
            if (telemetry == null) {
                return Boolean.valueOf(false);
            }

            // For an empty array the range is 0..-1 and the loop does not run; entries that are
            // not objects are skipped because optJSONObject returns null for them.
            IntRange range = new IntRange(0, telemetry.length() - 1, 1);
            ArrayList items = new ArrayList();
            Iterator iterator = range.iterator();

            while (((IntIterator) iterator).hasNext) {
                JSONObject json = telemetry.optJSONObject(((IntIterator) iterator).nextInt());
                if (json != null) {
                    items.add(json);
                }
            }

            // Index by "id" with at least 16 slots; when two items share an id, the later one
            // replaces the earlier in the map.
            int capacity = MapsKt.mapCapacity(CollectionUtils.sizeOrDefault(items));
            int size = capacity < 16 ? 16 : capacity;
            LinkedHashMap map = new LinkedHashMap(size);
            Iterator iterator2 = items.iterator();

            while (iterator2.hasNext()) {
                Object next = iterator2.next();
                map.put(((JSONObject) next).optString("id"), next);
            }
            String deviceId = manager.deviceInfo.getDeviceId();

            boolean changed = false;
            for (SessionSummary session : (List<SessionSummary>) manager.sessionStore.listSessions()) {
                Submission entry = (Submission) ((Map) manager.queue.getValue()).get(session.sessionId);
                // Sessions with no entry, a status other than ENVIADA, or another login are left
                // alone.
                if (entry != null && entry.estado == StatusEnvio.ENVIADA && entry.matchesLogin(userId)) {
                    String idSite = entry.idSite;

                    // Acha o item pelo id no site; sem ele, pelo aparelho e pela sessão.
                    Object siteItem = null;
                    // The map lookup is skipped when idSite is null, and the scan also runs when
                    // idSite is not in the map. The scan returns the first item matching both
                    // device and session; with no match the session is skipped.
                    if (idSite == null || (siteItem = map.get(idSite)) == null) {
                        Iterator iterator3 = items.iterator();
                        Object element;
                        do {
                            if (!iterator3.hasNext()) {
                                element = null;
                                break;
                            }
                            element = iterator3.next();
                            JSONObject itemJson = (JSONObject) element;
                            if (Intrinsics.areEqual(itemJson.optString("aparelho"), deviceId) && Intrinsics.areEqual(itemJson.optString("sessao"), session.sessionId)) {
                                break;
                            }
                        } while (true);
                        siteItem = element;
                        if (siteItem == null) {
                            continue;
                        }
                    }

                    JSONObject jsonObj = (JSONObject) siteItem;
                    Logger binding = TelemetryQueue.sendLock;
                    boolean faltaCarro = false;
                    // faltaCarro can only be true when the site reports the session as not public
                    // and info holds a "faltaCarro" array.
                    if (!jsonObj.optBoolean("publica")) {
                        JSONObject info = jsonObj.optJSONObject("info");
                        faltaCarro = (info != null ? info.optJSONArray("faltaCarro") : null) != null;
                    }

                    boolean isPublicNew = session.isPublic;
                    // With faltaCarro set, the site's publica is ignored and the local value is
                    // kept. Example: local public true and site publica false with faltaCarro
                    // gives isPublicNew true.
                    if (jsonObj.has("publica") && !faltaCarro) {
                        isPublicNew = jsonObj.optBoolean("publica");
                    }
                    // A demo session never ends up public here, whatever the site says.
                    isPublicNew = isPublicNew && !session.isDemo();

                    boolean telemetryPublicNew = session.telemetryPublic;
                    if (jsonObj.has("telemetriaPublica")) {
                        telemetryPublicNew = jsonObj.optBoolean("telemetriaPublica");
                    }

                    List engines = CarData.ENGINE_OPTIONS;
                    CarData adotado = RankingSupport.parseCar(jsonObj.optJSONObject("carro"));
                    // Parsing returns null, or both piloto and modelo are blank: nothing is
                    // adopted. A car equal to the current one is not adopted either.
                    if (adotado == null || (StringsKt.isBlank(adotado.piloto) && StringsKt.isBlank(adotado.modelo))) {
                        adotado = null;
                    }
                    if (adotado != null && adotado.equals(session.carConfig)) {
                        adotado = null;
                    }

                    SiteChange change = null;
                    // A SiteChange is built only when a flag differs or there is a car to adopt.
                    if (isPublicNew != session.isPublic || telemetryPublicNew != session.telemetryPublic || adotado != null) {
                        change = new SiteChange(isPublicNew, telemetryPublicNew, adotado);
                    }
                    if (change == null) {
                        continue;
                    }

                    SessionRepository repo = manager.sessionStore;
                    String sessionId = session.sessionId;
                    boolean publicFlag = change.publicFlag;
                    boolean telemetryPublic = change.telemetryPublic;
                    CarData car = change.car;
                    // Locking the repository keeps this read-modify-write of <sessionId>.json from
                    // interleaving with other code that locks the same repository.
                    synchronized (repo) {
                        Intrinsics.checkNotNullParameter(sessionId, "sessaoId");
                        File file = new File((File) repo.directory, sessionId.concat(".json"));
                        Object json;
                        try {
                            json = new JSONObject(AppUtilKt.readText(file));
                        } catch (Throwable throwable) {
                            json = AppUtilKt.wrapFailure(throwable);
                        }
                        // An unreadable or unparsable file leaves meta null and the write is
                        // skipped, but the session still counts as changed further down.
                        if (json instanceof Failure) {
                            json = null;
                        }
                        JSONObject meta = (JSONObject) json;
                        if (meta != null) {
                            // demo holds publicFlag && !isDemoSession(meta), so the file's own
                            // metadata can force "publica" to false.
                            boolean demo = publicFlag && !SessionRepository.isDemoSession(meta);
                            meta.put("publica", demo).put("telemetriaPublica", telemetryPublic);
                            // "dadosCarro" is written only for an adopted car, so a stored car is
                            // never cleared here.
                            if (car != null) {
                                meta.put("dadosCarro", car.toJson());
                            }

                            String jsonString = meta.toString();
                            Intrinsics.checkNotNullExpressionValue(jsonString, "toString(...)");
                            FileIo.writeText(file, jsonString);
                        }
                    }

                    // Runs only on a false-to-true change of the public flag. Sessions that were
                    // already public, or are turning private, never trigger an upload.
                    if (change.publicFlag && !session.isPublic) {

                        Logger uploadLock = TelemetryQueue.sendLock;
                        SessionSummary copy = SessionSummary.copyWith(session, null, null, true, null, 8384511);
                        if (AppUtilKt.hasUnsentItems(copy, entry.clipes) && manager.updateIfStatus(session.sessionId, StatusEnvio.ENVIADA, (kotlin.jvm.functions.Function1) new StatusLabelMapper(16))) {
                            manager.scheduleUpload();
                        }
                    }
                    changed = true;
                }
            }
            // True if at least one session produced a SiteChange, even when its file write was
            // skipped.
            return changed;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Continuation create(Object result, Continuation continuation) {
        // Builds a new job for the same manager; the result argument is ignored.
        return new SessionSyncJob(this.manager, continuation);
    }

    /** Relança exceções verificadas (como JSONException) sem declará-las. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
