/*
 * Composable callback that draws one of two rows when Compose invokes it with a Composer. Mode 0
 * passes a string, a long and a P0.p_2 value to EcuHelpers.drawInstagramLink, and mode 1 passes a
 * ChoiceItem with the same string and long to drawChannelRow. Each constructor fixes the mode and
 * stores in cnt the object that the matching branch casts back.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.data.ChoiceItem;
import app.ecu.helpers.EcuHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeEffectAction implements Function2 {
    public final int mode;
    public final Object cnt;
    public final String setterRef;
    public final long n;

    public ComposeEffectAction(ChoiceItem choiceItem, String str, long j, int i) {
        this.mode = 1;
        this.cnt = choiceItem;
        this.setterRef = str;
        this.n = j;
    }

    public ComposeEffectAction(String str, long j, P0.p_2 modifier, int i) {
        this.mode = 0;
        this.setterRef = str;
        this.n = j;
        this.cnt = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Changed flags are recomputed from the constant 1 on every call and go to whichever
        // helper the mode picks.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        long bitmapWidth = this.n;
        Object obj3 = this.cnt;
        String str = this.setterRef;
        switch (this.mode) {
            case 0:
                EcuHelpers.drawInstagramLink(str, bitmapWidth, (P0.p_2) obj3, composer, updateChangedFlags);
                break;
            default:
                EcuHelpers.drawChannelRow((ChoiceItem) obj3, str, bitmapWidth, composer, updateChangedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
