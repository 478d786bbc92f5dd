/*
 * Base Parcelable for a view's saved state that carries the parent's state. The shared emptyState
 * object stands for "no parent state". Constructing from a Parcelable turns emptyState into null,
 * and reading from a Parcel turns a null back into emptyState.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

/*  SavedState.java
    Estado salvo que guarda o estado herdado da view
*/
public abstract class SavedState implements Parcelable {
    public static final Parcelable.Creator<SavedState> CREATOR =
            new SavedStateCreator(0);
    public final Parcelable superState;

    // Marca a ausencia de estado herdado
    public static final EmptySavedState emptyState = new EmptySavedState();

    public SavedState() {
        superState = null;
    }

    public SavedState(Parcelable superState) {
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        } else {
            // Passing emptyState is how a subclass records that there is no parent state.
            this.superState = superState == emptyState ? null : superState;
        }
    }

    public SavedState(Parcel source, ClassLoader loader) {
        Parcelable superState = source.readParcelable(loader);
        this.superState = superState == null ? emptyState : superState;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(superState, flags);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
