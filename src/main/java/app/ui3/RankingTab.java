/*
 * Ranking label item whose constructor flags clear fields: bit 1 makes visible false and bit 2
 * drops the subtitle. For example, i=3 gives false and null.
 */
package app.ui3;

public final class RankingTab extends LabeledItem {
    public final boolean visible;
    public final String subtitle;

    public RankingTab(String str, int i) {
        super("Ranking");
        boolean z = (i & 1) == 0;
        String str2 = ((i & 2) == 0) ? str : null;
        this.visible = z;
        this.subtitle = str2;
    }
}
