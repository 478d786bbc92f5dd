/*
 * Immutable value describing one track in the track bank: identity, status, author, position,
 * version, length, closed flag, number of partials, contour points, note and the id it replaces.
 * isPublished derives publication from status, and equals, hashCode and toString cover all 15
 * fields.
 */
package app.race;

import java.util.ArrayList;

import F4.Intrinsics;

/**
 * Uma pista do banco de pistas.
 */
public final class TrackBank {
    /**
     * Every reference field except replaces must be non-null, because equals and hashCode call
     * methods on them directly. replaces alone is compared and hashed null-safely.
     */
    public final String id;
    public final String name;
    public final String location;
    public final String status;
    public final String author;
    public final boolean mine;
    public final double lat;
    public final double lon;
    public final int version;
    public final double length;
    public final boolean closed;
    public final int partials;
    /**
     * contour is a raw ArrayList compared with ArrayList.equals, so two tracks match only when
     * they have the same points in the same order.
     */
    public final java.util.ArrayList contour;
    public final String note;
    public final String replaces;

    public TrackBank(String id, String name, String location, String status, String author, boolean mine,
                     double lat, double lon, int version, double length, boolean closed, int partials,
                     java.util.ArrayList contour, String note, String replaces) {
        this.id = id;
        this.name = name;
        this.location = location;
        this.status = status;
        this.author = author;
        this.mine = mine;
        this.lat = lat;
        this.lon = lon;
        this.version = version;
        this.length = length;
        this.closed = closed;
        this.partials = partials;
        this.contour = contour;
        this.note = note;
        this.replaces = replaces;
    }

    /** Status "publicada". */
    public final boolean isPublished() {
        // Exact, case-sensitive match; a null status gives false.
        return Intrinsics.areEqual(status, "publicada");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TrackBank)) {
            return false;
        }
        TrackBank other = (TrackBank) o;
        // Doubles use Double.compare, so NaN matches NaN and 0.0 differs from -0.0, which agrees
        // with the Double.hashCode calls below.
        return id.equals(other.id) && name.equals(other.name) && location.equals(other.location)
                && status.equals(other.status) && author.equals(other.author) && mine == other.mine
                && Double.compare(lat, other.lat) == 0 && Double.compare(lon, other.lon) == 0
                && version == other.version && Double.compare(length, other.length) == 0 && closed == other.closed
                && partials == other.partials && contour.equals(other.contour) && note.equals(other.note)
                && Intrinsics.areEqual(replaces, other.replaces);
    }

    @Override
    public final int hashCode() {
        // Same 31-multiplier fold and field order as equals; a null replaces adds 0.
        int result = id.hashCode();
        result = result * 31 + name.hashCode();
        result = result * 31 + location.hashCode();
        result = result * 31 + status.hashCode();
        result = result * 31 + author.hashCode();
        result = result * 31 + Boolean.hashCode(mine);
        result = result * 31 + Double.hashCode(lat);
        result = result * 31 + Double.hashCode(lon);
        result = result * 31 + Integer.hashCode(version);
        result = result * 31 + Double.hashCode(length);
        result = result * 31 + Boolean.hashCode(closed);
        result = result * 31 + Integer.hashCode(partials);
        result = result * 31 + contour.hashCode();
        result = result * 31 + note.hashCode();
        result = result * 31 + (replaces == null ? 0 : replaces.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Labels follow the Portuguese names (PistaBanco, nome, local, ...), and contour prints
        // through ArrayList.toString.
        return new StringBuilder("PistaBanco(id=").append(id).append(", nome=").append(name).append(", local=")
                .append(location).append(", status=").append(status).append(", autor=").append(author)
                .append(", minha=").append(mine).append(", lat=").append(lat).append(", lon=").append(lon)
                .append(", versao=").append(version).append(", comprimento=").append(length).append(", fechada=")
                .append(closed).append(", parciais=").append(partials).append(", contorno=").append(contour)
                .append(", nota=").append(note).append(", substitui=").append(replaces).append(")").toString();
    }
}
