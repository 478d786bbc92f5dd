/*
 * Gathers the track and session lists from the controller's file store and returns what
 * RankingSupport.findLaps finds for the loader's track, given a CallbackDispatcher built on the
 * controller. f binds a fresh copy to the continuation through h and runs j on it.
 */
package app.ui3;

import app.session.RankingSupport;
import app.capture.SessionRepository;
import app.io.AppUtilKt;
import app.telemetry.AppController;
import app.telemetry.CallbackDispatcher;
import java.util.List;

public final class LoadRankingCoroutine extends x4.i_2 implements E4.e_2 {

    public final AppController car;

    /**
     * Only its track is read, as the track that findLaps searches for.
     */
    public final TrackLapsItem rankingError;

    public LoadRankingCoroutine(TrackLapsItem trackLoader, AppController appController, v4.c_2 continuation) {
        super(2, continuation);
        this.rankingError = trackLoader;
        this.car = appController;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((LoadRankingCoroutine) h((O4.w_2) scope, (v4.c_2) continuation)).j(q4.n_2.a);
    }

    @Override
    public final v4.c_2 h(Object value, v4.c_2 continuation) {
        return new LoadRankingCoroutine(this.rankingError, this.car, continuation);
    }

    @Override
    public final Object j(Object result) {
        AppUtilKt.rethrowFailure(result);
        TrackLapsItem trackLoader = this.rankingError;
        AppController controller = this.car;
        SessionRepository sessionRepository = controller.fileStore;
        // Tracks and sessions are listed each time j runs, not when the block is created.
        List listTracks = sessionRepository.listTracks();
        List listSessions = sessionRepository.listSessions();
        CallbackDispatcher dispatcher = new CallbackDispatcher(controller, 10);
        return RankingSupport.findLaps(trackLoader.track, listTracks, listSessions, dispatcher);
    }
}
