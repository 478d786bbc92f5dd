package app.ui3;

import app.diagnostics.ChannelSeries;
import app.diagnostics.SeriesTable;

import java.util.ArrayList;

/**
 * Content of the chart's channel chips (kind 7, the only one built; a FlowRow's content): one small
 * button per channel of the log that has values, filled while the channel is drawn. A tap takes
 * the channel out of the chart, or, while fewer than 6 are drawn, puts it in with the first palette
 * colour no drawn channel uses. SESSION (kind 0, SessionComposables.content) is the "Minhas voltas"
 * list's row for a track with no lap.
 */
public final class ContentLambdas implements E4.f_2 {
    public final SeriesTable table;
    public final N0.t_2 selectedChannels;
    public final N0.w_2 channelColors;
    public final int kind;
    public static final ContentLambdas SESSION = new ContentLambdas(null, null, null, 0);

    public ContentLambdas(SeriesTable table, N0.t_2 selectedChannels, N0.w_2 channelColors, int kind) {
        this.table = table;
        this.selectedChannels = selectedChannels;
        this.channelColors = channelColors;
        this.kind = kind;
    }

    private void toggle(int index) {
        Integer key = Integer.valueOf(index);
        if (this.selectedChannels.contains(key)) {
            this.selectedChannels.remove(key);
            this.channelColors.remove(key);
            return;
        }
        if (this.selectedChannels.size() >= 6) {
            return;
        }
        int slot = 0;
        while (this.channelColors.containsValue(Integer.valueOf(slot)) && slot < RunLogChartKt.palette.size() - 1) {
            slot++;
        }
        this.selectedChannels.add(key);
        this.channelColors.put(key, Integer.valueOf(slot));
    }

    @Override
    public final Object e(Object scope, Object composerArg, Object changedArg) {
        D0.p_2 composer = (D0.p_2) composerArg;
        if (this.kind == 0) {
            UiComponents.statusText("Nenhuma volta nesta pista ainda.", 0L, composer, 6, 2);
            return q4.n_2.a;
        }
        ArrayList columns = this.table.columns;
        for (int i = 0; i < columns.size(); i++) {
            ChannelSeries series = (ChannelSeries) columns.get(i);
            if (series.isEmpty()) {
                continue;
            }
            final int index = i;
            boolean drawn = this.selectedChannels.contains(Integer.valueOf(index));
            E4.a_2 onClick = () -> {
                toggle(index);
                return q4.n_2.a;
            };
            // Defaults 22 keep the modifier, danger and enabled defaults; filled marks a drawn channel.
            UiComponents.SmallButton(series.nome, null, false, drawn, false, onClick, composer, 0, 22);
        }
        return q4.n_2.a;
    }
}
