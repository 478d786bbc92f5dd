/*
 * Holds the colours shared by the panel screens as static long fields. A static block fills twelve
 * base colour fields. The role-named fields and the getters then only read those base fields, and
 * nothing changes after class initialization. The class is abstract and every member is static, so
 * there are no instances.
 */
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
    // Each colour is W0.G_2.c applied to a long literal, except transparentTint, which copies
    // W0.r_2.c.
    black = W0.G_2.c(4278190080L);
    slateBlue = W0.G_2.c(4279308563L);
    steelBlue = W0.G_2.c(4281019182L);
    pureWhite = W0.G_2.c(4294967295L);
    mutedGray = W0.G_2.c(4288388000L);
    forestGreen = W0.G_2.c(4280473179L);
    peachRed = W0.G_2.c(4294942490L);
    softRed = W0.G_2.c(4294914353L);
    brightBlue = W0.G_2.c(4281166847L);
    transparentTint = W0.r_2.c;
    paleGreen = W0.G_2.c(4290006271L);
    // blackTint uses the same literal as black, so the two fields hold equal values.
    blackTint = W0.G_2.c(4278190080L);
  }

  /*
   * Role names the screens read. Each is one of the colours above: surface slateBlue, border
   * steelBlue, text pureWhite, muted mutedGray, good forestGreen, warning peachRed (orange),
   * alert softRed, accent brightBlue, text on the accent transparentTint. The one-letter names are
   * the fields' order above (b slateBlue ... h softRed), as the minified screens read them.
   */
  public static final long b = slateBlue;
  /**
   * The one-letter fields are ordinary copies, so renaming or reordering the base fields does not
   * change them; only their initializers decide their values.
   */
  public static final long c = steelBlue;
  public static final long d = pureWhite;
  public static final long e = mutedGray;
  public static final long f = forestGreen;
  public static final long g = peachRed;
  public static final long h = softRed;
  /**
   * These initializers run after the static block only because they appear after it in the source.
   * Moving any of them above the block would copy a base field before it is assigned and store 0
   * there, because these fields are not compile-time constants.
   */
  public static final long surface = slateBlue;
  public static final long panel = slateBlue;
  public static final long panelBackground = slateBlue;
  public static final long dialogBackground = slateBlue;
  public static final long container = slateBlue;
  public static final long border = steelBlue;
  public static final long outline = steelBlue;
  public static final long dividerColor = steelBlue;
  public static final long DIVIDER = steelBlue;
  public static final long text = pureWhite;
  public static final long primaryText = pureWhite;
  public static final long PRIMARY = pureWhite;
  public static final long valueText = pureWhite;
  public static final long valueColor = pureWhite;
  public static final long inputText = pureWhite;
  public static final long normalColor = pureWhite;
  public static final long highlight = pureWhite;
  /**
   * Every field from muted to inactive equals mutedGray, but each is an independent copy. To
   * recolour one role alone, change only that field's initializer to another base field.
   */
  public static final long muted = mutedGray;
  public static final long MUTED = mutedGray;
  public static final long mutedText = mutedGray;
  public static final long secondary = mutedGray;
  public static final long secondaryText = mutedGray;
  public static final long textSecondary = mutedGray;
  public static final long labelColor = mutedGray;
  public static final long hintText = mutedGray;
  public static final long noteColor = mutedGray;
  public static final long inactive = mutedGray;
  public static final long POSITIVE = forestGreen;
  public static final long goodColor = forestGreen;
  public static final long warning = peachRed;
  public static final long alertColor = softRed;
  public static final long ALERT = softRed;
  public static final long error = softRed;
  public static final long danger = softRed;
  public static final long badColor = softRed;
  public static final long accent = brightBlue;
  public static final long selectedFill = brightBlue;
  public static final long bannerBackground = brightBlue;
  /**
   * onAccent and selectedText take W0.r_2.c through transparentTint rather than a W0.G_2.c
   * literal.
   */
  public static final long onAccent = transparentTint;
  public static final long selectedText = transparentTint;

  /**
   * Getters exist for only eight colours. slateBlue, black, transparentTint and paleGreen have
   * none, so callers read them through fields.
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
