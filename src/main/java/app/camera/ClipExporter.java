package app.camera;

import java.util.ArrayList;
import java.util.List;

/**
 * O vídeo de uma sessão: as partes (MP4) em sequência e o instante da sessão em que a primeira
 * começa. Acha os pedaços das partes que cobrem um intervalo de tempo da sessão.
 */
public final class ClipExporter {
    /** The parts in recording order; each starts where the one before it ends. */
    public final List<VideoPart> parts;
    /** Session time (seconds) at which the first part starts. */
    public final double duration;

    /** "celular" for the phone's own file, else the camera the parts came from (sourceId). */
    public final String sourceType;
    public final String sourceId;

    public ClipExporter(List<VideoPart> parts, double duration) {
        this(parts, duration, "celular", "");
    }

    public ClipExporter(List<VideoPart> parts, double duration, String sourceType, String sourceId) {
        this.parts = parts;
        this.duration = duration;
        this.sourceType = sourceType;
        this.sourceId = sourceId;
    }

    /**
     * The pieces of the parts that cover session times from start to end, in part order; times in
     * each piece are seconds within its part. Parts outside the interval give no piece.
     */
    public final ArrayList<VideoChunk> findChunks(double start, double end) {
        ArrayList<VideoChunk> chunks = new ArrayList<>();
        double partStart = this.duration;
        for (int j = 0; j < parts.size(); j++) {
            double length = parts.get(j).duration;
            double from = Math.max(start, partStart);
            double to = Math.min(end, partStart + length);
            if (to > from) {
                chunks.add(new VideoChunk(j, from - partStart, to - partStart));
            }
            partStart += length;
        }
        return chunks;
    }

    /** Seconds covered by the chunks together. */
    public static double totalDuration(List<VideoChunk> chunks) {
        double total = 0.0;
        for (VideoChunk chunk : chunks) {
            total += chunk.end - chunk.start;
        }
        return total;
    }

    /** Session time (seconds) at which part j starts: the start time plus the parts before it. */
    public final double partStart(int j) {
        double start = this.duration;
        for (int k = 0; k < j; k++) {
            start += parts.get(k).duration;
        }
        return start;
    }

    /** The pieces of the parts that cover session times from start to end (findChunks). */
    public final ArrayList<VideoChunk> segments(double start, double end) {
        return findChunks(start, end);
    }

    /** The pieces as the user reads them: "parte 1 de 12,0 s a 42,5 s", joined by " + ". */
    public static String describe(List<VideoChunk> chunks) {
        StringBuilder out = new StringBuilder();
        for (VideoChunk chunk : chunks) {
            if (out.length() > 0) out.append(" + ");
            out.append(String.format(java.util.Locale.ROOT, "parte %d de %.1f s a %.1f s", chunk.partIndex + 1, chunk.start, chunk.end));
        }
        return out.toString();
    }
}
