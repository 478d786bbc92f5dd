package app.accessibility;

import app.io.AppUtilKt;

/**
 * Class token passed with the set-selection action id.
 */
public abstract class SetSelectionArguments extends AppUtilKt {}
