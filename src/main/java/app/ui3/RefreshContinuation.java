package app.ui3;

import app.telemetry.AppController;

/**
 * One-shot step that builds the external GPS receiver's report. Both kinds run the same code,
 * and c builds a new instance and runs it at once.
 */
public final class RefreshContinuation extends x4.i_2 implements E4.c_2 {
    public final int kind;
    public final AppController repository;

    public RefreshContinuation(AppController repository, v4.c_2 continuation, int kind) {
        super(1, continuation);
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object c(Object continuation) {
        switch (kind){
            case 0:
                return new RefreshContinuation(repository, (v4.c_2)continuation, 0).j(q4.n_2.a);

            default:
                return new RefreshContinuation(repository, (v4.c_2)continuation, 1).j(q4.n_2.a);
        }
    }

    @Override
    public final Object j(Object result) {
        AppController repository = this.repository;
        switch (kind){
            case 0:
                D.g_2.t0(result);
                return repository.gpsTracker.nmeaReader.buildReport();

            default:
                D.g_2.t0(result);
                return repository.gpsTracker.nmeaReader.buildReport();
        }
    }
}
