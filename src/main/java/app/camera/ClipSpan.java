package app.camera;

import kotlin.jvm.internal.Intrinsics;

/**
 * O trecho de um vídeo de volta: o MP4 a usar e, dentro dele, de que instante a que outro.
 */
public final class ClipSpan {
  public final String uri;

  /** segundos dentro do MP4 — de onde a seleção começa */
  public final Double from;

  /** segundos dentro do MP4 — onde a seleção termina */
  public final Double to;

  /**
   * from and to may be null; equals and hashCode treat null as an ordinary value.
   */
  public ClipSpan(String uri, Double from, Double to) {
    this.uri = uri;
    this.from = from;
    this.to = to;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ClipSpan)) return false;
    ClipSpan other = (ClipSpan) o;
    return Intrinsics.areEqual(this.uri, other.uri)
        && Intrinsics.areEqual(this.from, other.from)
        && Intrinsics.areEqual(this.to, other.to);
  }

  @Override
  public int hashCode() {
    // hashCode needs a non-null uri, while equals compares uri through areEqual.
    int r = uri.hashCode();
    r = 31 * r + (from == null ? 0 : from.hashCode());
    r = 31 * r + (to == null ? 0 : to.hashCode());
    return r;
  }

  @Override
  public String toString() {
    return "Trecho(uri=" + uri + ", de=" + from + ", ate=" + to + ")";
  }
}
