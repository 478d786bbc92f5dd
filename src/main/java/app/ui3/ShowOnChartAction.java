/*
 * Opens a session's chart when one of its videos is tapped. It passes the stored controller,
 * navigator, session and camera source to SessionChart.open, which picks the video by that
 * source's fonte.
 */
package app.ui3;

import app.camera.CameraSession;
import app.session3.SessionSummary;
import app.telemetry.AppController;

/** "No gráfico" of a session's video (MediaActionsContent): the session's chart with that video. */
public final class ShowOnChartAction implements E4.a_2 {
    public final AppController controller;
    public final ConfirmCallback navigator;
    public final SessionSummary summary;
    public final CameraSession source;

    public ShowOnChartAction(AppController controller, ConfirmCallback navigator, SessionSummary summary, CameraSession source) {
        this.controller = controller;
        this.navigator = navigator;
        this.summary = summary;
        this.source = source;
    }

    @Override
    public final Object a() {
        SessionChart.open(controller, navigator, summary, source);
        return q4.n_2.a;
    }
}
