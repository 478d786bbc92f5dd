/*
 * Coroutine body that switches a session's public visibility on the site and in local storage. It
 * first refuses two cases: making a demo session public, and changing a session whose queue entry
 * belongs to another login. Otherwise it sends a PATCH to telemetria/<sessionId> with the flag,
 * plus the car data when publishing with a complete car, and then records the flag in the session
 * repository. When publishing, it may also move the queue entry on from ENVIADA and schedule an
 * upload. invoke creates a fresh instance and runs it to the end.
 */
package app.race;

import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import app.capture.SessionRepository;
import app.io.AppUtilKt;
import app.session3.CarData;
import app.session3.SessionSummary;
import base.Unit;
import collections.EmptySet;
import continuations.Continuation;
import coroutines.SuspendLambda;
import functions.Function2;
import intrinsics.Intrinsics;
import logging.Logger;
import scopes.CoroutineScope;
import support.ComposeSupport;
import upload.display.StatusLabelMapper;

/**
 * Liga ou desliga a visibilidade pública de uma sessão no site e no arquivo local.
 */
public final class SessionPublishJob extends SuspendLambda implements Function2 {
    /**
     * Values captured at creation; create copies all four into each new instance.
     */
    public final boolean publicFlag;
    public final SessionSummary session;
    public final TelemetryQueue manager;
    public final String sessionId;


    @Override
    public final Object invoke(Object p1, Object p2) {
        // invokeSuspend has no suspension point, so the whole job runs inside this call; its
        // return value is discarded and Unit is returned.
        SessionPublishJob job = (SessionPublishJob) create((CoroutineScope) p1, (Continuation) p2);
        Object unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    public SessionPublishJob(SessionSummary session, TelemetryQueue manager, String sessionId, Continuation continuation, boolean publicFlag) {
        super(2, continuation);
        this.publicFlag = publicFlag;
        this.session = session;
        this.manager = manager;
        this.sessionId = sessionId;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Propagates a failure passed in as the resume value before any work starts.
            AppUtilKt.rethrowFailure(result);
            TelemetryQueue manager = this.manager;
            String sessionId = this.sessionId;
            boolean publicFlag = this.publicFlag;
            SessionSummary session = this.session;
            // Only publishing is blocked for demo sessions; making one private still goes through.
            // The message is chosen by source: "DEMO" gets the demonstration-mode text, any other
            // source the simulated-GPS text.
            if (publicFlag && session.isDemo()) {
                throw new IllegalStateException(Intrinsics.areEqual(session.source, "DEMO") ? "Sessão do modo demonstração: fica privada." : "Sessão com GPS simulado: fica privada.");
            }

            // The queue is keyed by the summary's own sessionId; the PATCH path uses the
            // separately passed sessionId field.
            Submission entry = (Submission) ((Map) manager.queue.getValue()).get(session.sessionId);
            // A missing entry passes this check; an entry bound to another login aborts before any
            // request is sent.
            if (entry != null && !entry.matchesLogin(manager.currentUserId())) {
                throw new IllegalStateException(ComposeSupport.finish(new StringBuilder("A sessão está na conta "), entry.login, " do site: entre nela para mudar."));
            }

            // Ao tornar pública, manda junto o carro, se estiver completo.
            JSONObject jsonBody = (new JSONObject()).put("publica", publicFlag);
            CarData carro = publicFlag ? session.carConfig : null;
            // An incomplete car is dropped quietly instead of failing, so the body then holds only
            // "publica".
            if (carro != null && !carro.isComplete()) {
                carro = null;
            }
            if (carro != null) {
                jsonBody.put("carro", carro.toJson());
            }

            // The request comes before the local write, so if sendRequest throws, setSessionPublic
            // never runs and the stored flag keeps its old value.
            SessionRepository.sendRequest(manager.network, "PATCH", "telemetria/".concat(sessionId), jsonBody, null, 0, null, 504);
            SessionRepository repo = manager.sessionStore;
            repo.setSessionPublic(session.sessionId, publicFlag);

            if (publicFlag) {

                Logger logger = TelemetryQueue.sendLock;
                // hasUnsentItems receives a copy made by copyWith with true passed, not the
                // original summary.
                SessionSummary copy = SessionSummary.copyWith(session, null, null, true, null, 8384511);
                Set clipes = entry != null ? entry.clipes : null;
                // With no entry, or an entry without clips, an empty set is passed so
                // hasUnsentItems always gets a set.
                if (clipes == null) {
                    clipes = EmptySet.INSTANCE;
                }
                // Short-circuit: updateIfStatus, and so any status change, runs only when there
                // are unsent items. scheduleUpload runs only when that status update from ENVIADA
                // succeeds.
                if (AppUtilKt.hasUnsentItems(copy, clipes) && manager.updateIfStatus(session.sessionId, StatusEnvio.ENVIADA, (kotlin.jvm.functions.Function1) new StatusLabelMapper(17))) {
                    manager.scheduleUpload();
                }

            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Rethrows any throwable unchanged, checked ones included, without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Continuation create(Object result, Continuation continuation) {
        TelemetryQueue manager = this.manager;
        String sessionId = this.sessionId;
        boolean publicFlag = this.publicFlag;
        // The result argument is ignored; the new job is bound only to the given continuation.
        return new SessionPublishJob(this.session, manager, sessionId, continuation, publicFlag);
    }

    /** Relança exceções verificadas (como JSONException) sem declará-las. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
