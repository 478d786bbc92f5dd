package app.mode;

import android.os.Parcel;
import android.os.Parcelable;

import app.state.SavedState;
import app.state.SavedStateCreator;

/*  ModeAction.java
    Estado salvo de uma view que so guarda o estado herdado; SavedStateCreator(kind 3) o recria
*/
public class ModeAction extends SavedState {
    public static final Parcelable.Creator<ModeAction> CREATOR = new SavedStateCreator(3);

    public ModeAction(Parcelable superState) {
        super(superState);
    }

    public ModeAction(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
