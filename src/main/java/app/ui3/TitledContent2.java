/*
 * Defers a drawInstagramLink call with the stored text and tint on the plain P0.m_2.a modifier; it
 * ignores its own changed argument and always passes a0(1).
 */
package app.ui3;

import app.share.ShareUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitledContent2 implements Function2 {
    public final /* synthetic */ String title;
    public final /* synthetic */ long tint;

    /**
     * The int argument is not stored.
     */
    public /* synthetic */ TitledContent2(String str, long j, int i) {
        this.title = str;
        this.tint = j;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        D0.p_2 composer = (D0.p_2) composerArg;
        ((Integer) changedArg).intValue();
        String text = this.title;
        long tintColor = this.tint;
        P0.m_2 modifier = P0.m_2.a;
        ShareUtils.drawInstagramLink(text, tintColor, modifier, composer, D0.d_2.a0(1));
        return Unit.INSTANCE;
    }
}
