/*
 * Value type for one MP4 of a video, holding its uri and duration; the constructor takes duration
 * first. Equality compares durations with Double.compare, so NaN equals NaN and 0.0 differs from
 * -0.0.
 */
package app.camera;

import kotlin.jvm.internal.Intrinsics;

/**
 * Um dos MP4 que formam o vídeo, com a sua duração.
 */
public final class VideoPart {
  public final String uri;
  public final double duration;

  public VideoPart(double duration, String uri) {
    Intrinsics.checkNotNullParameter(uri, "uri");
    this.uri = uri;
    this.duration = duration;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof VideoPart)) return false;
    VideoPart other = (VideoPart) o;
    return Intrinsics.areEqual(this.uri, other.uri)
        && Double.compare(this.duration, other.duration) == 0;
  }

  @Override
  public int hashCode() {
    int result = uri.hashCode();
    result = 31 * result + Double.hashCode(duration);
    return result;
  }

  @Override
  public String toString() {
    return "Parte(uri=" + uri + ", duracao=" + duration + ")";
  }
}
