package app.accessibility;

import app.io.AppUtilKt;

/**
 * Class token passed with the set-progress action id.
 */
public abstract class SetProgressArguments extends AppUtilKt {}
