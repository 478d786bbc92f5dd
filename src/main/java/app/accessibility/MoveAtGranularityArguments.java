package app.accessibility;

import app.io.AppUtilKt;

/**
 * Class token passed with the granularity movement action ids.
 */
public abstract class MoveAtGranularityArguments extends AppUtilKt {}
