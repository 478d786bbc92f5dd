package app.camera;

/**
 * One choice of a camera offload dropdown: the text shown for it.
 */
public final class OffloadStatus {
    public final String text;

    public OffloadStatus(String text) {
        this.text = text;
    }

    public final String toString() {
        return this.text;
    }
}
