package app.accessibility;

import app.io.AppUtilKt;

/**
 * Class token passed with the HTML element movement action ids.
 */
public abstract class MoveHtmlArguments extends AppUtilKt {}
