/*
 * One callback class whose behaviour is picked by kind, fixed at construction. Kind 0 puts a
 * DragLaunch in front of the session's entries, saves them as JSON and raises the generation. Kind
 * 1 stores a message. Any other kind turns a Session into a text label, and kind 2 also adds its
 * active and closed flags.
 */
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
    public final ObdSession status;

    public ItemMapper(ObdSession status, int kind) {
        this.kind = kind;
        this.status = status;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ObdSession status = this.status;
                DragLaunch launch = (DragLaunch) obj;
                // The new launch goes first, then the existing entries, and the combined list is
                // passed through ListOps.limit with 30.
                status.setCanEntries(ListOps.limit(ListOps.plus(RankingSupport.singletonListOf(launch), status.getCanEntries()), 30));
                SessionRepository repository = status.getArmazem();
                List laps = status.getCanEntries();
                // The list is read back after it is set, so the file receives the limited list.
                // The generation is raised only after the write.
                SessionRepository.writeJsonList((File) repository.lock, laps);
                status.setGeneration(status.getGeneration() + 1L);
                return Unit.INSTANCE;
            }
            case 1: {
                String message = (String) obj;
                this.status.setEntries(message);
                return Unit.INSTANCE;
            }
            case 2: {
                Session cursor = (Session) obj;
                return ObdSession.formatAddress(cursor) + ": " + (cursor.active ? "sim" : "não") + " / " + (cursor.closed ? "sim" : "não");
            }
            case 3: {
                Session cursor = (Session) obj;
                return ObdSession.formatAddress(cursor);
            }
            // Same as case 3: any kind other than 0 to 2 returns just the formatted address.
            default: {
                Session cursor = (Session) obj;
                return ObdSession.formatAddress(cursor);
            }
        }
    }
}
