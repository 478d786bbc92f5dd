package app.sort;

import app.diagnostics.Channel;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Orders the groups of the channel list (map entries: group title to the positions of its channels
 * in {@link #channels}). Kind 8, the only one built: groups holding a selected channel come first,
 * then the titles in case-insensitive order.
 */
public final class SortKey implements Comparator {
    public final int kind;
    public final List channels;

    public SortKey(int kind, List channels) {
        this.kind = kind;
        this.channels = channels;
    }

    private boolean hasSelected(Map.Entry group) {
        for (Object position : (List) group.getValue()) {
            if (((Channel) this.channels.get(((Number) position).intValue())).selected) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int compare(Object a, Object b) {
        Map.Entry first = (Map.Entry) a;
        Map.Entry second = (Map.Entry) b;
        boolean firstSelected = hasSelected(first);
        if (firstSelected != hasSelected(second)) {
            return firstSelected ? -1 : 1;
        }
        return ((String) first.getKey()).toLowerCase(Locale.ROOT).compareTo(((String) second.getKey()).toLowerCase(Locale.ROOT));
    }
}
