package app.data;

import java.util.Locale;

/**
 * The scale of a NUMERO parameter: a raw value shows as raw * factor + offset, with the given
 * decimals and unit; minValue and maxValue bound the shown value, step is the change of one press
 * of − or + (in shown units), and value is the current one (null when unknown).
 */
public final class LapStatistics {
  public final double factor;
  public final double offset;
  public final double minValue;
  public final double maxValue;
  public final double step;
  public final int decimals;
  public final String unit;
  public final Double value;

  public LapStatistics(double factor, double offset, double minValue, double maxValue, double step, int decimals, String unit, Double value) {
    this.factor = factor;
    this.offset = offset;
    this.minValue = minValue;
    this.maxValue = maxValue;
    this.step = step;
    this.decimals = decimals;
    this.unit = unit;
    this.value = value;
  }

  /** The raw value nearest to the shown value v. */
  public final long toRaw(double v) {
    return Math.round((v - offset) / factor);
  }

  /** The shown value of a raw one, e.g. raw 25 with factor 0.1 and unit "ms" gives "2.5 ms". */
  public final String format(Long raw) {
    String text = String.format(Locale.ROOT, "%." + decimals + "f", raw * factor + offset);
    return unit == null || unit.isEmpty() ? text : text + " " + unit;
  }
}
