package app.ui3;

import E4.Function0;
import q4.Unit;

/**
 * Maps a case index to the dialog pushed onto the queue. Cases 0 and 3, 2 and 5, and 6 and default
 * push the same request. Any index outside 0 to 8 opens the account screen.
 */
public final class ActionRunner3 implements Function0 {

    public final int caseIndex;public final DialogQueue state;
    public ActionRunner3(DialogQueue state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {case 0:state.navigate(Canais.INSTANCE);return Unit.INSTANCE;case 1:state.navigate(FailuresTab.instance);return Unit.INSTANCE;case 2:state.navigate(ConnectionDiagnostic.INSTANCE);return Unit.INSTANCE;case 3:state.navigate(Canais.INSTANCE);return Unit.INSTANCE;case 4:state.navigate(ExternalGpsMode.INSTANCE);return Unit.INSTANCE;case 5:state.navigate(ConnectionDiagnostic.INSTANCE);return Unit.INSTANCE;case 6:state.navigate(MyAccountDestination.myAccount);return Unit.INSTANCE;case 7:state.navigate(HelpDestination.HELP);return Unit.INSTANCE;case 8:state.navigate(MyCarsDestination.myCars);return Unit.INSTANCE;default:state.navigate(MyAccountDestination.myAccount);return Unit.INSTANCE;}
    }

}
