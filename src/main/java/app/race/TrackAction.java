package app.race;

/**
 * A track row's click in TrackSessionContent (kind 11): the bank track becomes the selected one.
 */
public final class TrackAction implements E4.a_2 {
    public final TrackBank track;
    public final int kind;
    public final D0.X0_2 selection;

    public TrackAction(TrackBank track, int kind, D0.X0_2 selection) {
        this.track = track;
        this.kind = kind;
        this.selection = selection;
    }

    @Override
    public final Object a() {
        ((D0.b0_2) this.selection).setValue(this.track);
        return q4.n_2.a;
    }
}
