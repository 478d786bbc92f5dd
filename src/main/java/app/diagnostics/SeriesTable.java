/*
 * Holds a recorded session as an array of times in seconds plus one column of float values per
 * channel, and exports it. span gives the time range. toCsv builds a header from channel names and
 * units, then writes one CRLF line per entry of times, formatting each number through formatNumber
 * with comma or semicolon separators.
 */
package app.diagnostics;

import java.util.ArrayList;
import java.util.Locale;

import app.text.NumberParsing;
import collections.ArrayStats;
import concat.Formatter;
import format.StringFormat;

/**
 * Sessão gravada: os tempos de cada amostra e uma coluna de valores por canal.
 */
public final class SeriesTable {
    public final long startTime;
    public final int sampleCount;
    public final ArrayList<ChannelSeries> columns;
    /** Tempo de cada linha, em segundos. */
    public final double[] times;

    public static final Object lock = new Object();

    public SeriesTable(long startTime, int sampleCount, ArrayList<ChannelSeries> columns, double[] times) {
        this.startTime = startTime;
        this.sampleCount = sampleCount;
        this.columns = columns;
        this.times = times;
    }

    public double span() {
        // Empty times gives 0.0 instead of calling max and min on an empty array. Otherwise it is
        // max minus min, so times {0.0, 0.5, 2.0} span 2.0.
        return times.length == 0 ? 0.0
                : ArrayStats.max(times) - ArrayStats.min(times);
    }

    public static String formatNumber(double value, int decimals, boolean semicolon) {
        // Locale.US fixes '.' as the decimal mark whatever the default locale, so the replacement
        // below is the only way a comma gets in.
        String text = String.format(Locale.US, StringFormat.buildPattern(decimals, "%.", "f"), value);
        if (semicolon) {
            text = NumberParsing.replaceChar(text, '.', ',');
        }
        return text;
    }

    /** Uma linha por amostra. Com ponto e vírgula vai o BOM e a vírgula
     *  decimal. */
    public String toCsv(boolean semicolon) {
        String f = semicolon ? ";" : ",";
        StringBuilder s = new StringBuilder();
        if (semicolon) {
            s.append('\ufeff');
        }
        s.append("tempo_s");
        for (ChannelSeries column : columns) {
            s.append(f)
                    .append(NumberParsing.replaceString(column.nome, f, " "))
                    .append(column.unidade.length() > 0
                            ? Formatter.join(" (", column.unidade, ")")
                            : "");
        }
        s.append("\r\n");
        // The row count comes from times, so every column's valores must hold at least
        // times.length entries. sampleCount is not consulted.
        int n = times.length;
        for (int k = 0; k < n; k++) {
            s.append(formatNumber(times[k], 3, semicolon));
            for (ChannelSeries column : columns) {
                s.append(f);
                float v = column.valores[k];
                // A NaN leaves the cell empty, but its separator was already written, so every row
                // keeps the same number of fields.
                if (!Float.isNaN(v)) {
                    s.append(formatNumber(v, column.casas, semicolon));
                }
            }
            s.append("\r\n");
        }
        return s.toString();
    }
}
