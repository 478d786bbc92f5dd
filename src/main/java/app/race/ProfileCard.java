/*
 * Immutable value holding the profile, insta and photo values of one ranking entry, compared and
 * hashed on all three fields. FetchLapRankingSuspend builds one per item and puts empty strings in
 * place of a missing profile or insta.
 */
package app.race;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileCard {

    public final String profile;

    public final String insta;

    public final long photo;

    public ProfileCard(String profile, String insta, long photo) {
        this.profile = profile;
        this.insta = insta;
        this.photo = photo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProfileCard)) return false;
        ProfileCard other2 = (ProfileCard) other;
        if (!Intrinsics.areEqual(this.profile, other2.profile)) return false;
        if (!Intrinsics.areEqual(this.insta, other2.insta)) return false;
        return this.photo == other2.photo;
    }

    @Override
    public int hashCode() {
        // profile and insta must be non-null here; the lap ranking parser always supplies at least
        // an empty string for both.
        int result = this.profile.hashCode();
        result = 31 * result + this.insta.hashCode();
        result = 31 * result + Long.hashCode(this.photo);
        return result;
    }

    @Override
    public String toString() {
        // Printed as "CaraConta(...)" with the labels perfil, insta and foto.
        return "CaraConta(perfil=" + this.profile + ", insta=" + this.insta + ", foto=" + this.photo + ")";
    }
}
