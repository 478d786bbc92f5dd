package app.data;

/**
 * A value read back from an ECU register: a map of named fields, a bare refusal code, raw bytes
 * that did not decode, or EMPTY when nothing came back.
 */
public abstract class RawValue {
  /** No answer for the register. */
  public static final RawValue EMPTY = new Empty();

  public static final class Empty extends RawValue {
    private Empty() {
    }

    @Override
    public String toString() {
      return "EMPTY";
    }
  }
}
