package app.ui3;

// Color values used by the panel screens.
public abstract class PanelColors {
  public static final int defaultIndex;
  public static final long black;
  public static final long slateBlue;
  public static final long steelBlue;
  public static final long pureWhite;
  public static final long mutedGray;
  public static final long forestGreen;
  public static final long peachRed;
  public static final long softRed;
  public static final long brightBlue;
  public static final long transparentTint;
  public static final long paleGreen;
  public static final long blackTint;

  static {
    defaultIndex = 0;
    // black and blackTint are built from the same value, so they are equal.
    black = W0.G_2.c(4278190080L);
    slateBlue = W0.G_2.c(4279308563L);
    steelBlue = W0.G_2.c(4281019182L);
    pureWhite = W0.G_2.c(4294967295L);
    mutedGray = W0.G_2.c(4288388000L);
    forestGreen = W0.G_2.c(4280473179L);
    peachRed = W0.G_2.c(4294942490L);
    softRed = W0.G_2.c(4294914353L);
    brightBlue = W0.G_2.c(4281166847L);
    // transparentTint is taken directly from W0.r_2.c, not built through W0.G_2.c like the others.
    transparentTint = W0.r_2.c;
    paleGreen = W0.G_2.c(4290006271L);
    blackTint = W0.G_2.c(4278190080L);
  }

  /**
   * Only some colors have getters; slateBlue, paleGreen, black and transparentTint are read
   * through their public fields.
   */
  public static long getBlackTint() {
    return blackTint;
  }

  public static long getBrightBlue() {
    return brightBlue;
  }

  public static long getForestGreen() {
    return forestGreen;
  }

  public static long getMutedGray() {
    return mutedGray;
  }

  public static long getPeachRed() {
    return peachRed;
  }

  public static long getPureWhite() {
    return pureWhite;
  }

  public static long getSoftRed() {
    return softRed;
  }

  public static long getSteelBlue() {
    return steelBlue;
  }
}
