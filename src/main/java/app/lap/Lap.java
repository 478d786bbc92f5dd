/*
 * Holds one finished lap: its number and time, the partial times, the index-paired distance and
 * time samples, the path samples, the skipped stretches and the reason it doesn't count.
 * toReference turns the distance and time samples into a SpeedCurve that the live delta is
 * measured against. equals and hashCode compare every field by value, so two laps built from equal
 * lists are equal.
 */
package app.lap;

import java.util.ArrayList;
import java.util.List;

/*  Lap.java
    Volta fechada pelo LapTimer, com parciais, amostras do traçado e trechos fora da trajetoria
*/
public final class Lap {

  public final int lapNumber;

  public final double lapTime;

  /** Tempo (s desde o inicio da volta) em cada parcial; null para parcial não atingido. */
  public final List sampleDistances;

  public final boolean complete;

  public final double startTime;

  public final List segmentDistances;

  public final List segmentTimes;

  public final List pathX;

  public final List pathY;

  public final List pathSpeed;

  public final List skippedSegments;

  /** Motivo de a volta não valer; vazio quando completa. */
  public final String description;

  public Lap(int lapNumber, double lapTime, List sampleDistances, boolean complete, double startTime,
    List segmentDistances, List segmentTimes, List pathX, List pathY, List pathSpeed,
    List skippedSegments, String description) {
    this.lapNumber = lapNumber;
    this.lapTime = lapTime;
    this.sampleDistances = sampleDistances;
    this.complete = complete;
    this.startTime = startTime;
    this.segmentDistances = segmentDistances;
    this.segmentTimes = segmentTimes;
    this.pathX = pathX;
    this.pathY = pathY;
    this.pathSpeed = pathSpeed;
    this.skippedSegments = skippedSegments;
    this.description = description;
  }

  /**
   * Curva tempo x distancia da volta, usada como referencia do delta. Mantem so amostras com
   * distancia e tempo crescentes antes do fim do traçado e fecha em (trackLength, lapTime).
   */
  public final SpeedCurve toReference(double trackLength, String description) {
    final ArrayList<Double> xs = new ArrayList<>();
    final ArrayList<Double> ys = new ArrayList<>();
    // Only the index range both lists share is read, so a longer list's extra tail is ignored.
    final int n = Math.min(segmentDistances.size(), segmentTimes.size());
    for (int i = 0; i < n; i++) {
      final double d = ((Number) segmentDistances.get(i)).doubleValue();
      final double t = ((Number) segmentTimes.get(i)).doubleValue();
      // The 0.5 margin and the time limit keep every kept point strictly before the closing
      // (trackLength, lapTime) point, so both arrays stay strictly increasing.
      if (d < 0D || d >= trackLength - 0.5D || t >= lapTime) {
        continue;
      }
      // A sample that goes back in distance or time is dropped. Example with trackLength 1000 and
      // lapTime 60: (0,0), (200,12), (150,14), (999.7,59), (500,30) keep 0, 200 and 500; 150 goes
      // back and 999.7 falls inside the margin. The curve is then 0, 200, 500, 1000.
      if (xs.isEmpty() || (d > xs.get(xs.size() - 1) && t > ys.get(ys.size() - 1))) {
        xs.add(d);
        ys.add(t);
      }
    }
    // With no usable sample the curve starts at (0,0), so it always has at least two points.
    if (xs.isEmpty()) {
      xs.add(0D);
      ys.add(0D);
    }
    xs.add(trackLength);
    ys.add(lapTime);
    final double[] distances = new double[xs.size()];
    final double[] times = new double[ys.size()];
    for (int i = 0; i < distances.length; i++) {
      distances[i] = xs.get(i);
      times[i] = ys.get(i);
    }
    return new SpeedCurve(distances, times, lapTime, description);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Lap)) {
      return false;
    }
    final Lap o = (Lap) other;
    // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. A null list or
    // description throws here instead of returning false.
    return lapNumber == o.lapNumber
      && Double.compare(lapTime, o.lapTime) == 0
      && sampleDistances.equals(o.sampleDistances)
      && complete == o.complete
      && Double.compare(startTime, o.startTime) == 0
      && segmentDistances.equals(o.segmentDistances)
      && segmentTimes.equals(o.segmentTimes)
      && pathX.equals(o.pathX)
      && pathY.equals(o.pathY)
      && pathSpeed.equals(o.pathSpeed)
      && skippedSegments.equals(o.skippedSegments)
      && description.equals(o.description);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, so equal laps hash alike.
    int h = Integer.hashCode(lapNumber);
    h = h * 31 + Double.hashCode(lapTime);
    h = h * 31 + sampleDistances.hashCode();
    h = h * 31 + Boolean.hashCode(complete);
    h = h * 31 + Double.hashCode(startTime);
    h = h * 31 + segmentDistances.hashCode();
    h = h * 31 + segmentTimes.hashCode();
    h = h * 31 + pathX.hashCode();
    h = h * 31 + pathY.hashCode();
    h = h * 31 + pathSpeed.hashCode();
    h = h * 31 + skippedSegments.hashCode();
    return h * 31 + description.hashCode();
  }

  @Override
  public String toString() {
    // The segment and path lists are left out of the text.
    return "Volta(numero=" + lapNumber + ", tempo=" + lapTime + ", parciais=" + sampleDistances
      + ", completa=" + complete + ", inicio=" + startTime + ", cortes=" + skippedSegments
      + ", motivo=" + description + ")";
  }
}
