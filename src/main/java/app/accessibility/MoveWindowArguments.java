package app.accessibility;

import app.io.AppUtilKt;

/**
 * Class token passed with the move-window action id.
 */
public abstract class MoveWindowArguments extends AppUtilKt {}
