/*
 * Empty marker type naming an accessibility action's argument kind.
 */
package app.accessibility;


public abstract class ScrollToPositionArguments {}
