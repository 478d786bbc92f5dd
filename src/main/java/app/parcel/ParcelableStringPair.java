/*
 * String pair that Android can parcel: CREATOR serves unmarshalling, and both constructors hand
 * straight to StringPairBase, from a Parcel or from two strings.
 */
package app.parcel;

import app.creator.IndexedCreator;
import app.pair.StringPairBase;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStringPair extends StringPairBase {
    public static final Parcelable.Creator<ParcelableStringPair> CREATOR = new IndexedCreator(27);

    public ParcelableStringPair(Parcel parcel) {
        super(parcel);
    }

    public ParcelableStringPair(String str, String str2) {
        super(str, str2);
    }
}
