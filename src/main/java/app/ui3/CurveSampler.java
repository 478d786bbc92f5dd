/*
 * Recomputes a window over [minValue, maxValue] around an anchor value and stores the result of
 * RunLogChartKt.clampRange in resultState. Mode 0 makes the window twice the span and any other
 * mode makes it half the span. In both modes the anchor keeps its relative position inside the
 * window.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CurveSampler implements E4.Function0 {
   public final int mode;
   public final double minValue;
   public final double maxValue;
   public final D0.b0_2 valueState;
   public final double startValue;
   public final double ratio;
   public final double offset;
   public final D0.b0_2 resultState;

   public CurveSampler(double minValue, double maxValue, D0.b0_2 valueState, double startValue, double ratio, double offset, D0.b0_2 resultState, int mode) {
      this.mode = mode;
      this.minValue = minValue;
      this.maxValue = maxValue;
      this.valueState = valueState;
      this.startValue = startValue;
      this.ratio = ratio;
      this.offset = offset;
      this.resultState = resultState;
   }

   public final Object invoke() {
      switch (this.mode) {
         case 0: {
            // The stored value becomes the anchor only when it is non-null and lies within [min,
            // max]. Null, out-of-range and NaN values (NaN fails both comparisons) fall back to
            // the midpoint.
            Double value = (Double) this.valueState.getValue();
            double min = this.minValue;
            double max = this.maxValue;
            double center;
            if (value != null) {
               double current = value.doubleValue();
               if (!(min <= current) || !(current <= max)) {
                  value = null;
               }

               if (value != null) {
                  center = value;
               } else {
                  center = (min + max) / 2.0D;
               }
            } else {
               center = (min + max) / 2.0D;
            }

            double span = max - min;
            double width = span * 2.0D;
            // start keeps the anchor at the same fraction of the new window as of the old span.
            // Example: min 0, max 10, anchor 4 gives width 20 and start 4 - 0.4 * 20 = -4, so the
            // window runs -4..16 with 4 at 40%.
            double start = center - (center - min) / span * width;
            q4.g_2 range = RunLogChartKt.clampRange(this.startValue, this.ratio, this.offset, start, width);
            this.resultState.setValue(range);
            return Unit.INSTANCE;
         }
         default: {
            Double value = (Double) this.valueState.getValue();
            double min = this.minValue;
            double max = this.maxValue;
            double center;
            if (value != null) {
               double current = value.doubleValue();
               if (!(min <= current) || !(current <= max)) {
                  value = null;
               }

               if (value != null) {
                  center = value;
               } else {
                  center = (min + max) / 2.0D;
               }
            } else {
               center = (min + max) / 2.0D;
            }

            double span = max - min;
            // Half-width case: with min 0, max 10 and anchor 4, width is 5 and start is 4 - 0.4 *
            // 5 = 2, so 2..7 still has 4 at 40%. If min equals max, (center - min) / span is 0/0
            // and start becomes NaN.
            double width = span / 2.0D;
            double start = center - (center - min) / span * width;
            q4.g_2 range = RunLogChartKt.clampRange(this.startValue, this.ratio, this.offset, start, width);
            this.resultState.setValue(range);
            return Unit.INSTANCE;
         }
      }
   }
}
