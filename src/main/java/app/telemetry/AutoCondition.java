/*
 * Holds one rule that tests a numeric reading from a named channel against a threshold, and
 * provides value equality, a copy helper and a JSON form. matches reports whether a reading passes
 * the rule, and toJson writes the three fields under the keys canal, cmp and limite.
 */
package app.telemetry;

import app.common.ComposeSupport;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class AutoCondition {
    public final String channel;
    public final int comparison;
    public final double threshold;

    /**
     * The arguments come in the order threshold, comparison, canal, which is the reverse of
     * copy$default's order; a null channel is rejected.
     */
    public AutoCondition(double threshold, int comparison, String canal) {
        Intrinsics.checkNotNullParameter(canal, "canal");
        this.channel = canal;
        this.comparison = comparison;
        this.threshold = threshold;
    }

    // Each set bit of mask takes the matching value from autoCondition instead of the argument.
    public static AutoCondition copy$default(AutoCondition autoCondition, String canal, int comparison, double threshold, int mask) {
        // For example, mask 5 keeps the old channel and threshold and takes only the new
        // comparison.
        if ((mask & 1) != 0) {
            canal = autoCondition.channel;
        }
        if ((mask & 2) != 0) {
            comparison = autoCondition.comparison;
        }
        if ((mask & 4) != 0) {
            threshold = autoCondition.threshold;
        }
        autoCondition.getClass();
        Intrinsics.checkNotNullParameter(canal, "canal");
        return new AutoCondition(threshold, comparison, canal);
    }

    public final String toJson() throws JSONException {
        // org.json's put rejects a NaN or infinite double, so toJson throws JSONException for such
        // a threshold.
        JSONObject json = new JSONObject().put("canal", this.channel).put("cmp", this.comparison).put("limite", this.threshold);
        String text = json.toString();
        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        return text;
    }

    // comparison 0: above the threshold, 1: below it, otherwise within 0.5 of it.
    public final boolean matches(Double value) {
        // A missing reading never matches, whatever the comparison.
        if (value == null) {
            return false;
        }
        double threshold = this.threshold;
        int comparison = this.comparison;
        if (comparison == 0) {
            // The test is strict, so a value equal to the threshold fails both this test and the
            // below test.
            return value.doubleValue() > threshold;
        }
        if (comparison == 1) {
            return value.doubleValue() < threshold;
        }
        // Any comparison other than 0 or 1 ends here: with threshold 80, a value of 80.5 matches
        // and 80.6 does not.
        return Math.abs(value.doubleValue() - threshold) <= 0.5d;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AutoCondition)) {
            return false;
        }
        AutoCondition autoCondition = (AutoCondition) other;
        if (!Intrinsics.areEqual(this.channel, autoCondition.channel)) {
            return false;
        }
        if (this.comparison != autoCondition.comparison) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==.
        return Double.compare(this.threshold, autoCondition.threshold) == 0;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields that equals compares.
        return Double.hashCode(this.threshold) + ComposeSupport.hashInt(this.comparison, this.channel.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "CondicaoAuto(canal=" + this.channel + ", cmp=" + this.comparison + ", limite=" + this.threshold + ")";
    }
}
