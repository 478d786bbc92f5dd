package app.ui3;

/**
 * The replays screen as a back-stack destination (ScreenRouter draws it with
 * TelemetryUtils.replaysScreen). Like the other single destinations, every instance equals every
 * other.
 */
public final class ReplaysDestination extends LabeledItem {
    public static final ReplaysDestination INSTANCE = new ReplaysDestination("Replays");

    public ReplaysDestination(String label) {
        super(label);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof ReplaysDestination;
    }

    @Override
    public final int hashCode() {
        return ReplaysDestination.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "Replays";
    }
}
