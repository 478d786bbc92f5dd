/*
 * Turns a time-ordered stream of points into lap times, split times and per-lap telemetry.
 * processSample is the entry point. It checks gate crossings, projects the point onto the path,
 * advances lapDistance, and then calls emitSamples, finishLap and startLap. Those methods append
 * SampleEvent, LapEvent and SessionStartEvent objects to the caller's events list. On a closed
 * track a lap rolls over at the distance-0 gate or when the distance overshoots. On an open path a
 * lap starts at the distance-0 gate and finishes at the end gate. All per-lap state sits in shared
 * mutable fields, and resolveReference supplies the curve that split deltas are measured against.
 */
package app.lap;

import app.ecu.helpers.EcuHelpers;
import app.math.DoubleHashKt;
import app.text.StringFormat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/*  LapTimer.java
    Timing e telemetria da sessão
    Responsabilidade: Processar timing de volta, projetar GPS no traçado e registrar trechos fora da trajetoria
*/
public final class LapTimer {

  public final Track2 config;

  public ReferenceMode mode;

  /**
   * Given in seconds: any lap shorter than this is stored as incomplete, with the value shown in
   * its description.
   */
  public final double minLapLength;

  public final TrackPath projector;

  public final double trackLength;

  /**
   * Sits at distance 0 on a closed track, where it is the same place as finishLine, and at the
   * path's end on an open path; crossing it forward closes a lap.
   */
  public final q4.g_2 startLine;

  /**
   * A crossing counts only when the movement vector has a positive dot product with this vector,
   * which is taken at the gate's distance.
   */
  public final Vec2 startPoint;

  /**
   * On an open path, a forward crossing of this distance-0 gate starts a lap.
   */
  public final q4.g_2 finishLine;

  public final Vec2 finishPoint;

  public SpeedCurve initialReference;

  public SpeedCurve fixedReference;

  /**
   * Holds every closed lap, complete or not, in order; an entry can later be swapped for a rebuilt
   * copy that carries an added skipped segment.
   */
  public final ArrayList laps = new ArrayList<>();

  public final q4.g_2 lapEndLine;

  public boolean running;

  /**
   * startLap increments this. It is decremented when an open-path lap is restarted or abandoned,
   * so that the next lap reuses the number.
   */
  public int lapCount;

  public double startTime;

  /**
   * Built up from wrapped projection deltas, so it shrinks when the vehicle moves backwards and
   * can pass trackLength before a lap rolls over.
   */
  public double lapDistance;

  /**
   * Farthest lapDistance reached in this lap; a lap is complete only if this reaches 80% of
   * trackLength.
   */
  public double maxDistance;

  /**
   * Snapshot of gpsFailed taken at lap start; finishLap also checks gpsFailed itself at the end of
   * the lap.
   */
  public boolean gpsFailedInLap;

  public FixedSample lastFix;

  public Vec2 lastPoint;

  public Vec2 currentPoint;

  /**
   * Path position of the previous projection. While it is null, lapDistance does not advance and
   * the jump check is skipped.
   */
  public Double projectedDistance;

  /**
   * Position in config.splits of the next split not yet crossed in this lap.
   */
  public int sampleIndex;

  // Tempo de cada parcial dentro da volta atual
  public ArrayList sampleDistances;

  /**
   * segmentDistances, segmentTimes, pathX, pathY and pathSpeed are parallel lists: a row added to
   * one is added to all, and truncateSamples cuts all five at the same index.
   */
  public final ArrayList segmentDistances = new ArrayList<>();

  public final ArrayList segmentTimes = new ArrayList<>();

  public final ArrayList pathX = new ArrayList<>();

  public final ArrayList pathY = new ArrayList<>();

  public final ArrayList pathSpeed = new ArrayList<>();

  public final double segmentRadius;

  /**
   * Last on-path point of the current lap; an off-path stretch is measured from this point.
   */
  public Vec2 segmentStartPoint;

  public double segmentStartDistance;

  public double segmentStartTime;

  public boolean segmentsDisabled;

  // Trechos fora da trajetoria registrados sobre a volta atual
  public final ArrayList skippedSegments = new ArrayList<>();

  /**
   * Off-path stretch still being measured; it becomes a SkippedSegment only after the vehicle is
   * back on the path.
   */
  public PendingSegment pendingSegment;

  /**
   * Only complete laps are stored here and in bestLap.
   */
  public Lap lastLap;

  public Lap bestLap;

  public boolean gpsFailed;

  public double lastSampleTime;

  public double lastSpeed;

  public int lapIndex;

  /**
   * Time at which the current lap passed the end target; this lets a lap be closed after the
   * vehicle has already gone past that point.
   */
  public Double pendingEndTime;

  /**
   * Number of telemetry rows that existed when pendingEndTime was set; rows after it belong past
   * the lap end.
   */
  public int pendingEndIndex;

  public SpeedCurve sessionBest;

  public SpeedCurve referenceLap;

  /**
   * cachedReference and cachedInputs memoize resolveReference: the stored result and the key it
   * was computed from.
   */
  public SpeedCurve cachedReference;

  public List cachedInputs;

  /**
   * Time accumulated while implausible jumps are re-projected; once it reaches 3 s, the jump is
   * accepted.
   */
  public double deviationTime;

  public double lastOffset;

  public LapTimer(
    Track2 config, ReferenceMode mode, SpeedCurve initialReference, double minLapLength
  ) {
    this.config = config;
    this.mode = mode;
    this.minLapLength = minLapLength;

    projector = config.getPath();
    trackLength = projector.length;
    // A closed track puts the start gate on the finish gate at distance 0, while an open path puts
    // it at the path's end.
    final double startDistance = config.closed ? 0D : trackLength;
    startLine = edges(projector.crossSection(startDistance, config.width));
    startPoint = TrackPath.direction(projector, config.closed ? 0D : trackLength);
    finishLine = edges(projector.crossSection(0D, config.width));
    finishPoint = TrackPath.direction(projector, 0D);
    this.initialReference = initialReference;
    sampleDistances = new ArrayList<>();

    // Linha larga no fim do traçado usada para fechar a volta em trajeto aberto
    lapEndLine = edges(projector.crossSection(trackLength, 400D));

    final Double width = config.trackWidth;
    // Off-path threshold is half the width plus 6: a width of 10 gives 11, and a null width falls
    // back to 12, giving 12.
    segmentRadius = (width != null ? width : 12D) / (double) 2F + 6D;
  }

  /** Inicia uma nova volta com telemetria limpa */
  public final void startLap(
    double time, ArrayList events, boolean continueRecording) {
    lapCount++;
    running = true;
    startTime = time;
    lapDistance = 0D;
    maxDistance = 0D;
    gpsFailedInLap = gpsFailed;
    sampleIndex = 0;
    pendingEndTime = null;
    // sampleDistances gets one null slot per split so that emitSamples can set each slot by index;
    // a split that is never crossed stays null.
    final int n = config.splits.size();
    final ArrayList empty = new ArrayList<>(n);
    for (int i = 0; i < n; i++) {
      empty.add(null);
    }
    sampleDistances = new ArrayList<>(empty);
    segmentDistances.clear();
    segmentTimes.clear();
    pathX.clear();
    pathY.clear();
    pathSpeed.clear();
    final PendingSegment carry = pendingSegment;
    // When recording continues, an open off-path stretch carries into the new lap. Its start
    // distance is shifted by -trackLength to stay relative to the new zero, and if it has no lap
    // yet it is tied to one from laps. Otherwise the stretch is dropped.
    if (carry != null && continueRecording && !laps.isEmpty()) {
      carry.startDistance = carry.startDistance - trackLength;
      if (carry.lap == null) {
        carry.lap = (Lap) r4.l_2.J0(laps);
      }
    } else {
      pendingSegment = null;
    }
    // With no on-path point, no new off-path stretch can start until the vehicle is seen on the
    // path in this lap.
    segmentStartPoint = null;
    skippedSegments.clear();
    events.add(new SessionStartEvent());
  }

  /** Remove as amostras a partir do indice de corte */
  public final void truncateSamples(int cut) {
    // Lists no longer than cut are left alone; subList(...).clear() removes the tail in place, so
    // the five lists stay aligned.
    for (ArrayList list : (List<ArrayList>) r4.m_2.j0(
      new ArrayList[]{segmentDistances, segmentTimes, pathX, pathY, pathSpeed})) {
      if (list.size() > cut) {
        list.subList(cut, list.size()).clear();
      }
    }
  }

  /** Menor variacao equivalente considerando o anel fechado */
  public final double wrappedDelta(double value, double relativeTo) {
    // On a closed track the difference is folded into [-L/2, L/2]. With L = 1000, value 990 and
    // relativeTo 10 give 980, which becomes -20, a short backward move across the start. An open
    // path returns the plain difference.
    double d = (value - relativeTo);
    if (config.closed) {
      if (d > trackLength / (double) 2F) {
        d = (d - trackLength);
      }
      if (d < -trackLength / (double) 2F) {
        d = (d + trackLength);
      }
    }
    return d;
  }

  /** Fecha a volta atual e renova melhores tempos quando houver valor confiavel */
  public final void finishLap(double time, ArrayList events) {
    // A lap is complete only with at least minLapLength seconds, maxDistance at 80% of trackLength
    // and no GPS failure. With L = 1000, a lap that peaked at 790 is incomplete.
    final double lapTime = time - startTime;
    // GPS falho durante o percurso impede tratar fechamento como tempo completo
    final boolean complete = lapTime >= minLapLength
      && maxDistance >= 0.8D * trackLength
      && !gpsFailedInLap
      && !gpsFailed;
    final String description;
    if (complete) {
      description = "";
    } else {
      // The description names the first failing check, tried in this order: GPS, then too short,
      // then not enough of the track covered.
      if (gpsFailedInLap || gpsFailed) {
        description = "GPS falhou";
      } else {
        if (lapTime < minLapLength) {
          description = StringFormat.formatWithUnit((int) minLapLength,
            "mais curta que ", " s");
        } else {
          description = "não passou pela pista toda";
        }
      }
    }
    final Lap lap = new Lap(lapCount, lapTime,
      r4.l_2.b1(sampleDistances),
      complete, startTime,
      r4.l_2.b1(segmentDistances),
      r4.l_2.b1(segmentTimes),
      r4.l_2.b1(pathX),
      r4.l_2.b1(pathY),
      r4.l_2.b1(pathSpeed),
      r4.l_2.b1(skippedSegments),
      description);
    laps.add(lap);
    // The lap is stored even when incomplete, but only a complete lap can become lastLap, bestLap
    // or the new initialReference.
    if (complete) {
      this.lastLap = lap;
      final Lap best = this.bestLap;
      if (best == null || lap.lapTime < best.lapTime) {
        this.bestLap = lap;
      }
      final SpeedCurve ref = this.initialReference;
      if (ref == null || lap.lapTime < ref.total) {
        this.initialReference = lap.toReference(trackLength, "minha melhor");
      }
    }
    events.add(new LapEvent(lap));
  }

  /** Registra os parciais cruzados interpolando o tempo da passagem */
  public final void emitSamples(
    double prevDistance, double prevTime, double time, ArrayList events) {
    // The loop lets one step that crosses several splits emit all of them in order. A split fires
    // when prevDistance < split ≤ lapDistance, so moving backwards never fires one.
    while (sampleIndex < config.splits.size()
      && lapDistance >= ((Number) config.splits.get(sampleIndex)).doubleValue()
      && prevDistance < ((Number) config.splits.get(sampleIndex)).doubleValue()) {
      final double target = ((Number) config.splits.get(sampleIndex)).doubleValue();
      final double span = lapDistance - prevDistance;
      // The fraction is how far along the step the split lies: prev 90, now 110 and split 100 give
      // 0.5. A span under 1e-9 uses 1 to avoid dividing by zero.
      final double time2 = DoubleHashKt.lerp(time, prevTime,
        span > 1e-9 ? (target - prevDistance) / span : 1D, prevTime);
      // This value is the split's time since lap start, stored per split and compared with
      // ref.valueAt(target); the delta is null when no reference resolves.
      final double distance = time2 - startTime;
      sampleDistances.set(sampleIndex, distance);
      final SpeedCurve ref = resolveReference();
      events.add(new SampleEvent(
        sampleIndex, distance,
        ref != null ? Double.valueOf(distance - ref.valueAt(target)) : null));
      sampleIndex++;
    }
  }

  /** Processa amostra validada para atualizar posicao, volta e tracado do usuario */
  public final void processSample(Vec2 point, double time, double speed, Vec2 lastPoint, Double lastTime, ArrayList events) {
    final boolean closed = config.closed;
    if (lastPoint != null && lastTime != null) {
      final double prevTime = lastTime;
      final Vec2 delta = point.minus(lastPoint);
      final q4.g_2 edges = startLine;
      // Cruzar o portal exige deslocamento coerente com o sentido do tracado
      final Double t = EcuHelpers.segmentIntersection(
        lastPoint, point, (Vec2) edges.P, (Vec2) edges.Q);
      // A start-gate crossing needs forward motion and a speed of at least 2. On a closed track
      // with a lap running it also needs maxDistance of at least 30, so jitter at the line just
      // after a start cannot close a lap.
      if (t != null && delta.dot(startPoint) > 0D && speed >= 2D
        && (!closed || !running || !(maxDistance < 30D))) {
        // The crossing time is interpolated by the intersection fraction: prev 10 s, now 11 s and
        // t = 0.4 give 10.4 s.
        final double cross = prevTime + t * (time - prevTime);
        if (closed) {
          // On a closed track the gate finishes the running lap and starts the next at the same
          // instant. wasRunning tells startLap whether a pending off-path stretch should carry
          // over.
          final boolean wasRunning = running;
          if (wasRunning) {
            finishLap(cross, events);
          }
          startLap(cross, events, wasRunning);
          projectedDistance = 0D;
        } else if (running) {
          // On an open path the end gate only finishes the lap; a new lap waits for a forward
          // crossing of the distance-0 gate.
          finishLap(cross, events);
          running = false;
        }
      } else if (!closed && (!running || !(maxDistance >= 30D))) {
        final q4.g_2 finish = finishLine;
        final Double tf = EcuHelpers.segmentIntersection(
          lastPoint, point, (Vec2) finish.P, (Vec2) finish.Q);
        // Ignora a passagem do portal que nao aponta para a largada
        if (tf != null && !(delta.dot(finishPoint) <= 0D)) {
          // Restarting a lap that has only just begun keeps its number, because startLap
          // increments lapCount again.
          if (running) {
            lapCount--;
          }
          startLap(DoubleHashKt.lerp(time, prevTime, tf, prevTime), events, false);
          projectedDistance = 0D;
        }
      }
    }

    // Salto maior que o possivel pela velocidade e reprojetado numa janela menor por ate 3 s
    final TrackPath projector = this.projector;
    final Double previousDistance = projectedDistance;
    ClosestHit nearest = TrackPath.findNearest$default(projector, point, previousDistance, 12);
    double deltaDistance = 0D;
    if (previousDistance != null) {
      deltaDistance = wrappedDelta(nearest.position, previousDistance);
      final double dt = time - (lastTime != null ? lastTime : time);
      // Allowed jump is 1.5 × the larger of the current and previous speed × dt, plus 30; speed 20
      // and dt 1 give 60. A bigger jump is re-projected by passing 4 instead of 12.
      if (Math.abs(deltaDistance) > Math.max(speed, lastSpeed) * dt * 1.5D + 30D) {
        if (deviationTime < 3D) {
          deviationTime = (deviationTime + dt);
          nearest = TrackPath.findNearest$default(projector, point, previousDistance, 4);
          deltaDistance = wrappedDelta(nearest.position, previousDistance);
        } else {
          // After 3 s the wide projection is accepted and the counter resets, so a real change of
          // position is eventually followed.
          deviationTime = 0D;
        }
      } else {
        deviationTime = 0D;
      }
    }
    projectedDistance = nearest.position;

    final ArrayList xs = pathX;
    final ArrayList ys = pathY;
    final ArrayList vs = pathSpeed;
    final ArrayList ds = segmentDistances;
    final ArrayList ts = segmentTimes;

    // Fora da volta nao existe distancia de parcial para avancar
    if (previousDistance != null && running) {
      final double prevDistance = lapDistance;
      lapDistance = (lapDistance + deltaDistance);
      double boundaryTime = 0D;

      final double sampleFrom = lastTime != null ? lastTime : time;
      emitSamples(prevDistance, sampleFrom, time, events);

      final double tPrev = lastTime != null ? lastTime : time;
      // Marca o instante em que a volta atinge o fim do traçado
      final double endTarget = closed ? trackLength : trackLength - 0.01D;
      // The end instant is recorded when this step first passes the end target. An open path aims
      // 0.01 short of trackLength and uses the lapEndLine crossing fraction, or 1 without a hit. A
      // closed track interpolates by distance.
      if (prevDistance < endTarget && lapDistance >= endTarget) {
        double ti;
        if (!closed && lastPoint != null) {
          final q4.g_2 lapEnd = lapEndLine;
          final Double tl = EcuHelpers.segmentIntersection(
            lastPoint, point, (Vec2) lapEnd.P, (Vec2) lapEnd.Q);
          ti = tl != null ? tl : 1D;
        } else {
          ti = (endTarget - prevDistance) / (lapDistance - prevDistance);
        }
        pendingEndTime = Double.valueOf(
          DoubleHashKt.lerp(time, tPrev, ti, tPrev)
        );
        pendingEndIndex = ds.size();
      }

      if (closed) {
        // A closed lap also rolls over by distance, once lapDistance passes trackLength + 40
        // without a gate crossing; with L = 1000 that is beyond 1040. The end time is
        // pendingEndTime if set, otherwise it is interpolated by distance.
        if (!(lapDistance <= trackLength + 40D)) {
          final Double pending = pendingEndTime;
          final double endTime = (pending != null
            ? pending
            : tPrev + (time - tPrev) * E.i_2.w(
            (trackLength - prevDistance) / (lapDistance - prevDistance), 0D, 1D));
          // Rows from the end instant onward move to the new lap, with their distance shifted by
          // -trackLength.
          final int keep = pendingEndTime != null
            ? Math.min(pendingEndIndex, ds.size()) : ds.size();
          final K4.b_2 range = E.i_2.c0(keep, ds.size());
          final ArrayList<double[]> excess = new ArrayList<>(r4.n_2.q0(range));
          final Iterator iterator = range.iterator();

          while (((K4.c_2) iterator).R) {
            final int index = ((K4.c_2) iterator).a();
            excess.add(new double[]{
              ((Number) ds.get(index)).doubleValue() - trackLength,
              ((Number) ts.get(index)).doubleValue(),
              ((Number) xs.get(index)).doubleValue(),
              ((Number) ys.get(index)).doubleValue(),
              ((Number) vs.get(index)).doubleValue()});
          }

          truncateSamples(keep);
          // Saves the old lap's start before startLap overwrites it. The rebased time is oldStart
          // + t - endTime: start 100, end 160 and t = 61 give 1 s into the new lap.
          boundaryTime = startTime;
          // The overshoot past trackLength is taken before finishLap and startLap reset
          // lapDistance. It becomes the new lap's distance, and any splits passed within the
          // overshoot are then emitted from 0.
          final double carried = lapDistance - trackLength;
          finishLap(endTime, events);
          startLap(endTime, events, true);

          for (double[] it : excess) {
            ds.add(it[0]);
            ts.add(boundaryTime + it[1] - endTime);
            xs.add(it[2]);
            ys.add(it[3]);
            vs.add(it[4]);
            maxDistance = Math.max(maxDistance, it[0]);
          }

          lapDistance = carried;
          emitSamples(0D, endTime, time, events);
        }
      } else if (maxDistance - lapDistance > 100D || time - startTime > 1800D) {
        final Double pending = pendingEndTime;
        if (pending != null) {
          truncateSamples(Math.min(pendingEndIndex, ds.size()));
          finishLap(pending, events);
        } else {
          lapCount--;
        }
        running = false;
      }

      // While an open-path lap is within 10 of its start and the speed is under 1, the start time
      // slides forward and telemetry is cleared, so waiting at the line is not timed.
      if (!closed && running && maxDistance < 10D && speed < 1F) {
        startTime = time;
        ds.clear();
        ts.clear();
        xs.clear();
        ys.clear();
        vs.clear();
      }
    }

    if (running) {
      maxDistance = Math.max(maxDistance, lapDistance);
      // Rows are throttled by a 0.099 s gap checked against ts, and all five lists grow together.
      if (ts.isEmpty() || time - startTime - ((Number) r4.l_2.J0(ts)).doubleValue() >= 0.099D) {
        ds.add(lapDistance);
        ts.add(time - startTime);
        xs.add(point.x);
        ys.add(point.y);
        vs.add(speed);
      }

      if (segmentsDisabled) {
        // Gravacao de trechos fora da trajetoria desligada
        pendingSegment = null;
        segmentStartPoint = null;
      } else {
        final PendingSegment pending = pendingSegment;
        // The point is off path when its nearest hit lies farther than segmentRadius from the
        // path. A stretch can start only from a known on-path point, and it starts with the
        // straight-line distance from that point.
        if (nearest.distance > segmentRadius) {
          if (pending == null) {
            final Vec2 start = segmentStartPoint;
            if (start != null) {
              pendingSegment = new PendingSegment(
                segmentStartDistance, segmentStartTime,
                point.minus(start).length(), point);
            }
          } else {
            pending.distance =
              point.minus(pending.lastPoint).length() + pending.distance;
            pending.lastPoint = point;
          }
        } else {
          if (pending != null) {
            pending.distance =
              point.minus(pending.lastPoint).length() + pending.distance;
            // Covered is the lap distance since the stretch began, and unknown is the part the
            // summed point-to-point path does not explain. The stretch is kept only if unknown is
            // at least 15 and at least 25% of covered. Covered 100 with measured 70 gives 30 and
            // is kept; measured 90 gives 10 and is dropped.
            final double covered = lapDistance - pending.startDistance;
            final double unknown = covered - pending.distance;
            // So confirma o trecho fora quando a parte desconhecida tem tamanho minimo
            if (unknown >= 15D && unknown >= covered * 0.25D) {
              final SkippedSegment skipped = new SkippedSegment(
                pending.initialStartDistance,
                unknown,
                pending.startTime);
              final Lap target = pending.lap;
              // A stretch carried over from the previous lap belongs to that lap. The lap is
              // rebuilt with the segment added, and the copy replaces the original in laps and in
              // lastLap or bestLap when they hold the same instance.
              if (target != null) {
                // Procura a mesma instancia da volta na lista
                int at = -1;
                for (int i = 0; i < laps.size(); i++) {
                  if (laps.get(i) == target) {
                    at = i;
                    break;
                  }
                }
                if (at >= 0) {
                  final Lap updated = new Lap(
                    target.lapNumber,
                    target.lapTime,
                    target.sampleDistances,
                    target.complete,
                    target.startTime,
                    target.segmentDistances,
                    target.segmentTimes,
                    target.pathX,
                    target.pathY,
                    target.pathSpeed,
                    r4.l_2.O0(target.skippedSegments, skipped),
                    target.description);
                  laps.set(at, updated);
                  if (lastLap == target) {
                    lastLap = updated;
                  }
                  if (bestLap == target) {
                    bestLap = updated;
                  }
                }
              } else {
                // A stretch that began in this lap is kept until finishLap puts it into the lap.
                skippedSegments.add(skipped);
              }
            }
            pendingSegment = null;
          }
          // Each on-path point becomes the possible start of the next off-path stretch.
          segmentStartPoint = point;
          segmentStartDistance = lapDistance;
          segmentStartTime = time;
        }
      }
    }

    lastSampleTime = time;
    lastSpeed = speed;
  }

  /** Resolve a curva de referencia de acordo com o modo escolhido */
  public final SpeedCurve resolveReference() {
    // The key holds the mode, the lap count and the four stored curves; the result is rebuilt only
    // when the key differs from cachedInputs, for example after a lap is added.
    final List key = r4.m_2.j0(
      mode, laps.size(), initialReference, referenceLap, fixedReference, sessionBest);
    if (!key.equals(cachedInputs)) {
      final SpeedCurve result;
      // Ordinals: 0 is the best lap, 1 the chosen lap or the initial reference, 2 the previous
      // lap, 3 the fixed reference, and 4 sessionBest falling back to the best lap. Any other
      // ordinal throws.
      // Branch per mode (PILOTO, MELHOR_PISTA, MELHOR_SESSAO, SITE), as R8's when-mapping table.
      switch (new int[]{1, 4, 0, 3}[mode.ordinal()]) {
        case 0 -> {
          result = bestLap != null
            ? bestLap.toReference(trackLength, "melhor da sessão") : null;
        }
        case 1 -> {
          result = referenceLap != null ? referenceLap : initialReference;
        }
        case 2 -> {
          result = lastLap != null
            ? lastLap.toReference(trackLength, "volta anterior") : null;
        }
        case 3 -> {
          result = fixedReference;
        }
        case 4 -> {
          if (sessionBest != null) {
            result = sessionBest;
          } else {
            result = bestLap != null
              ? bestLap.toReference(trackLength, "melhor da sessão") : null;
          }
        }
        default -> throw new D3.c_2();
      }
      // A null result is cached as well, so later calls return null without recomputing until an
      // input changes.
      cachedReference = result;
      cachedInputs = key;
    }
    return cachedReference;
  }

  /** Bordas do portal (direita, esquerda) no par usado pelos campos de linha */
  private static q4.g_2 edges(kotlin.Pair edges) {
    return new q4.g_2(edges.getFirst(), edges.getSecond());
  }
}
