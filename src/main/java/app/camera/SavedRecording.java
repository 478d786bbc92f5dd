package app.camera;

/**
 * A clip written to the phone's storage: where it was saved (shown to the user) and its length in
 * seconds.
 */
public final class SavedRecording {
    public final String location;
    public final double duration;

    public SavedRecording(String location, double duration) {
        this.location = location;
        this.duration = duration;
    }

    public final String toString() {
        return "SavedRecording(location=" + this.location + ", duration=" + this.duration + ")";
    }
}
