/*
 * Immutable record of one app release, holding its name, numeric code, apk string, list of changes
 * and a reinstall flag. It compares, hashes and prints by value over all five fields.
 */
package app.race;

import java.util.ArrayList;

public final class AppVersion {
    public final String name;
    public final int code;
    public final String apk;
    /**
     * The constructor stores the caller's list as it is. Changing that list later therefore
     * changes this object's equality and hash. Because ArrayList.equals compares element by
     * element, the order of the entries matters.
     */
    public final ArrayList changes;
    public final boolean reinstall;

    public AppVersion(String str, int i, String str2, ArrayList list, boolean z) {

        name = str;
        code = i;
        apk = str2;
        changes = list;
        reinstall = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppVersion)) {
            return false;
        }
        AppVersion other = (AppVersion) obj;
        String str = other.name;
        String str2 = name;
        // Two versions are equal only when all five fields match. The strings and the list are
        // compared by content, not by reference.
        if (!str2.equals(str) || code != other.code || !apk.equals(other.apk) || !changes.equals(other.changes)) {
            return false;
        }
        if (reinstall != other.reinstall) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order that equals checks them, with the usual multiplier:
        // ((((name*31 + code)*31 + apk)*31 + changes)*31 + reinstall). Objects that are equal
        // therefore always get the same hash.
        int i = name.hashCode() * 31;
        int i2 = (apk.hashCode() + (Integer.hashCode(code) + i) * 31) * 31;
        int i3 = (changes.hashCode() + i2) * 31;
        return Boolean.hashCode(reinstall) + i3;
    }

    @Override
    public final String toString() {
        // The labels in the text form are Portuguese, while the values come straight from the
        // fields.
        StringBuilder sb = new StringBuilder("Versao(nome=");
        sb.append(name);
        sb.append(", codigo=");
        sb.append(code);
        sb.append(", apk=");
        sb.append(apk);
        sb.append(", novidades=");
        sb.append(changes);
        sb.append(", reinstalar=");
        sb.append(reinstall);
        sb.append(")");
        return sb.toString();
    }
}
