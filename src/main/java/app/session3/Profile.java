/*
 * Holds a profile id and display name, with value equality over both.
 */
package app.session3;

import kotlin.jvm.internal.Intrinsics;

import app.compose.ComposeSupport;

/** Perfil com id e nome. */
public final class Profile {
    public final String id;
    public final String name;

    public Profile(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Profile)) return false;
        Profile profile = (Profile) o;
        if (!Intrinsics.areEqual(this.id, profile.id)) return false;
        return Intrinsics.areEqual(this.name, profile.name);
    }

    @Override
    public int hashCode() {
        // Mixes id, then name, with a multiplier of 31, matching equals. A null id or name throws
        // here.
        return this.name.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public String toString() {
        return ComposeSupport.finishString(new StringBuilder("Perfil(id=").append(this.id).append(", nome="), this.name, ")");
    }
}
