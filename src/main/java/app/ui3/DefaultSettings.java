/*
 * Holds one shared constant built from a fixed number and ModeAction.SETTINGS_CONTENT.
 */
package app.ui3;

public abstract class DefaultSettings {
    public static final L0.a_2 DEFAULT_SETTINGS = new L0.a_2(-2077236952, ModeAction.SETTINGS_CONTENT, false);
}
