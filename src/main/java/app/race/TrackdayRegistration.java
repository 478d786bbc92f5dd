/*
 * Immutable summary of a trackday registration: a status plus an optional category and an optional
 * group. equals compares all three fields null-safely, but hashCode calls status.hashCode()
 * directly, so hashing needs a non-null status. A null category or group counts as 0 in the hash.
 */
package app.race;

import intrinsics.Intrinsics;
import support.ComposeSupport;

/**
 * Resumo da inscrição em um track day.
 */
public final class TrackdayRegistration {
    public final String status;
    public final String category;
    public final String group;

    public TrackdayRegistration(String status, String category, String group) {
        this.status = status;
        this.category = category;
        this.group = group;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            boolean result;
            if (other instanceof TrackdayRegistration) {
                TrackdayRegistration that = (TrackdayRegistration) other;
                if (Intrinsics.areEqual(this.status, that.status) && Intrinsics.areEqual(this.category, that.category) && Intrinsics.areEqual(this.group, that.group)) {
                    result = true;
                } else {
                    result = false;
                }
            } else {
                result = false;
            }

            return result;
        }
    }

    @Override
    public final int hashCode() {
        // status seeds the hash; category and group are then folded with multiplier 31, and group
        // is added last without a further multiply.
        int hashCode = this.status.hashCode() * 31;
        String str = this.category;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.group;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // finish appends the group value and the closing parenthesis; a null category or group
        // prints as "null".
        return ComposeSupport.finish(new StringBuilder("InscricaoTrackday(situacao=").append(this.status).append(", categoria=").append(this.category).append(", grupo="), this.group, ")");
    }
}
