package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.state.SavedState;
import app.state.SavedStateCreator;

/*  FinalizeCoroutine.java
    Estado salvo de uma view que so guarda o estado herdado; SavedStateCreator(kind 2) o recria
*/
public class FinalizeCoroutine extends SavedState {
    public static final Parcelable.Creator<FinalizeCoroutine> CREATOR = new SavedStateCreator(2);

    public FinalizeCoroutine(Parcelable superState) {
        super(superState);
    }

    public FinalizeCoroutine(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
