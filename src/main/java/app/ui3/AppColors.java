package app.ui3;

/**
 * Theme colours under the names some screens read (colour longs). Every value is one of
 * PanelColors' colours, chosen by the same roles as Palette.
 */
public abstract class AppColors {
  public static final long panelBackground = PanelColors.slateBlue;
  public static final long border = PanelColors.steelBlue;
  public static final long text = PanelColors.pureWhite;
  public static final long TEXT = PanelColors.pureWhite;
  public static final long textPrimary = PanelColors.pureWhite;
  public static final long primaryText = PanelColors.pureWhite;
  public static final long primary = PanelColors.pureWhite;
  public static final long muted = PanelColors.mutedGray;
  public static final long textMuted = PanelColors.mutedGray;
  public static final long secondary = PanelColors.mutedGray;
  public static final long secondaryText = PanelColors.mutedGray;
  public static final long LABEL = PanelColors.mutedGray;
  public static final long HINT = PanelColors.mutedGray;
  public static final long success = PanelColors.forestGreen;
  public static final long successText = PanelColors.forestGreen;
  public static final long warning = PanelColors.peachRed;
  public static final long warningText = PanelColors.peachRed;
  // Behind a message drawn in black.
  public static final long warningBackground = PanelColors.peachRed;
  public static final long error = PanelColors.softRed;
  public static final long accent = PanelColors.brightBlue;
  public static final long ACCENT = PanelColors.brightBlue;
  public static final long selectedText = PanelColors.transparentTint;
}
