/*
 * Removes the common leading indentation from multi-line text. LineIterator splits the input into
 * lines. The smallest count of leading whitespace over all non-blank lines becomes the indent to
 * strip, and each kept line loses that many leading characters. Blank first and last lines are
 * dropped, blank middle lines are kept, and the remaining lines are joined into one string. When
 * no line is non-blank the indent is 0, so nothing is stripped.
 */
package app.text;

import app.collections.CollectionIndex;
import app.collections.CollectionsKt;
import app.collections.EmptyList;
import app.internal.Intrinsics;
import app.io.AppUtilKt;
import app.telemetry2.TelemetryUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class IndentKt {
    public static String trimIndent(String $this$trimIndent) {
        Intrinsics.checkNotNullParameter($this$trimIndent, "<this>");
        // All lines are collected into a list first because the list is walked twice: once for
        // indent widths and once for output. Zero lines give EmptyList and one line gives a
        // singleton list.
        LineIterator lineIterator = new LineIterator($this$trimIndent);
        List lines;
        if (!lineIterator.hasNext()) {
            lines = EmptyList.INSTANCE;
        } else {
            Object firstLine = lineIterator.next();
            if (!lineIterator.hasNext()) {
                lines = java.util.Collections.singletonList(firstLine);
            } else {
                ArrayList allLines = new ArrayList<>();
                allLines.add(firstLine);
                while (lineIterator.hasNext()) {
                    allLines.add(lineIterator.next());
                }
                lines = allLines;
            }
        }
        // Blank lines are left out of the indent measurement, so an empty or spaces-only line
        // cannot pull the minimum down to 0.
        ArrayList nonBlankLines = new ArrayList<>();
        Iterator iterator = lines.iterator();
        while (iterator.hasNext()) {
            Object line = iterator.next();
            if (!StringsKt.isBlank((String) line)) {
                nonBlankLines.add(line);
            }
        }
        // Leading whitespace width of each non-blank line
        ArrayList indents = new ArrayList<>(nonBlankLines.size());
        int count = nonBlankLines.size();
        int index = 0;
        int position = 0;
        while (position < count) {
            String line = (String) nonBlankLines.get(position);
            position++;
            int lineLength = line.length();
            int indent = 0;
            // Scans for the first non-whitespace char. Reaching the end without one sets -1, which
            // is then replaced by the full line length.
            while (true) {
                if (indent >= lineLength) {
                    indent = -1;
                    break;
                }
                if (!TelemetryUtils.isWhitespace(line.charAt(indent))) {
                    break;
                }
                indent++;
            }
            if (indent == -1) {
                indent = line.length();
            }
            indents.add(Integer.valueOf(indent));
        }
        Iterator indentIterator = indents.iterator();
        // Holds the minimum indent over the non-blank lines, or null when there are none.
        Comparable minimum;
        if (!indentIterator.hasNext()) {
            minimum = null;
        } else {
            minimum = (Comparable) indentIterator.next();
            while (indentIterator.hasNext()) {
                Comparable candidate = (Comparable) indentIterator.next();
                if (minimum.compareTo(candidate) > 0) {
                    minimum = candidate;
                }
            }
        }
        Integer minOrNull = (Integer) minimum;
        // With no non-blank line minIndent stays 0; with lines "  a" and "    b" it is 2.
        int minIndent = minOrNull != null ? minOrNull.intValue() : 0;
        int length = $this$trimIndent.length();
        lines.size();
        int lastIndex = CollectionIndex.getLastIndex(lines);
        ArrayList result = new ArrayList<>();
        for (Object next : lines) {
            int index2 = index + 1;
            // index only turns negative after int overflow past Integer.MAX_VALUE lines, which is
            // reported through throwIndexOverflow.
            if (index < 0) {
                CollectionIndex.throwIndexOverflow();
                throw null;
            }
            String line = (String) next;
            String str;
            // Blank first and last lines are dropped
            if (index != 0 && index != lastIndex || !StringsKt.isBlank(line)) {
                // For example, lines "", "  a", "    b", "" give minIndent 2. The blank first and
                // last lines are dropped, and the rest become "a" and "  b".
                str = StringsKt.substringFrom(line, minIndent);
            } else {
                str = null;
            }
            if (str != null) {
                result.add(str);
            }
            index = index2;
        }
        // joinTo appends the kept lines into this builder, whose capacity starts at the input's
        // length.
        StringBuilder builder = new StringBuilder(length);
        CollectionsKt.joinTo(result, builder, null, 124);
        return builder.toString();
    }
}
