/*
 * Holds the arguments of one call to android.support.v4.media.session.b_2.C and replays it: f
 * casts its first argument to D0.p_2 and passes it after the six stored values, together with
 * D0.d_2.a0(1).
 */
package app.ui3;

public final class CardLambda implements E4.e_2 {
    public final String title;
    public final String subtitle;
    public final P0.p_2 icon;
    public final long start;
    public final long end;
    public final TextScale state;

    /**
     * The parameters land in fields with other names: description goes to subtitle, modifier to
     * icon, iconTint to start, borderColor to end and style to state.
     */
    public CardLambda(String title, String description, P0.p_2 modifier, long iconTint, long borderColor, TextScale style, int flags) {
        this.title = title;
        this.subtitle = description;
        this.icon = modifier;
        this.start = iconTint;
        this.end = borderColor;
        this.state = style;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        D0.p_2 composer = (D0.p_2) obj;
        int $changed$iv = D0.d_2.a0(1);
        android.support.v4.media.session.b_2.C(this.title, this.subtitle, this.icon, this.start, this.end, this.state, composer, $changed$iv);
        return q4.n_2.a;
    }
}
