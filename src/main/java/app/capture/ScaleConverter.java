package app.capture;

/**
 * Linear scale of an ECU definition reading: the raw value times {@code factor} plus
 * {@code offset}.
 */
public final class ScaleConverter {
  public final double factor;
  public final double offset;

  public ScaleConverter(double factor, double offset) {
    this.factor = factor;
    this.offset = offset;
  }

  public final double toScaled(long raw) {
    return raw * factor + offset;
  }
}
