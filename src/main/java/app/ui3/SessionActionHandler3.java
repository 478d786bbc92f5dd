package app.ui3;

/**
 * Click of an entry of a dropdown menu (ScreenContentLambda2 kind 6): the menu, whose open flag is
 * in state, closes and the entry's action runs. kind is the merged class's selector; its only
 * call site passes 4.
 */
public final class SessionActionHandler3 implements E4.a_2 {
    public final int kind;
    public final E4.a_2 action;
    public final D0.b0_2 state;

    public SessionActionHandler3(E4.a_2 action, D0.b0_2 state, int kind) {
        this.kind = kind;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object a() {
        this.state.setValue(Boolean.FALSE);
        this.action.a();
        return q4.n_2.a;
    }
}
