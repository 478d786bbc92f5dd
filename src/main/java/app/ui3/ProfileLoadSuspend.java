package app.ui3;

import app.diagnostics.LogParser;
import app.diagnostics.SeriesTable;
import app.session3.SessionSummary;
import app.telemetry.AppController;

// Reads the stored file of a session, parses it and passes the table to the callback.
public final class ProfileLoadSuspend extends x4.i_2 implements E4.e_2 {
    public final AppController viewModel;
    public final SessionSummary request;
    public final E4.c_2 onResult;

    public ProfileLoadSuspend(E4.c_2 onResult, AppController viewModel, SessionSummary request, v4.c_2 completion) {
        super(2, completion);
        this.onResult = onResult;
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        // Every call builds a fresh instance through h and runs it with q4.n_2.a.
        return ((ProfileLoadSuspend) h((O4.w_2) scope, (v4.c_2) continuation)).j(q4.n_2.a);
    }

    @Override
    public final v4.c_2 h(Object object, v4.c_2 continuation) {
        return new ProfileLoadSuspend(onResult, viewModel, request, continuation);
    }

    /**
     * Runs D.g_2.t0 on the incoming value first, then reads the session file named by request.sessionId,
     * parses it and returns what onResult returns.
     */
    @Override
    public final Object j(Object obj) {
        D.g_2.t0(obj);
        SeriesTable table = LogParser.parseLog(D.g_2.i0(viewModel.fileStore.fileFor(request.sessionId)));
        return onResult.c(table);
    }

}
