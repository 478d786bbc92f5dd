package app.ui3;

/**
 * Colours of the charts (run log, lap chart) and of the panels drawn with them, as colour longs.
 * Every value is one of PanelColors' colours, chosen by the same roles as Palette.
 */
public abstract class ChartColors {
  public static final long background = PanelColors.black;
  public static final long cardBackground = PanelColors.slateBlue;
  public static final long unselectedTint = PanelColors.slateBlue;
  public static final long grid = PanelColors.steelBlue;
  public static final long border = PanelColors.steelBlue;
  public static final long divider = PanelColors.steelBlue;
  public static final long dividerColor = PanelColors.steelBlue;
  public static final long text = PanelColors.pureWhite;
  public static final long primary = PanelColors.pureWhite;
  public static final long primaryText = PanelColors.pureWhite;
  public static final long titleText = PanelColors.pureWhite;
  public static final long sectionTitle = PanelColors.pureWhite;
  // The cursor and the emphasized event labels on the chart.
  public static final long highlight = PanelColors.pureWhite;
  public static final long muted = PanelColors.mutedGray;
  public static final long mutedText = PanelColors.mutedGray;
  public static final long secondaryText = PanelColors.mutedGray;
  public static final long textSecondary = PanelColors.mutedGray;
  public static final long secondary = PanelColors.mutedGray;
  public static final long secondaryContent = PanelColors.mutedGray;
  public static final long unselectedContent = PanelColors.mutedGray;
  public static final long subtle = PanelColors.mutedGray;
  public static final long dimText = PanelColors.mutedGray;
  public static final long hintColor = PanelColors.mutedGray;
  public static final long axisLabel = PanelColors.mutedGray;
  public static final long inactive = PanelColors.mutedGray;
  public static final long success = PanelColors.forestGreen;
  public static final long warning = PanelColors.peachRed;
  // Only used for a failed ranking load.
  public static final long headerColor = PanelColors.softRed;
  public static final long accent = PanelColors.brightBlue;
  public static final long active = PanelColors.brightBlue;
  public static final long lineColor = PanelColors.brightBlue;
  public static final long selectedTint = PanelColors.brightBlue;
  public static final long selectedText = PanelColors.transparentTint;
  public static final long selectedContent = PanelColors.transparentTint;

  public static long accent() {
    return accent;
  }

  public static long secondaryText() {
    return secondaryText;
  }
}
