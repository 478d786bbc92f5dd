package app.ui3;

import E4.Function0;
import q4.Unit;

/**
 * Maps a case index to the dialog pushed onto the queue. Cases 0 and 3, 2 and 5, and 6 and default
 * push the same request. Any index outside 0 to 8 opens DetectedTrack.
 */
public final class ActionRunner3 implements Function0 {

    public final int caseIndex;public final DialogQueue state;
    public ActionRunner3(DialogQueue state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {case 0:state.push(DialogRequest.ShowStats.INSTANCE);return Unit.INSTANCE;case 1:state.push(DialogRequest.ConfirmShare.INSTANCE);return Unit.INSTANCE;case 2:state.push(DialogRequest.ShareJsonInput.INSTANCE);return Unit.INSTANCE;case 3:state.push(DialogRequest.ShowStats.INSTANCE);return Unit.INSTANCE;case 4:state.push(DialogRequest.ShowListed.INSTANCE);return Unit.INSTANCE;case 5:state.push(DialogRequest.ShareJsonInput.INSTANCE);return Unit.INSTANCE;case 6:state.push(DialogRequest.DetectedTrack.INSTANCE);return Unit.INSTANCE;case 7:state.push(DialogRequest.Voices.INSTANCE);return Unit.INSTANCE;case 8:state.push(DialogRequest.AddTrack.INSTANCE);return Unit.INSTANCE;default:state.push(DialogRequest.DetectedTrack.INSTANCE);return Unit.INSTANCE;}
    }

}
