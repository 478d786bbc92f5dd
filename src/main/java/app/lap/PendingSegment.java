package app.lap;

/*  PendingSegment.java
    Trecho fora da trajetoria ainda pendente de confirmacao
*/
public final class PendingSegment {

  public double startDistance;

  // Distancia acumulada enquanto ainda nao sabemos se o segmento atinge o minimo
  public double distance;

  /**
   * Keeps the first start distance, because startDistance is shifted by the track length when the
   * segment carries into the next lap.
   */
  public final double initialStartDistance;

  public final double startTime;

  public Vec2 lastPoint;

  // Volta que recebera o segmento se o tamanho minimo for confirmado
  public Lap lap;

  // Inicia o segmento com seu ponto e distancia marcados
  public PendingSegment(double startDistance, double startTime, double distance, Vec2 lastPoint) {
    this.startDistance = startDistance;
    this.startTime = startTime;
    this.distance = distance;
    this.lastPoint = lastPoint;
    initialStartDistance = startDistance;
  }
}
