/*
 * Immutable value record of one drag-timing run: run number and epoch, nullable split times and
 * speeds, top speed, sample frequency, data source, profile, car and track labels, an optional
 * LapValidation and an incline. The full constructor stores each argument as given; a second
 * constructor and the static copy both build on it, choosing field by field through bit masks
 * whose bit positions follow the constructor's parameter order. equals and hashCode cover every
 * field in that same order, and isDownhill derives a flag from the incline or the validation's
 * slope.
 */
package app.racing;

import app.common.DoubleHashKt;

import F4.j_2;

import app.shared.HashCombiner;

import app.compose.ComposeSupport;

public final class DragLaunch {
    public final boolean accelerating;
    public final String car;
    public final long epoch;
    public final double frequency;
    /**
     * Nullable; isDownhill prefers it over the validation's slope.
     */
    public final Double incline;
    public final Double instant;
    public final boolean launched;
    public final double maxSpeed;
    public final int number;
    public final String profile;
    /**
     * The split times and speeds stay null when not set; the defaults constructor and copy can
     * clear or keep each one separately.
     */
    public final Double speed201;
    public final Double speed402;
    public final Double speed804;
    /**
     * copy sets this to "CAN" unless its mask keeps the current source.
     */
    public final String source;
    public final Double time100;
    public final Double time100To200;
    public final Double time201;
    public final Double time402;
    public final Double time60;
    public final Double time804;
    public final String track;
    /**
     * May be null; isDownhill and hashCode both allow for that.
     */
    public final LapValidation validation;

    /**
     * Stores every argument as given in parameter order; the Double fields keep null as passed.
     */
    public DragLaunch(int number, long epoch, boolean launched, Double time100, Double time100To200, Double time201, Double speed201, Double time402, Double speed402, Double time804, Double speed804, double maxSpeed, String fonte, Double time60, double frequency, boolean accelerating, LapValidation lapValidation, Double instant, String perfil, String carro, String pista, Double incline) {
        j_2.e(fonte, "fonte");
        j_2.e(perfil, "perfil");
        j_2.e(carro, "carro");
        j_2.e(pista, "pista");
        this.number = number;
        this.epoch = epoch;
        this.launched = launched;
        this.time100 = time100;
        this.time100To200 = time100To200;
        this.time201 = time201;
        this.speed201 = speed201;
        this.time402 = time402;
        this.speed402 = speed402;
        this.time804 = time804;
        this.speed804 = speed804;
        this.maxSpeed = maxSpeed;
        this.source = fonte;
        this.time60 = time60;
        this.frequency = frequency;
        this.accelerating = accelerating;
        this.validation = lapValidation;
        this.instant = instant;
        this.profile = perfil;
        this.car = carro;
        this.track = pista;
        this.incline = incline;
    }

    // Each set bit of defaults replaces the matching argument with its default value.
    public DragLaunch(int number, long epoch, boolean launched, Double time100, Double time100To200, Double time201, Double speed201, Double time402, Double speed402, Double time804, Double speed804, double maxSpeed, String source, Double time60, double frequency, boolean accelerating, LapValidation lapValidation, Double instant, String profile, String car, String track, Double incline, int defaults) {
        // Bit positions run 1, 2, 4 up to 0x200000 in parameter order, twenty-two bits for
        // twenty-two parameters; for example defaults 0x1000 | 0x80000 turns source and car into
        // "" and leaves the rest. Numbers default to 0, booleans to false, Doubles and validation
        // to null, Strings to "".
        this((defaults & 1) != 0 ? 0 : number, (defaults & 2) != 0 ? 0L : epoch, (defaults & 4) != 0 ? false : launched,
                (defaults & 8) != 0 ? null : time100, (defaults & 0x10) != 0 ? null : time100To200,
                (defaults & 0x20) != 0 ? null : time201, (defaults & 0x40) != 0 ? null : speed201,
                (defaults & 0x80) != 0 ? null : time402, (defaults & 0x100) != 0 ? null : speed402,
                (defaults & 0x200) != 0 ? null : time804, (defaults & 0x400) != 0 ? null : speed804,
                (defaults & 0x800) != 0 ? 0.0 : maxSpeed, (defaults & 0x1000) != 0 ? "" : source,
                (defaults & 0x2000) != 0 ? null : time60, (defaults & 0x4000) == 0 ? frequency : 0.0,
                (0x8000 & defaults) != 0 ? false : accelerating, (0x10000 & defaults) != 0 ? null : lapValidation,
                (defaults & 0x20000) != 0 ? null : instant, (defaults & 0x40000) != 0 ? "" : profile,
                (defaults & 0x80000) != 0 ? "" : car, (defaults & 0x100000) == 0 ? track : "",
                (defaults & 0x200000) != 0 ? null : incline);
    }

    // Each set bit of mask keeps the current value of the matching field.
    public static DragLaunch copy(DragLaunch dragLaunch, int number, long epoch, Double time100, Double time100To200, Double time201, Double speed201, Double time402, Double speed402, Double time804, Double speed804, double maxSpeed, Double time60, double frequency, Double instant, String profile, String car, String track, Double incline, int mask) {
        // Bit positions match the defaults constructor, but only eighteen fields are selectable:
        // launched, accelerating and validation always come from dragLaunch, so bits 4, 0x8000 and
        // 0x10000 have no effect. For example mask 1 | 2 keeps number and epoch and takes every
        // other selectable field from the arguments.
        int newNumber = (mask & 1) != 0 ? dragLaunch.number : number;
        long newEpoch = (mask & 2) != 0 ? dragLaunch.epoch : epoch;
        boolean newLaunched = dragLaunch.launched;
        Double newTime100 = (mask & 8) != 0 ? dragLaunch.time100 : time100;
        Double newTime100To200 = (mask & 16) != 0 ? dragLaunch.time100To200 : time100To200;
        Double newTime201 = (mask & 32) != 0 ? dragLaunch.time201 : time201;
        Double newSpeed201 = (mask & 64) != 0 ? dragLaunch.speed201 : speed201;
        Double newTime402 = (mask & 128) != 0 ? dragLaunch.time402 : time402;
        Double newSpeed402 = (mask & 256) != 0 ? dragLaunch.speed402 : speed402;
        Double newTime804 = (mask & 512) != 0 ? dragLaunch.time804 : time804;
        Double newSpeed804 = (mask & 1024) != 0 ? dragLaunch.speed804 : speed804;
        double newMaxSpeed = (mask & 2048) != 0 ? dragLaunch.maxSpeed : maxSpeed;
        String newSource;
        // There is no source argument: without bit 4096 the source becomes the literal "CAN", with
        // it the current source is kept.
        if ((mask & 4096) != 0) {
            newSource = dragLaunch.source;
        } else {
            newSource = "CAN";
        }
        Double newTime60 = (mask & 8192) != 0 ? dragLaunch.time60 : time60;
        double newFrequency = (mask & 16384) != 0 ? dragLaunch.frequency : frequency;
        boolean newAccelerating = dragLaunch.accelerating;
        LapValidation newValidation = dragLaunch.validation;
        Double newInstant = (mask & 131072) != 0 ? dragLaunch.instant : instant;
        String newProfile;
        if ((mask & 262144) != 0) {
            newProfile = dragLaunch.profile;
        } else {
            newProfile = profile;
        }
        String newCar;
        if ((mask & 524288) != 0) {
            newCar = dragLaunch.car;
        } else {
            newCar = car;
        }
        String newTrack;
        if ((mask & 1048576) != 0) {
            newTrack = dragLaunch.track;
        } else {
            newTrack = track;
        }
        Double newIncline = (mask & 2097152) != 0 ? dragLaunch.incline : incline;
        return new DragLaunch(newNumber, newEpoch, newLaunched, newTime100, newTime100To200, newTime201, newSpeed201, newTime402, newSpeed402, newTime804, newSpeed804, newMaxSpeed, newSource, newTime60, newFrequency, newAccelerating, newValidation, newInstant, newProfile, newCar, newTrack, newIncline);
    }

    /**
     * Uses incline, else validation.slope, else 0.0, and reports downhill only strictly below
     * -1.0: incline null with slope -2.5 gives true, incline -1.0 gives false, both null gives
     * false.
     */
    public final boolean isDownhill() {
        double value;
        Double incline = this.incline;
        if (incline == null) {
            LapValidation lapValidation = this.validation;
            incline = lapValidation != null ? lapValidation.slope : null;
        }
        if (incline != null) {
            value = incline.doubleValue();
        } else {
            value = 0.0d;
        }
        if (value < -1.0d) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        // Primitive doubles go through Double.compare, so NaN equals NaN and 0.0 differs from
        // -0.0; object fields are compared with j_2.a.
        if (this != obj) {
            if (!(obj instanceof DragLaunch)) {
                return false;
            }
            DragLaunch dragLaunch = (DragLaunch) obj;
            if (this.number != dragLaunch.number || this.epoch != dragLaunch.epoch || this.launched != dragLaunch.launched || !j_2.a(this.time100, dragLaunch.time100) || !j_2.a(this.time100To200, dragLaunch.time100To200) || !j_2.a(this.time201, dragLaunch.time201) || !j_2.a(this.speed201, dragLaunch.speed201) || !j_2.a(this.time402, dragLaunch.time402) || !j_2.a(this.speed402, dragLaunch.speed402) || !j_2.a(this.time804, dragLaunch.time804) || !j_2.a(this.speed804, dragLaunch.speed804) || Double.compare(this.maxSpeed, dragLaunch.maxSpeed) != 0 || !j_2.a(this.source, dragLaunch.source) || !j_2.a(this.time60, dragLaunch.time60) || Double.compare(this.frequency, dragLaunch.frequency) != 0 || this.accelerating != dragLaunch.accelerating || !j_2.a(this.validation, dragLaunch.validation) || !j_2.a(this.instant, dragLaunch.instant) || !j_2.a(this.profile, dragLaunch.profile) || !j_2.a(this.car, dragLaunch.car) || !j_2.a(this.track, dragLaunch.track) || !j_2.a(this.incline, dragLaunch.incline)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying the running value by 31
        // between steps and adding 0 for each null; the helper calls take the running value and 31
        // for the primitive and String fields. incline is added last without a final multiply.
        int numberHash = Integer.hashCode(this.number);
        int launchedHash = ComposeSupport.hashBoolean(ComposeSupport.hashLong(this.epoch, numberHash * 31, 31), 31, this.launched);
        Double time100 = this.time100;
        int time100Hash = (launchedHash + (time100 == null ? 0 : time100.hashCode())) * 31;
        Double time100To200 = this.time100To200;
        int time100To200Hash = (time100Hash + (time100To200 == null ? 0 : time100To200.hashCode())) * 31;
        Double time201 = this.time201;
        int time201Hash = (time100To200Hash + (time201 == null ? 0 : time201.hashCode())) * 31;
        Double speed201 = this.speed201;
        int speed201Hash = (time201Hash + (speed201 == null ? 0 : speed201.hashCode())) * 31;
        Double time402 = this.time402;
        int time402Hash = (speed201Hash + (time402 == null ? 0 : time402.hashCode())) * 31;
        Double speed402 = this.speed402;
        int speed402Hash = (time402Hash + (speed402 == null ? 0 : speed402.hashCode())) * 31;
        Double time804 = this.time804;
        int time804Hash = (speed402Hash + (time804 == null ? 0 : time804.hashCode())) * 31;
        Double speed804 = this.speed804;
        int sourceHash = HashCombiner.hashString(DoubleHashKt.hashDouble(this.maxSpeed, (time804Hash + (speed804 == null ? 0 : speed804.hashCode())) * 31, 31), 31, this.source);
        Double time60 = this.time60;
        int time60Hash = (sourceHash + (time60 == null ? 0 : time60.hashCode())) * 31;
        int acceleratingHash = ComposeSupport.hashBoolean(DoubleHashKt.hashDouble(this.frequency, time60Hash, 31), 31, this.accelerating);
        LapValidation lapValidation = this.validation;
        int validationHash = (acceleratingHash + (lapValidation == null ? 0 : lapValidation.hashCode())) * 31;
        Double instant = this.instant;
        int trackHash = HashCombiner.hashString(HashCombiner.hashString(HashCombiner.hashString((validationHash + (instant == null ? 0 : instant.hashCode())) * 31, 31, this.profile), 31, this.car), 31, this.track);
        Double incline = this.incline;
        return trackHash + (incline != null ? incline.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Labels differ from field names, for example source prints as fonte and maxSpeed as vmax;
        // values follow constructor order and null Doubles print as null.
        StringBuilder sb = new StringBuilder("Arrancada(numero=");
        sb.append(this.number);
        sb.append(", epoch=");
        sb.append(this.epoch);
        sb.append(", largada=");
        sb.append(this.launched);
        sb.append(", t100=");
        sb.append(this.time100);
        sb.append(", t100a200=");
        sb.append(this.time100To200);
        sb.append(", t201=");
        sb.append(this.time201);
        sb.append(", v201=");
        sb.append(this.speed201);
        sb.append(", t402=");
        sb.append(this.time402);
        sb.append(", v402=");
        sb.append(this.speed402);
        sb.append(", t804=");
        sb.append(this.time804);
        sb.append(", v804=");
        sb.append(this.speed804);
        sb.append(", vmax=");
        sb.append(this.maxSpeed);
        sb.append(", fonte=");
        sb.append(this.source);
        sb.append(", t60=");
        sb.append(this.time60);
        sb.append(", hz=");
        sb.append(this.frequency);
        sb.append(", acc=");
        sb.append(this.accelerating);
        sb.append(", validacao=");
        sb.append(this.validation);
        sb.append(", instante=");
        sb.append(this.instant);
        sb.append(", perfil=");
        sb.append(this.profile);
        sb.append(", carro=");
        sb.append(this.car);
        sb.append(", pista=");
        sb.append(this.track);
        sb.append(", inclinacao=");
        sb.append(this.incline);
        sb.append(")");
        return sb.toString();
    }

    /** copy under the name the GPS drag meter (TrackTaskLambda kind 2) calls it by. */
    public static DragLaunch copyWith(DragLaunch dragLaunch, int number, long epoch, Double time100, Double time100To200, Double time201, Double speed201, Double time402, Double speed402, Double time804, Double speed804, double maxSpeed, Double time60, double frequency, Double instant, String profile, String car, String track, Double incline, int mask) {
        // Forwards every argument unchanged, so its mask bits behave exactly as in copy.
        return copy(dragLaunch, number, epoch, time100, time100To200, time201, speed201, time402, speed402, time804, speed804, maxSpeed, time60, frequency, instant, profile, car, track, incline, mask);
    }
}
