/*
 * Maps a Channel to a copy whose two flags record whether its index appears in activeChannels and
 * in selectedChannels.
 */
package app.diagnostics;

import java.util.ArrayList;
import java.util.function.UnaryOperator;

public final class ChannelSelectionMapper implements UnaryOperator {
    public final ArrayList activeChannels;
    public final ArrayList selectedChannels;

    public ChannelSelectionMapper(ArrayList arrayList, ArrayList arrayList2) {
        this.activeChannels = arrayList;
        this.selectedChannels = arrayList2;
    }

    @Override
    public final Object apply(Object obj) {
        Channel channel = (Channel) obj;
        F4.j_2.e(channel, "it");
        // Both lookups box the index and scan the ArrayList linearly; 1663 is passed to
        // Channel.copyWith as it is.
        return Channel.copyWith(channel, this.activeChannels.contains(Integer.valueOf(channel.index)), selectedChannels.contains(Integer.valueOf(channel.index)), 1663);
    }
}
