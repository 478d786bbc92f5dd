package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.state.SavedState;
import app.state.SavedStateCreator;

/*  SessionInfo.java
    Estado salvo de uma view que so guarda o estado herdado; SavedStateCreator(kind 1) o recria
*/
public class SessionInfo extends SavedState {
    public static final Parcelable.Creator<SessionInfo> CREATOR = new SavedStateCreator(1);

    public SessionInfo(Parcelable superState) {
        super(superState);
    }

    public SessionInfo(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
