package app.ui3;

/**
 * The live-session screen as a back-stack destination (ScreenRouter draws it with
 * DialogsKt.liveModeScreen). Like the other single destinations, every instance equals every
 * other.
 */
public final class LiveMode extends LabeledItem {
    public static final LiveMode INSTANCE = new LiveMode("Ao vivo");

    public LiveMode(String label) {
        super(label);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof LiveMode;
    }

    @Override
    public final int hashCode() {
        return LiveMode.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "Ao vivo";
    }
}
