/*
 * Pairs an EcuConfig with an on/off flag, both fixed at construction.
 */
package app.data;

public final class ConfigFlag {
  public final EcuConfig config;

  public final boolean enabled;

  public ConfigFlag(EcuConfig config, boolean enabled) {
    this.config = config;
    this.enabled = enabled;
  }
}
