/*
 * An OptionBase carrying an int length, which EcuConfig takes from its header items to derive
 * maxSize.
 */
package app.data;

public final class LengthOption extends OptionBase {
  public final int length;

  public LengthOption(int length) {
    this.length = length;
  }
}
