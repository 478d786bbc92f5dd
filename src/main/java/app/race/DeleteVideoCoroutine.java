/*
 * Removes one uploaded clip from the site and then from local state. It resolves the site session
 * key and the camera index for the lap, and issues a DELETE through SessionRepository.sendRequest.
 * It then clears the stored upload record by calling save with null, and filters the matching
 * entry out of onAir. Failure to resolve the key or the camera throws IllegalStateException before
 * any request is sent.
 */
package app.race;

import app.capture.SessionRepository;
import app.session3.SessionSummary;

import java.util.ArrayList;
import java.util.Iterator;

public final class DeleteVideoCoroutine extends x4.i_2 implements E4.e_2 {
    public final VideoUploader repository;
    public final SessionSummary account;
    public final String sessionId;
    public final int volta;

    public DeleteVideoCoroutine(int volta, SessionSummary conta, VideoUploader repository, String str, v4.c_2 continuation) {
        super(2, continuation);
        this.repository = repository;
        this.account = conta;
        this.sessionId = str;
        this.volta = volta;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        DeleteVideoCoroutine coroutine = (DeleteVideoCoroutine) h((O4.w_2) p1, (v4.c_2) p2);
        Object unit = q4.n_2.a;
        // The result of j is ignored and q4.n_2.a is returned in its place.
        coroutine.j(unit);
        return unit;
    }

    @Override
    public final v4.c_2 h(Object obj, v4.c_2 continuation) {
        return new DeleteVideoCoroutine(volta, account, repository, sessionId, continuation);
    }

    @Override
    public final Object j(Object obj) {
        int i;
        D.g_2.t0(obj);
        VideoUploader raceRepository = this.repository;
        SessionSummary summary = this.account;
        String string = summary.sessionId;
        // A null key means the session has no site record for this account, which ends in the
        // IllegalStateException at the bottom.
        String key = raceRepository.siteSessionId(string);
        if(key != null) {
            String file = this.sessionId;
            // currentCamera wins; the upload record's camera is only a fallback, and a negative
            // camera there, e.g. -1, counts as not found.
            Integer chave = raceRepository.currentCamera(summary, file);
            int volta = this.volta;
            if(chave != null) {
                i = chave;
            }
            else {
                VideoSubmission video = raceRepository.uploadFor(summary, volta, file);
                Integer camera;
                if(video == null || (camera = new Integer(video.camera)).intValue() < 0) {
                    camera = null;
                }

                if(camera == null) {
                    throw new IllegalStateException("Não achei este vídeo no site.");
                }

                i = camera;
            }

            // For key abc and lap 3 the path starts telemetria/abc/video/3 and ends with H4.a_2.M
            // of the camera index. Should sendRequest throw, none of the local cleanup below runs.
            SessionRepository.sendRequest(raceRepository.api, "DELETE", "telemetria/" + key + "/video/" + volta + H4.a_2.M(i), null, null, 0, null, 0x1FC);
            VideoSubmission video1 = raceRepository.uploadFor(summary, volta, file);
            if(video1 != null) {
                raceRepository.save(video1.buildFilePath(), null);
            }

            // Drop the deleted clip from the list of parts already on the site.
            R4.W_2 uploadedParts = new R4.W_2(raceRepository.onAir);
            Iterable iterable = (Iterable) uploadedParts.getValue();
            ArrayList arraylist = new ArrayList();
            Iterator iterator = iterable.iterator();
            while(iterator.hasNext()) {
                Object object = iterator.next();
                EnviadoResumo clip = (EnviadoResumo)object;
                // An entry is dropped only when session key, lap and camera all match; the other
                // entries keep their order.
                if(F4.j_2.a(clip.sessao, key) && clip.volta == volta && clip.camera == i) {
                    continue;
                }

                arraylist.add(object);
            }

            uploadedParts.getClass();
            uploadedParts.k(null, arraylist);
            return q4.n_2.a;
        }

        throw new IllegalStateException("A sessão não está no site por esta conta.");
    }
}
