package app.lap;

/*  SkippedSegment.java
    Trecho fora da trajetoria confirmado numa volta (possivel corte)
*/
public final class SkippedSegment {

  /** Distancia da volta onde o trecho começou. */
  public final double startDistance;

  /** Parte do traçado que não foi percorrida. */
  public final double length;

  /** Instante da sessão em que o trecho começou. */
  public final double startTime;

  public SkippedSegment(double startDistance, double length, double startTime) {
    this.startDistance = startDistance;
    this.length = length;
    this.startTime = startTime;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SkippedSegment)) {
      return false;
    }
    SkippedSegment o = (SkippedSegment) other;
    return Double.compare(startDistance, o.startDistance) == 0
      && Double.compare(length, o.length) == 0
      && Double.compare(startTime, o.startTime) == 0;
  }

  @Override
  public int hashCode() {
    return (Double.hashCode(startDistance) * 31 + Double.hashCode(length)) * 31 + Double.hashCode(startTime);
  }

  @Override
  public String toString() {
    return "Corte(inicio=" + startDistance + ", tamanho=" + length + ", tempo=" + startTime + ")";
  }
}
