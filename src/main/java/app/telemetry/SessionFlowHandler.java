/*
 * Collects two flows for a SessionManager, with kind choosing the role: 0 receives FixedSample
 * values and any other kind receives GpsSource changes. Samples start a one-time summary save when
 * simulated and feed per-source statistics on the spacing between samples. Source changes record
 * the intervals spent away from the external source in externalPoints. Both handlers read and
 * write the manager's fields directly.
 */
package app.telemetry;

import app.account.AccountEditor;
import app.account.GpsSource;
import app.lap.FixedSample;
import kotlin.Pair;
import kotlin.Unit;
import r4.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.Collection;
import java.util.List;

public final class SessionFlowHandler implements FlowCollector {
    public final int kind;
    public final SessionManager host;

    public SessionFlowHandler(SessionManager sessionManager, int i) {
        this.kind = i;
        this.host = sessionManager;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return onSample((FixedSample) obj, this.host);
            default:
                return onSourceChanged((GpsSource) obj, this.host);
        }
    }

    private static Unit onSample(FixedSample fixedSample, SessionManager sessionManager) {
        // isSavingRun is set before saveSummary and is not cleared here, so only the first
        // simulated sample triggers the save.
        if (fixedSample.simulated && !sessionManager.isSavingRun) {
            sessionManager.isSavingRun = true;
            sessionManager.saveSummary();
        }
        FixedSample fixedSample2 = sessionManager.lastRaw;
        sessionManager.lastRaw = fixedSample;
        if (fixedSample2 != null) {
            // Example: times 10.0 then 10.4 add 0.4 and one count; 10.0 then 12.0 add nothing, and
            // neither does a repeated or earlier time. lastRaw is updated in all cases.
            double d = fixedSample.time - fixedSample2.time;
            // Intervals above 1.5 s count as gaps and are not added to the per-source statistics.
            if (!(d <= 0.0d) && !(d > 1.5d)) {
                // The current source setting, not the sample, decides whether the interval goes to
                // the external pair or the speed pair.
                if (sessionManager.config.sourceKind.getValue() == GpsSource.EXTERNO) {
                    sessionManager.externalSum += d;
                    sessionManager.externalCount++;
                } else {
                    sessionManager.speedSum += d;
                    sessionManager.speedCount++;
                }
            }
        }
        return Unit.INSTANCE;
    }

    // Records periods spent away from the external source as (start, end) pairs.
    private static Unit onSourceChanged(GpsSource gpsSource, SessionManager sessionManager) {
        if (sessionManager.externalSensor != null) {
            // Elapsed time since headingOffset, rounded to one decimal: 12.34 becomes round(123.4)
            // = 123, giving 12.3.
            double round = Math.round((AccountEditor.elapsedSeconds() - sessionManager.headingOffset) * 10) / 10.0d;
            Pair pair = (Pair) CollectionsKt.K0((List) sessionManager.externalPoints);
            // Only a last entry that is still open (no end value) counts; an empty list or a
            // closed last pair leaves pair null.
            if (pair == null || pair.getSecond() != null) {
                pair = null;
            }
            if (gpsSource == GpsSource.EXTERNO) {
                if (pair != null) {
                    List z0 = CollectionsKt.z0((List) sessionManager.externalPoints);
                    // Switching back to EXTERNO while a period is open builds a new list from z0
                    // of the current one, plus a pair made of the open start and the rounded time
                    // as its end.
                    sessionManager.externalPoints = CollectionsKt.O0(z0, new Pair(pair.getFirst(), Double.valueOf(round)));
                }
            } else if (pair == null) {
                // Any other source opens a new (start, null) period only when none is open, so
                // repeated non-external changes do not stack. Nothing is recorded while
                // externalSensor is null.
                sessionManager.externalPoints = CollectionsKt.O0((Collection) sessionManager.externalPoints, new Pair(Double.valueOf(round), null));
            }
        }
        return Unit.INSTANCE;
    }
}
