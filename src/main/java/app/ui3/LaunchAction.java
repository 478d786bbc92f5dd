package app.ui3;

/**
 * Button action that launches a permission request for exactly the given permissions.
 */
public final class LaunchAction implements E4.a_2 {
    public final int kind;
    public final d.i_2 launcher;
    public final String[] permissions;

    public LaunchAction(d.i_2 launcher, int kind, String[] permissions) {
        this.kind = kind;
        this.launcher = launcher;
        this.permissions = permissions;
    }

    @Override
    public final Object a() {
        launcher.launch(permissions);
        return q4.n_2.a;
    }
}
