package app.accessibility;

import app.io.AppUtilKt;

/**
 * Class token passed with the set-text action id.
 */
public abstract class SetTextArguments extends AppUtilKt {}
