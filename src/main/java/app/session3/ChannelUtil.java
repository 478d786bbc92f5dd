/*
 * Shared helpers for telemetry export. They provide a fixed, ordered table from channel display
 * names to short column keys, the subset of those names fed by GPS, and a routine that reduces a
 * name to plain ASCII file-name characters. A further routine turns stepped sample values into
 * linear ramps over short distances. All members are static, and the tables are filled once when
 * the class loads.
 */
package app.session3;

import app.io.FileIo;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

import app.tuple.Pair2;

import app.collections.MapOps;

public abstract class ChannelUtil {
    /** Nome de exibição de cada canal → chave curta. */
    public static final LinkedHashMap CHANNELS;

    /** Canais que vêm do GPS. */
    public static final Set GPS_CHANNELS;

    static {
        Pair2[] pair2Arr = {new Pair2("Volta", "lap"), new Pair2("Tempo na volta", "lap_time_s"), new Pair2("Distância na volta", "lap_distance_m"), new Pair2("Delta", "delta_s"), new Pair2("Velocidade GPS", "speed_gps_kmh"), new Pair2("Latitude", "latitude"), new Pair2("Longitude", "longitude"), new Pair2("Precisão GPS", "gps_accuracy_m"), new Pair2("G longitudinal", "g_long"), new Pair2("G lateral", "g_lat"), new Pair2("G vertical", "g_vert"), new Pair2("Guinada", "yaw_dps")};
        // LinkedHashMap keeps the twelve pairs in array order, so iterating CHANNELS lists
        // channels exactly as written here.
        LinkedHashMap map = new LinkedHashMap(MapOps.capacity(12));
        MapOps.putAll(map, pair2Arr);
        CHANNELS = map;
        // These are display names, which are keys of CHANNELS, not the short keys.
        GPS_CHANNELS = FileIo.setOf(new String[]{"Latitude", "Longitude", "Velocidade GPS"});
    }

    /** Tira acentos e caracteres fora de [A-Za-z0-9 ._/%-]. */
    public static String sanitizeFileName(String name) {
        // NFD splits accented letters into a base letter plus combining marks, which \p{M} then
        // strips, so "Sessão" becomes "Sessao". Characters outside the allowed set, such as "!" or
        // ":", are then deleted and edge spaces trimmed. The slash is kept.
        String normalize = Normalizer.normalize(name, Normalizer.Form.NFD);
        Pattern compile = Pattern.compile("\\p{M}");
        String replaceAll = compile.matcher(normalize).replaceAll("");
        Pattern compile2 = Pattern.compile("[^A-Za-z0-9 ._/%-]");
        String replaceAll2 = compile2.matcher(replaceAll).replaceAll("");
        return StringsKt.trim(replaceAll2).toString();
    }

    /**
     * Interpola linearmente, pela distância, os valores entre dois pontos em que o valor muda,
     * quando esses pontos distam no máximo 3.
     */
    public static double[] interpolateGaps(double[] distsGps, float[] v) {
        double[] dArr = new double[v.length];
        for (int i = 0; i < v.length; i++) {
            dArr[i] = v[i];
        }
        ArrayList changePoints = new ArrayList();
        // A change point is each index whose non-NaN value differs from the last non-NaN value
        // seen. The first non-NaN sample always counts, and NaN samples are skipped and stay NaN
        // in the output.
        float f = Float.NaN;
        for (int i2 = 0; i2 < v.length; i2++) {
            float f2 = v[i2];
            if (!Float.isNaN(f2)) {
                if (Float.isNaN(f) || f2 != f) {
                    changePoints.add(Integer.valueOf(i2));
                }
                f = f2;
            }
        }
        // With fewer than two change points the loop doesn't run and the copy is returned
        // unchanged. Samples from the last change point on are never altered.
        int size = changePoints.size() - 1;
        for (int i3 = 0; i3 < size; i3++) {
            Object obj = changePoints.get(i3);
            int intValue = ((Number) obj).intValue();
            Object obj2 = changePoints.get(i3 + 1);
            int intValue2 = ((Number) obj2).intValue();
            double d = distsGps[intValue];
            double d2 = distsGps[intValue2] - d;
            // A zero span is skipped to avoid dividing by zero, and a span over 3 keeps the step.
            // For example, v = [10, 10, 12] at distances [0, 1, 2] gives change points 0 and 2
            // with span 2. Index 1 becomes 10 + 2·(1/2) = 11, while index 2 keeps 12.
            if (d2 != 0.0d && !(d2 > 3.0d)) {
                for (int i4 = intValue; i4 < intValue2; i4++) {
                    if (!Float.isNaN(v[i4])) {
                        float f3 = v[intValue];
                        dArr[i4] = (((v[intValue2] - f3) * ((distsGps[i4] - d) / d2)) + f3);
                    }
                }
            }
        }
        return dArr;
    }
}
