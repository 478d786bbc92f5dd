/*
 * Immutable counters and flags for the recognition state: recording, distance, points, partials,
 * closed, discarded and open. A mask constructor gives a zeroed start. copy changes at most the
 * recording flag and the partial count and carries every other field over from the source. equals
 * and hashCode cover all seven fields.
 */
package app.telemetry;

/**
 * O estado do reconhecimento: gravação, distância, pontos, parciais e descartes.
 *
 * @property recording gravando.
 * @property distance distância.
 * @property points pontos.
 * @property partials parciais.
 * @property closed fechou.
 * @property discarded descartados.
 * @property open aberto.
 */
public final class RecognitionState {
    public final boolean recording;
    public final double distance;
    public final int points;
    public final int partials;
    public final boolean closed;
    public final int discarded;
    public final boolean open;

    /** Estado inicial zerado; o bit 1 da máscara desliga a gravação e o bit 64 descarta {@code aberto}. */
    public RecognitionState(int mask, boolean aberto) {
        // A set bit 1 turns recording off and a set bit 64 forces open to false. For example, mask
        // 0 with aberto true gives recording true, open true, distance 0.0, all counts 0 and
        // closed false.
        this((mask & 1) == 0, 0.0, 0, 0, false, 0, (mask & 64) != 0 ? false : aberto);
    }

    public RecognitionState(boolean gravando, double distancia, int pontos, int parciais, boolean fechou, int descartados, boolean aberto) {
        this.recording = gravando;
        this.distance = distancia;
        this.points = pontos;
        this.partials = parciais;
        this.closed = fechou;
        this.discarded = descartados;
        this.open = aberto;
    }

    /** Sem o bit 1 da máscara a gravação fica desligada; sem o bit 8 as parciais vêm do argumento. */
    public static RecognitionState copy(RecognitionState source, int parciais, int mask) {
        // Unlike the other copy methods, bit 1 keeps the source value, and without it recording is
        // forced to false. For example, mask 0 stops recording even if the source was recording,
        // while mask 1 preserves it.
        boolean gravando = (mask & 1) != 0 ? source.recording : false;
        double distancia = source.distance;
        int pontos = source.points;
        // Mask 8 keeps the source partial count and ignores the argument. Without it, the argument
        // replaces the count.
        if ((mask & 8) != 0) {
            parciais = source.partials;
        }
        // closed, discarded and open, like distance and points above, are always copied unchanged.
        boolean fechou = source.closed;
        int descartados = source.discarded;
        boolean aberto = source.open;

        return new RecognitionState(gravando, distancia, pontos, parciais, fechou, descartados, aberto);
    }

    @Override
    public final String toString() {
        return "EstadoReconhecimento(gravando=" + this.recording + ", distancia=" + this.distance + ", pontos=" + this.points + ", parciais=" + this.partials + ", fechou=" + this.closed + ", descartados=" + this.discarded + ", aberto=" + this.open + ")";
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(recording);
        result = result * 31 + Double.hashCode(distance);
        result = result * 31 + Integer.hashCode(points);
        result = result * 31 + Integer.hashCode(partials);
        result = result * 31 + Boolean.hashCode(closed);
        result = result * 31 + Integer.hashCode(discarded);
        result = result * 31 + Boolean.hashCode(open);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RecognitionState)) {
            return false;
        } else {
            RecognitionState that = (RecognitionState)other;
            if (recording != that.recording) {
                return false;
            } else if (Double.compare(distance, that.distance) != 0) {
                return false;
            } else if (points != that.points) {
                return false;
            } else if (partials != that.partials) {
                return false;
            } else if (closed != that.closed) {
                return false;
            } else if (discarded != that.discarded) {
                return false;
            } else if (open != that.open) {
                return false;
            } else {
                return true;
            }
        }
    }
}
