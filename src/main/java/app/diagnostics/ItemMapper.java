package app.diagnostics;

import java.io.File;
import java.util.List;

import functions.ValueCallback;
import app.session.RankingSupport;
import app.capture.SessionRepository;
import app.racing.DragLaunch;
import collections.ListOps;
import runtime.Unit;

/** Callbacks de LiveStatus, escolhidos por [kind]: 0 junta um arranque à lista
 *  guardada, 1 guarda a última mensagem, os restantes descrevem uma volta. */
public final class ItemMapper implements ValueCallback {
    public final int kind;
    public final LiveStatus status;

    public ItemMapper(LiveStatus status, int kind) {
        this.kind = kind;
        this.status = status;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                LiveStatus status = this.status;
                // For kind 0 the value must be a DragLaunch, or the cast throws.
                DragLaunch launch = (DragLaunch) obj;
                // The newest launch goes first, and the list is capped at 30, so the oldest drops
                // off.
                status.laps = ListOps.limit(ListOps.plus(RankingSupport.singletonListOf(launch), status.laps), 30);
                SessionRepository repository = status.repository;
                List laps = status.laps;
                // The whole list is rewritten each time. saveCount only grows if this write
                // returns normally.
                SessionRepository.writeJsonList((File) repository.lock, laps);
                status.saveCount += 1L;
                return Unit.INSTANCE;
            }
            case 1: {
                String message = (String) obj;
                this.status.lastMessage = message;
                return Unit.INSTANCE;
            }
            case 2: {
                LapCursor cursor = (LapCursor) obj;
                // Kind 2 appends the valid and closed flags as "sim" or "não".
                return LiveStatus.describe(cursor) + ": " + (cursor.valid ? "sim" : "não") + " / " + (cursor.closed ? "sim" : "não");
            }
            case 3: {
                LapCursor cursor = (LapCursor) obj;
                return LiveStatus.describe(cursor);
            }
            // Every kind other than 0 to 2 gives the same result as kind 3.
            default: {
                LapCursor cursor = (LapCursor) obj;
                return LiveStatus.describe(cursor);
            }
        }
    }
}
