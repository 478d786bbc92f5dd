package app.creator;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableStringPair;

/**
 * Parcelable creator shared by several classes; kind picks the class built. Kind 27 builds
 * ParcelableStringPair; no other kind is used.
 */
public final class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 27:
                return new ParcelableStringPair(parcel);
            default:
                throw new IllegalStateException("Unknown creator kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 27:
                return new ParcelableStringPair[size];
            default:
                throw new IllegalStateException("Unknown creator kind " + kind);
        }
    }
}
