package A0;

/**
 * The restart of CaptureHelpers.provideCameraSettings (minified A0.c_2, kind 3; R8 merged the
 * app's restart lambda into this library class): composes it again with the same content.
 */
public final class c_2 implements E4.e_2 {
    public final Object content;
    public final int flags;
    public final int kind;

    public c_2(Object content, int flags, int kind) {
        this.content = content;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        app.capture.CaptureHelpers.provideCameraSettings((L0.a_2) this.content, (D0.p_2) composer, D0.d_2.a0(this.flags | 1));
        return q4.n_2.a;
    }
}
