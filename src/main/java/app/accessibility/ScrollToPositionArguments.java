package app.accessibility;

import app.io.AppUtilKt;

/**
 * Class token passed with the scroll-to-position action id.
 */
public abstract class ScrollToPositionArguments extends AppUtilKt {}
