package app.ui3;

/**
 * The button content ComposableLambdas2.lambdaP holds (SwitchContent mode 0, which nothing
 * creates): nothing tells what it shows, so it draws nothing.
 */
public final class ModeAction implements E4.f_2 {
    public static final ModeAction T = new ModeAction();
    public static final ModeAction SETTINGS_CONTENT = T;

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
