/*
 * Stateless singleton that shapes an Android Outline from a W0.F_2 path. Only an h_2 instance is
 * accepted, and its field a goes to Outline.setPath; any other path throws
 * UnsupportedOperationException.
 */
package app.outline;

import W0.F_2;
import W0.h_2;

import android.graphics.Outline;

public final class OutlineHelper {
    public static final OutlineHelper INSTANCE = new OutlineHelper();

    public final void setPath(Outline outline, F_2 path) {
        // Only the Android-backed path implementation exposes a platform Path
        if (!(path instanceof h_2)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        outline.setPath(((h_2) path).a);
    }
}
