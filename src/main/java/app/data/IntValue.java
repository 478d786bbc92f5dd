/*
 * Carries one int as a RawValue, fixed at construction.
 */
package app.data;

public final class IntValue extends RawValue {
  public final int value;

  public IntValue(int value) {
    this.value = value;
  }
}
