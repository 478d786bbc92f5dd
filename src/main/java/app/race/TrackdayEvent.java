/*
 * Immutable trackday event holding its id, name, track name and location, optional coordinates, a
 * list of days, today and ended flags, the responsible person, an owner flag, optional session
 * text, an optional registration summary and a category list. equals compares all fourteen fields
 * and hashCode folds the same ones with multiplier 31. toString prints them under Portuguese
 * labels.
 */
package app.race;

import java.util.ArrayList;

import hashing.HashCombiner;
import intrinsics.Intrinsics;
import support.ComposeSupport;

/**
 * Um evento de track day.
 */
public final class TrackdayEvent {
    /**
     * equals calls eventId.equals, name.equals, trackName.equals, trackLocation.equals and
     * responsible.equals on this instance, so those strings must be non-null; only lat, lon,
     * session and registration are compared null-safely.
     */
    public final String eventId;
    public final String name;
    public final String trackName;
    public final String trackLocation;
    public final Double lat;
    public final Double lon;
    /**
     * Raw list compared with list equals, so the same days in another order make the events
     * differ; it must be non-null for equals and hashCode.
     */
    public final ArrayList days;
    public final boolean today;
    public final boolean ended;
    public final String responsible;
    public final boolean owner;
    public final String session;
    public final TrackdayRegistration registration;
    /**
     * Raw list like days: compared by list equals and hashed with categories.hashCode(), so it
     * must be non-null.
     */
    public final ArrayList categories;

    public TrackdayEvent(String eventId, String name, String trackName, String trackLocation, Double lat, Double lon, ArrayList days, boolean today, boolean ended, String responsible, boolean owner, String session, TrackdayRegistration registration, ArrayList categories) {
        this.eventId = eventId;
        this.name = name;
        this.trackName = trackName;
        this.trackLocation = trackLocation;
        this.lat = lat;
        this.lon = lon;
        this.days = days;
        this.today = today;
        this.ended = ended;
        this.responsible = responsible;
        this.owner = owner;
        this.session = session;
        this.registration = registration;
        this.categories = categories;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            boolean result;
            if (other instanceof TrackdayEvent) {
                TrackdayEvent that = (TrackdayEvent)other;
                if (this.eventId.equals(that.eventId) && this.name.equals(that.name) && this.trackName.equals(that.trackName) && this.trackLocation.equals(that.trackLocation) && Intrinsics.areEqual(this.lat, that.lat) && Intrinsics.areEqual(this.lon, that.lon) && this.days.equals(that.days) && this.today == that.today && this.ended == that.ended && this.responsible.equals(that.responsible) && this.owner == that.owner && Intrinsics.areEqual(this.session, that.session) && Intrinsics.areEqual(this.registration, that.registration) && this.categories.equals(that.categories)) {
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
        // Hash starts from eventId and folds in name, trackName and trackLocation through
        // HashCombiner.
        int hashCode2 = HashCombiner.hashString(HashCombiner.hashString(HashCombiner.hashString(this.eventId.hashCode() * 31, 31, this.name), 31, this.trackName), 31, this.trackLocation);
        Double d = this.lat;
        int hashCode3 = (hashCode2 + (d == null ? 0 : d.hashCode())) * 31;
        Double d2 = this.lon;
        // lat and lon each add 0 when null before the next multiply by 31.
        int withLon = (hashCode3 + (d2 == null ? 0 : d2.hashCode())) * 31;
        // Folds in days, then today, ended, responsible and owner in that order.
        int hashCode4 = ComposeSupport.hashBoolean(HashCombiner.hashString(ComposeSupport.hashBoolean(ComposeSupport.hashBoolean((this.days.hashCode() + withLon) * 31, 31, this.today), 31, this.ended), 31, this.responsible), 31, this.owner);
        String str = this.session;
        int hashCode5 = (hashCode4 + (str == null ? 0 : str.hashCode())) * 31;
        TrackdayRegistration trackdayRegistration = this.registration;
        // registration adds 0 when null, and categories is added last without a further multiply.
        return this.categories.hashCode() + (hashCode5 + (trackdayRegistration != null ? trackdayRegistration.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        // Portuguese labels; the day and category lists print through their own toString.
        return "EventoTrackday(id=" + this.eventId + ", nome=" + this.name + ", pistaNome=" + this.trackName + ", pistaLocal=" + this.trackLocation + ", lat=" + this.lat + ", lon=" + this.lon + ", dias=" + this.days + ", hoje=" + this.today + ", encerrado=" + this.ended + ", responsavel=" + this.responsible + ", dono=" + this.owner + ", sessao=" + this.session + ", inscricao=" + this.registration + ", categorias=" + this.categories + ")";
    }
}
