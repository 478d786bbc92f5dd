/*
 * Holds two booleans with value equality, so instances with the same inSession and drag compare
 * equal and hash alike.
 */
package app.ui3;

// Immutable pair of the in-session and drag flags.
public final class FrameState {
    public final boolean drag;
    public final boolean inSession;

    public FrameState(boolean inSession, boolean drag) {
        this.inSession = inSession;
        this.drag = drag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FrameState)) {
            return false;
        }
        FrameState that = (FrameState) other;
        return this.inSession == that.inSession && this.drag == that.drag;
    }

    @Override
    public final int hashCode() {
        // Combines the flags as hash(inSession) * 31 + hash(drag), so instances whose two flag
        // values are swapped still get different hashes.
        return (Boolean.hashCode(inSession) * 31) + Boolean.hashCode(drag);
    }

    @Override
    public final String toString() {
        return "Moldura(emSessao=" + inSession + ", drag=" + drag + ")";
    }

}
