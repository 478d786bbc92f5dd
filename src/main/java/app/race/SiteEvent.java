/*
 * Immutable description of an event as the site reports it. It carries the event's id and name,
 * open and closed flags, a creation time and an optional end time, the responsible person, and the
 * track's id, name, location and length. It also holds optional coordinates, the user's own
 * participant entry, public and owner flags, a count, and optional trackday and sponsorship text.
 * equals walks the fields in declaration order and returns false at the first difference. hashCode
 * folds the same nineteen fields with multiplier 31, counting each null as 0. Six getters expose
 * some fields; the rest are read directly as public finals.
 */
package app.race;

import hashing.HashCombiner;
import intrinsics.Intrinsics;
import numbers.NumberHashing;
import support.ComposeSupport;

/**
 * Um evento como o site o informa.
 */
public final class SiteEvent {
    /**
     * hashCode calls eventId.hashCode() directly, so hashing needs a non-null id, while equals
     * compares it null-safely.
     */
    public final String eventId;
    public final String name;
    public final boolean open;
    public final long createdAt;
    /**
     * Null while the event has no end time recorded here; equals compares it null-safely and
     * hashCode counts null as 0.
     */
    public final Long endedAt;
    public final String responsible;
    public final String trackId;
    public final String trackName;
    public final String trackLocation;
    /**
     * Compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0, unlike a plain ==
     * comparison.
     */
    public final double length;
    public final boolean closed;
    /**
     * Boxed and nullable: two events that both lack coordinates compare equal, and a missing value
     * counts as 0 in hashCode.
     */
    public final Double lat;
    public final Double lon;
    /**
     * Nullable; compared with the participant's own equals and counted as 0 in the hash when null.
     */
    public final Participant mine;
    public final boolean publicFlag;
    public final boolean owner;
    /**
     * Nullable; handled like mine in both equals and hashCode.
     */
    public final Contagem count;
    public final String trackday;
    public final String sponsorship;

    public SiteEvent(String eventId, String name, boolean open, long createdAt, Long endedAt, String responsible, String trackId, String trackName, String trackLocation, double length, boolean closed, Double lat, Double lon, Participant mine, boolean publicFlag, boolean owner, Contagem count, String trackday, String sponsorship) {
        this.eventId = eventId;
        this.name = name;
        this.open = open;
        this.createdAt = createdAt;
        this.endedAt = endedAt;
        this.responsible = responsible;
        this.trackId = trackId;
        this.trackName = trackName;
        this.trackLocation = trackLocation;
        this.length = length;
        this.closed = closed;
        this.lat = lat;
        this.lon = lon;
        this.mine = mine;
        this.publicFlag = publicFlag;
        this.owner = owner;
        this.count = count;
        this.trackday = trackday;
        this.sponsorship = sponsorship;
    }

    public final boolean isOpen() {
        return this.open;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTrackLocation() {
        return this.trackLocation;
    }

    public final String getTrackName() {
        return this.trackName;
    }

    public final boolean isPublicFlag() {
        return this.publicFlag;
    }

    public final String getResponsible() {
        return this.responsible;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SiteEvent)) {
            return false;
        } else {
            SiteEvent that = (SiteEvent)other;
            // Comparisons stop at the first mismatch, so cheap identity fields are checked before
            // the track and participant data.
            if (!Intrinsics.areEqual(this.eventId, that.eventId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (this.open != that.open) {
                return false;
            } else if (this.createdAt != that.createdAt) {
                return false;
            } else if (!Intrinsics.areEqual(this.endedAt, that.endedAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.responsible, that.responsible)) {
                return false;
            } else if (!Intrinsics.areEqual(this.trackId, that.trackId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.trackName, that.trackName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.trackLocation, that.trackLocation)) {
                return false;
            } else if (Double.compare(this.length, that.length) != 0) {
                return false;
            } else if (this.closed != that.closed) {
                return false;
            } else if (!Intrinsics.areEqual(this.lat, that.lat)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lon, that.lon)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mine, that.mine)) {
                return false;
            } else if (this.publicFlag != that.publicFlag) {
                return false;
            } else if (this.owner != that.owner) {
                return false;
            } else if (!Intrinsics.areEqual(this.count, that.count)) {
                return false;
            } else if (!Intrinsics.areEqual(this.trackday, that.trackday)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.sponsorship, that.sponsorship);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Hash starts from eventId, folds in name through HashCombiner, then open and createdAt.
        int hashCode = ComposeSupport.hashBoolean(HashCombiner.hashString(this.eventId.hashCode() * 31, 31, this.name), 31, this.open);
        int hashCode2 = ComposeSupport.hashLong(this.createdAt, hashCode, 31);
        Long l = this.endedAt;
        // endedAt adds 0 when null; responsible, trackId, trackName and trackLocation are then
        // folded in order.
        int hashCode3 = HashCombiner.hashString(HashCombiner.hashString(HashCombiner.hashString(HashCombiner.hashString((hashCode2 + (l == null ? 0 : l.hashCode())) * 31, 31, this.responsible), 31, this.trackId), 31, this.trackName), 31, this.trackLocation);
        int withClosed = ComposeSupport.hashBoolean(NumberHashing.hashDouble(this.length, hashCode3, 31), 31, this.closed);
        Double d = this.lat;
        int hashCode5 = (withClosed + (d == null ? 0 : d.hashCode())) * 31;
        Double d2 = this.lon;
        int hashCode6 = (hashCode5 + (d2 == null ? 0 : d2.hashCode())) * 31;
        Participant participant = this.mine;
        // mine contributes 0 when null before publicFlag and owner are folded in.
        int c2 = ComposeSupport.hashBoolean(ComposeSupport.hashBoolean((hashCode6 + (participant == null ? 0 : participant.hashCode())) * 31, 31, this.publicFlag), 31, this.owner);
        Contagem participantCount = this.count;
        int hashCode7 = (c2 + (participantCount == null ? 0 : participantCount.hashCode())) * 31;
        String str = this.trackday;
        int hashCode8 = (hashCode7 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.sponsorship;
        // sponsorship is added last without a further multiply, and null contributes 0.
        return hashCode8 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Portuguese labels; finish appends the sponsorship value and the closing parenthesis.
        return ComposeSupport.finish(new StringBuilder("EventoSite(id=").append(this.eventId).append(", nome=").append(this.name)
                .append(", aberto=").append(this.open).append(", criado=").append(this.createdAt).append(", encerrado=")
                .append(this.endedAt).append(", responsavel=").append(this.responsible).append(", pistaId=")
                .append(this.trackId).append(", pistaNome=").append(this.trackName).append(", pistaLocal=")
                .append(this.trackLocation).append(", comprimento=").append(this.length).append(", fechada=")
                .append(this.closed).append(", lat=").append(this.lat).append(", lon=").append(this.lon).append(", eu=")
                .append(this.mine).append(", publica=").append(this.publicFlag).append(", dono=").append(this.owner)
                .append(", contagem=").append(this.count).append(", trackday=").append(this.trackday)
                .append(", patrocinio="), this.sponsorship, ")");
    }
}
