package app.data;

/**
 * Condition on a reading of an ECU definition: the reading at byte offset {@code style} exists
 * only while bit {@code flags} of the value that {@code target} (a FieldReader) reads is 1.
 */
public final class ReadingGate {
  public final int style;
  public final int flags;
  public final Object target;

  public ReadingGate(int byteOffset, int bit, FieldReader field) {
    this.style = byteOffset;
    this.flags = bit;
    this.target = field;
  }
}
