package app.ui3;

import app.io.FileIo;

public final class NavigationAction implements E4.a_2 {
    public final int $r8$classId;
    public final DialogQueue f$0;
    public final D0.b0_2 f$1;

    public NavigationAction(DialogQueue dialogQueue, D0.b0_2 state, int i) {
        this.$r8$classId = i;
        this.f$0 = dialogQueue;
        this.f$1 = state;
    }

    @Override
    public final Object a() {
        // Variant 0 closes the menu and queues Settings. Any other variant closes the overflow
        // menu and queues Help.
        switch (this.$r8$classId) {
            case 0:
                FileIo.setMenuExpanded(this.f$1, false);
                this.f$0.addItem(SettingsRoute.Settings);
                return q4.n_2.a;
            default:
                FileIo.setOverflowExpanded(this.f$1, false);
                this.f$0.addItem(HelpDestination.HELP);
                return q4.n_2.a;
        }
    }
}
