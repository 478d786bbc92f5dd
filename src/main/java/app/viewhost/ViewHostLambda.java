package app.viewhost;

/**
 * The AndroidView factory of a view made beforehand (kind 11: CaptureHelpers.cameraPreview's
 * camera preview, remembered across compositions): whatever the context, it hands back that view.
 */
public final class ViewHostLambda implements E4.c_2 {
    public final int kind;
    public final android.view.View view;

    public ViewHostLambda(int kind, android.view.View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object c(Object context) {
        return this.view;
    }
}
