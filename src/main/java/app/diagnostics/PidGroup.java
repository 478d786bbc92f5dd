/*
 * Groups a list of pids under one header Session. Both are stored together and never reassigned.
 */
package app.diagnostics;

import java.util.List;

public final class PidGroup {
    public final Session session;
    public final List pids;

    public PidGroup(Session headerSession, List pids) {
        F4.j_2.e(pids, "pids");
        this.session = headerSession;
        this.pids = pids;
    }
}
