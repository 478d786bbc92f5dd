package app.pair;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Parcelable pair of strings: both are written to the Parcel in order and read back the same
 * way. Either may be null.
 */
public abstract class StringPairBase implements Parcelable {
    public final String first;
    public final String second;

    public StringPairBase(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public StringPairBase(Parcel parcel) {
        this.first = parcel.readString();
        this.second = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(first);
        out.writeString(second);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
