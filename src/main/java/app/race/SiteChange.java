/*
 * Immutable triple built by the site sync when a session's public flag, telemetry-public flag or
 * car data differ from what is stored locally. equals compares all three fields, the car
 * null-safely.
 */
package app.race;

import app.session3.CarData;
import intrinsics.Intrinsics;
import support.ComposeSupport;

/**
 * Uma alteração adotada do site: visibilidade e/ou dados de carro.
 */
public final class SiteChange {
    public final boolean publicFlag;
    public final boolean telemetryPublic;
    /**
     * Null means there is no car to adopt; the sync writes "dadosCarro" only when this is
     * non-null.
     */
    public final CarData car;

    public SiteChange(boolean publicFlag, boolean telemetryPublic, CarData car) {
        this.publicFlag = publicFlag;
        this.telemetryPublic = telemetryPublic;
        this.car = car;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else {
            if (other instanceof SiteChange) {
                SiteChange that = (SiteChange) other;
                if (this.publicFlag == that.publicFlag && this.telemetryPublic == that.telemetryPublic && Intrinsics.areEqual(this.car, that.car)) {
                    result = true;
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Folds both flags with multiplier 31 and adds the car's hash last, with null counting as
        // 0.
        int hashCode = ComposeSupport.hashBoolean(Boolean.hashCode(this.publicFlag) * 31, 31, this.telemetryPublic);
        return hashCode + (this.car == null ? 0 : this.car.hashCode());
    }

    @Override
    public final String toString() {
        // Labels are Portuguese, matching the site's keys rather than the field names.
        return "DoSite(publica=" + this.publicFlag + ", telemetriaPublica=" + this.telemetryPublic + ", carro=" + this.car + ")";
    }
}
