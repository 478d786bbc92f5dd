package app.ui3;

import app.session3.VideoCamera;

/**
 * "Sincronia ▸/▾" of a session's video (MediaActionsContent, kind 2): the state holds the camera
 * whose sync is open; a touch opens this camera's, or closes it when it is the open one.
 */
public final class StateToggleAction implements E4.a_2 {
    public final VideoCamera camera;
    public final D0.b0_2 state;
    public final int kind;

    public StateToggleAction(VideoCamera camera, D0.b0_2 state, int kind) {
        this.camera = camera;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        state.setValue(camera.cameraId.equals(state.getValue()) ? null : camera.cameraId);
        return q4.n_2.a;
    }
}
