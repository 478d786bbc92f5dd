package app.camera;

/**
 * Um pedaço do vídeo: em qual parte (MP4) ele está e de que instante a que outro dentro dela.
 */
public final class VideoChunk {
  /**
   * Index into video.parts; start and end are seconds within that part, and buildClips copies them
   * into ClipSpan.
   */
  public final int partIndex;
  public final double start;
  public final double end;

  public VideoChunk(int j, double ini, double fim) {
    this.partIndex = j;
    this.start = ini;
    this.end = fim;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof VideoChunk)) return false;
    VideoChunk other = (VideoChunk) o;
    // Uses Double.compare, so NaN equals NaN and 0.0 differs from -0.0, consistent with hashCode.
    return this.partIndex == other.partIndex
        && Double.compare(this.start, other.start) == 0
        && Double.compare(this.end, other.end) == 0;
  }

  @Override
  public int hashCode() {
    int result = Integer.hashCode(partIndex);
    result = 31 * result + Double.hashCode(start);
    result = 31 * result + Double.hashCode(end);
    return result;
  }

  @Override
  public String toString() {
    return "Pedaco(parte=" + partIndex + ", de=" + start + ", ate=" + end + ")";
  }
}
