package app.ui3;

/**
 * The app's theme colours under the role names the shared UI kit and the screens read (colour
 * longs, like PanelColors). Every value is one of PanelColors' colours: background black, surface
 * slateBlue, border steelBlue, text pureWhite, muted mutedGray, good forestGreen, warning peachRed
 * (orange), alert softRed, accent brightBlue, text on the accent transparentTint, personal best
 * paleGreen (purple).
 */
public abstract class Palette {
  public static final long background = PanelColors.black;
  public static final long surface = PanelColors.slateBlue;
  public static final long cardBackground = PanelColors.slateBlue;
  public static final long chartBackground = PanelColors.slateBlue;
  public static final long border = PanelColors.steelBlue;
  public static final long outline = PanelColors.steelBlue;
  public static final long text = PanelColors.pureWhite;
  public static final long textPrimary = PanelColors.pureWhite;
  public static final long primaryText = PanelColors.pureWhite;
  public static final long TEXT_COLOR = PanelColors.pureWhite;
  public static final long lapTime = PanelColors.pureWhite;
  public static final long textMuted = PanelColors.mutedGray;
  public static final long muted = PanelColors.mutedGray;
  public static final long mutedText = PanelColors.mutedGray;
  public static final long MUTED_COLOR = PanelColors.mutedGray;
  public static final long secondaryText = PanelColors.mutedGray;
  public static final long labelText = PanelColors.mutedGray;
  public static final long success = PanelColors.forestGreen;
  public static final long OK_COLOR = PanelColors.forestGreen;
  // A good fix from an external receiver; the phone's own GPS shows the accent.
  public static final long external = PanelColors.forestGreen;
  public static final long warning = PanelColors.peachRed;
  public static final long WARNING_COLOR = PanelColors.peachRed;
  public static final long alert = PanelColors.softRed;
  public static final long alertColor = PanelColors.softRed;
  public static final long danger = PanelColors.softRed;
  public static final long accent = PanelColors.brightBlue;
  // The lines marking the chosen range on the lap chart.
  public static final long rangeLine = PanelColors.brightBlue;
  public static final long onAccent = PanelColors.transparentTint;
  public static final long best = PanelColors.paleGreen;
  // Shade over the lap chart outside the chosen range (drawn at 72% alpha).
  public static final long overlay = PanelColors.black;
  // Text of the "Beta" badge, drawn on a muted background.
  public static final long badgeColor = PanelColors.black;

  public static long warning() {
    return warning;
  }

  public static long mutedText() {
    return mutedText;
  }

  public static long subtle() {
    return muted;
  }

  public static long activeColor() {
    return accent;
  }
}
