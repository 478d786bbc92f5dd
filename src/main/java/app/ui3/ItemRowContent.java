/*
 * Draws one row of a list: for a given index it takes the RankingEntry at that position from the
 * captured list and renders it with FileIo.itemRow, passing on the controller, reference value,
 * mode, label and both callbacks.
 */
package app.ui3;

import app.race.RankingEntry;
import app.ranking.FileIo;
import app.telemetry.AppController;
import E4.Function1;
import E4.Function4;
import F4.Lambda;
import q4.Unit;

import java.util.List;

public final class ItemRowContent extends Lambda implements Function4 {
    public final List $items;
    public final AppController $viewModel;
    public final Double $reference;
    public final int $mode;
    public final String $label;
    public final Function1 $onSelect;
    public final Function1 $onAction;

    public ItemRowContent(List list, AppController appController, Double d, int i, String str, Function1 valueCallback, Function1 valueCallback2) {
        super(4);
        this.$items = list;
        this.$viewModel = appController;
        this.$reference = d;
        this.$mode = i;
        this.$label = str;
        this.$onSelect = valueCallback;
        this.$onAction = valueCallback2;
    }

    @Override // E4.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int flags;
        o0.c_2 itemScope = (o0.c_2) obj;
        int index = ((Number) obj2).intValue();
        D0.p_2 composer = (D0.p_2) obj3;
        int changedFlags = ((Number) obj4).intValue();
        // When bits 1 and 2 of the incoming flags are both clear, they are filled from
        // composer.g(itemScope), giving 4 if it returns true and 2 if not; bits 4 and 5 are filled
        // the same way from composer.e(index).
        if ((changedFlags & 6) == 0) {
            flags = changedFlags | (composer.g(itemScope) ? 4 : 2);
        } else {
            flags = changedFlags;
        }
        if ((flags & 48) == 0) {
            flags |= composer.e(index) ? 32 : 16;
        }
        // The row is skipped only when bits 1, 4 and 7 are set, bit 0 is clear and composer.C()
        // returns true. A value of 146 can skip, while 20 (bits 2 and 4) always draws.
        if ((flags & 147) == 146 && composer.C()) {
            composer.P();
        } else {
            // index must lie within the list, otherwise get throws.
            RankingEntry rankingEntry = (RankingEntry) this.$items.get(index);
            composer.V(-1823522013);
            FileIo.itemRow(this.$viewModel, rankingEntry, this.$reference, this.$mode, this.$label, this.$onSelect, this.$onAction, composer, 0);
            composer.q(false);
        }
        return Unit.INSTANCE;
    }
}
