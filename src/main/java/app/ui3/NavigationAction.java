package app.ui3;

import app.io.FileIo;

public final class NavigationAction implements E4.a_2 {
    public final int $r8$classId;
    public final ConfirmCallback f$0;
    public final D0.b0_2 f$1;

    public NavigationAction(DialogQueue dialogQueue, D0.b0_2 state, int i) {
        this.$r8$classId = i;
        this.f$0 = dialogQueue;
        this.f$1 = state;
    }

    /** Kinds 4, 17 and 20: a button that opens a destination; there is no menu to close. */
    public NavigationAction(ConfirmCallback navigation, int i) {
        this.$r8$classId = i;
        this.f$0 = navigation;
        this.f$1 = null;
    }

    @Override
    public final Object a() {
        // Variants 4, 17 and 20 open the external GPS, Logs and Canais. Variant 0 closes the menu
        // and queues Settings. Any other variant closes the overflow
        // menu and queues Help.
        switch (this.$r8$classId) {
            case 4:
                this.f$0.addItem(ExternalGpsMode.INSTANCE);
                return q4.n_2.a;
            case 17:
                this.f$0.addItem(LogsDestination.LOGS);
                return q4.n_2.a;
            case 20:
                this.f$0.addItem(Canais.INSTANCE);
                return q4.n_2.a;
            case 0:
                FileIo.setPending(this.f$1, false);
                this.f$0.addItem(SettingsRoute.Settings);
                return q4.n_2.a;
            default:
                FileIo.setPending(this.f$1, false);
                this.f$0.addItem(HelpDestination.HELP);
                return q4.n_2.a;
        }
    }
}
