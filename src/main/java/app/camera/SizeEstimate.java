/*
 * Pair returned by the size estimators: a byte count and whether the clip must be re-encoded
 * instead of copied. Equality and hashing use both fields, so two estimates match only when both
 * agree.
 */
package app.camera;

/** Bytes estimados pra um recorte, e se ele precisa ou não converter. */
public final class SizeEstimate {
  public final long bytes;
  public final boolean convert;

  public SizeEstimate(long bytes, boolean convert) {
    this.bytes = bytes;
    this.convert = convert;
  }

  public long getBytes() {
    return bytes;
  }

  public boolean getConvert() {
    return convert;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SizeEstimate)) return false;
    SizeEstimate other = (SizeEstimate) o;
    return this.bytes == other.bytes && this.convert == other.convert;
  }

  @Override
  public int hashCode() {
    int r = Long.hashCode(bytes);
    r = 31 * r + Boolean.hashCode(convert);
    return r;
  }

  @Override
  public String toString() {
    return "Estimativa(bytes=" + bytes + ", converte=" + convert + ")";
  }
}
