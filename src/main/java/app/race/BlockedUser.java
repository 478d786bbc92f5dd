/*
 * Immutable record of one blocked user, made of a profile string, a display name, a photo number
 * and a "since" timestamp. Equality and hashing are by value over all four fields.
 */
package app.race;

public final class BlockedUser {
    public final String name;

    public final String profile;
    public final long photo;
    public final long since;

    /**
     * The first argument becomes profile and the second becomes name, which is the reverse of the
     * field order. Both are Strings, so swapping them at a call site still compiles.
     */
    public BlockedUser(String str, String str2, long photo, long j) {
        profile = str;
        name = str2;
        this.photo = photo;
        since = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlockedUser)) {
            return false;
        }
        BlockedUser other = (BlockedUser) obj;
        String str = other.profile;
        String str2 = profile;
        // Compares profile first, then name, then photo and since; the first difference returns
        // false.
        if (!F4.j_2.a(str2, str)) {
            return false;
        }
        if (!F4.j_2.a(name, other.name)) {
            return false;
        }
        if (photo != other.photo) {
            return false;
        }
        return since == other.since;
    }

    @Override
    public final int hashCode() {
        // Computes ((profile*31 + name)*31 + photo)*31 + since. These are the same four fields
        // equals uses, so equal objects hash alike.
        int i = (name.hashCode() + profile.hashCode() * 31) * 31;
        int i2 = (Long.hashCode(photo) + i) * 31;
        return Long.hashCode(this.since) + i2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Bloqueado(perfil=");
        sb.append(profile);
        sb.append(", nome=");
        sb.append(name);
        sb.append(", foto=");
        sb.append(photo);
        sb.append(", desde=");
        sb.append(since);
        sb.append(")");
        return sb.toString();
    }
}
