/*
 * A no-argument action that does one of three things, chosen by kind, which each constructor
 * fixes. Kind 0 marks busy and hands a TrackPublishJob to the stored scope. Kind 1 builds a
 * question and a message about the car a session was recorded with, then opens the complete-car
 * dialog. Kind 2 builds the delete-confirmation text from send and upload state and shows it with
 * a SessionActionTask as the confirm action. The fields are shared slots whose meaning depends on
 * kind.
 */
package app.ui3;

import android.content.Context;

import app.lap.Track2;
import app.race.StatusEnvio;
import app.race.Submission;
import app.race.VideoSubmission;
import app.session.RankingSupport;
import app.session2.SessionActionTask;
import app.session3.CarData;
import app.session3.SessionSummary;
import app.telemetry.AppController;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class SessionActions3 implements E4.a_2 {

    // Selects which of the actions a() performs.
    public final int kind;

    /**
     * Kind 0 holds the scope, kind 1 the title text, and kind 2 the SessionSummary.
     */
    public final Object source;

    /**
     * Kind 0 holds the busy holder, kind 1 the car name, and kind 2 the holder of the submissions
     * map keyed by session id.
     */
    public final Object target;

    /**
     * Kind 0 holds the Track2, kind 1 the DialogController, and kind 2 the Context.
     */
    public final Object host;

    public final AppController controller;

    /**
     * Kind 0 passes this to the job, kind 1 marks the car as in use, and kind 2 marks a sample
     * session.
     */
    public final boolean flag;

    public final Object callback;

    /**
     * Kind 0 holds the progress holder, kind 1 a q4.g_2 whose P is CarData and whose Q is a
     * Boolean, and kind 2 the map of VideoSubmission values.
     */
    public final Object payload;

    /**
     * Kind 0 holds the status holder, kind 1 the SessionSummary, and kind 2 the DialogController.
     */
    public final Object owner;

    /**
     * Builds kind 1, the complete-car dialog.
     */
    public SessionActions3(String title, String carName, boolean inUse, q4.g_2 carInfo, SessionSummary sessionSummary, DialogController dialogController, AppController appController, E4.a_2 action) {
        this.kind = 1;
        this.source = title;
        this.target = carName;
        this.flag = inUse;
        this.payload = carInfo;
        this.owner = sessionSummary;
        this.host = dialogController;
        this.controller = appController;
        this.callback = action;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                Boolean busyValue = Boolean.TRUE;
                D0.b0_2 busy = (D0.b0_2) this.target;
                // Busy is set to TRUE before the job is built and handed on, so it already reads
                // TRUE when the job starts.
                busy.setValue(busyValue);
                TrackPublishJob job = new TrackPublishJob((Track2) this.host, this.controller, this.flag, (E4.c_2) this.callback, (D0.b0_2) this.payload, (D0.b0_2) this.owner, busy, null);
                O4.y_2.u((T4.c_2) this.source, null, null, job, 3);
                return q4.n_2.a;
            case 1:
                String title = c.b_2.l(new StringBuilder(), (String) this.source, "?");
                String inUseNote;
                if (this.flag) {
                    inUseNote = ", o carro em uso";
                } else {
                    inUseNote = "";
                }
                q4.g_2 carInfo = (q4.g_2) this.payload;
                // For example, with target "Gol", flag true and label "X", this gives "A sessão
                // foi gravada com Gol, o carro em uso: vão os dados dele (X)."
                String message = "A sessão foi gravada com " + ((String) this.target) + inUseNote + ": vão os dados dele (" + ((CarData) carInfo.P).label() + ").";
                CarData carData = (CarData) carInfo.P;
                boolean selected = ((Boolean) carInfo.Q).booleanValue();
                RankingSupport.showCompleteCarDialog((SessionSummary) this.owner, (DialogController) this.host, this.controller, (E4.a_2) this.callback, title, message, carData, selected);
                return q4.n_2.a;
            default:
                SessionSummary sessionSummary = (SessionSummary) this.source;
                boolean isSample = this.flag;
                String sessionId = sessionSummary.sessionId;
                boolean alreadySent;
                if (!isSample) {
                    // A missing entry, or one whose estado is not ENVIADA, counts as not sent.
                    // Sample sessions skip the lookup and count as not sent.
                    Submission submission = (Submission) ((Map) ((D0.b0_2) this.target).getValue()).get(sessionId);
                    alreadySent = (submission != null ? submission.estado : null) == StatusEnvio.ENVIADA;
                } else {
                    alreadySent = false;
                }
                boolean videoUploading = false;
                Iterable videoSubmissions = ((Map) this.payload).values();
                // The loop stops at the first pending video submission that F4.j_2.a accepts for
                // this session id.
                if (!(videoSubmissions instanceof Collection) || !((Collection) videoSubmissions).isEmpty()) {
                    Iterator it = videoSubmissions.iterator();
                    while (it.hasNext()) {
                        VideoSubmission videoSubmission = (VideoSubmission) it.next();
                        if (F4.j_2.a(videoSubmission.sessao, sessionId) && videoSubmission.isPending()) {
                            videoUploading = true;
                            break;
                        }
                    }
                }
                // The ternary binds looser than +, so a sample session gets only the first
                // sentence. For a non-sample session that is not sent, has no pending video and
                // has a null video, the text is "Esta sessão AINDA NÃO está no site: apagada, não
                // volta. Saem do celular as voltas, o log. A melhor volta da pista continua
                // guardada."
                String text = isSample ? "Sessão de exemplo: sai do celular, e dá para carregar de novo (Configurações › Sessões de exemplo, ou aqui em Logs)." : (alreadySent ? "Ela está no site e lá continua, com os vídeos que subiram. " : "Esta sessão AINDA NÃO está no site: apagada, não volta. ") + (videoUploading ? "O vídeo que ainda ia para o site para no meio. " : "") + "Saem do celular as voltas, o log" + (sessionSummary.video != null ? " e o vídeo do celular" : "") + ". A melhor volta da pista continua guardada.";
                SessionActionTask task = new SessionActionTask(this.controller, (Context) this.host, sessionSummary, (E4.a_2) this.callback, 19);
                ((DialogController) this.owner).show("Apagar esta sessão?", text, "Apagar a sessão", "Manter", task);
                return q4.n_2.a;
        }
    }

    /**
     * Builds kind 2, the delete confirmation.
     */
    public SessionActions3(boolean isSample, SessionSummary sessionSummary, Map videoSubmissions, DialogController dialogController, D0.b0_2 submissions, AppController appController, Context context, E4.a_2 action) {
        this.kind = 2;
        this.flag = isSample;
        this.source = sessionSummary;
        this.payload = videoSubmissions;
        this.owner = dialogController;
        this.target = submissions;
        this.controller = appController;
        this.host = context;
        this.callback = action;
    }

    /**
     * Builds kind 0, the track publish.
     */
    public SessionActions3(D0.b0_2 busy, D0.b0_2 progress, D0.b0_2 status, E4.c_2 onDone, T4.c_2 scope, AppController appController, Track2 track, boolean flag) {
        this.kind = 0;
        this.source = scope;
        this.target = busy;
        this.host = track;
        this.controller = appController;
        this.flag = flag;
        this.callback = onDone;
        this.payload = progress;
        this.owner = status;
    }

    /** Kind 0 as SubmitButtonContent builds it, its holders under the runtime's and the library's wider names. */
    public SessionActions3(runtime.MutableState busy, runtime.MutableState progress, runtime.MutableState status, functions.ValueCallback onDone,
            scopes.LaunchScope scope, AppController appController, Track2 track, boolean flag) {
        // Fills the same slots as the other kind-0 constructor. a() still casts source to T4.c_2,
        // callback to E4.c_2, and target, payload and owner to D0.b0_2, so the objects passed here
        // must also be those types, or a() throws ClassCastException.
        this.kind = 0;
        this.source = scope;
        this.target = busy;
        this.host = track;
        this.controller = appController;
        this.flag = flag;
        this.callback = onDone;
        this.payload = progress;
        this.owner = status;
    }
}
