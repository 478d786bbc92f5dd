/*
 * Composable callback that draws a driver photo through EcuHelpers.drawDriverPhoto. It passes the
 * captured controller, profile card, leading width and content value, together with the Composer
 * it is invoked with. Before each call it ORs the flags captured at construction with 1 and runs
 * them through updateChangedFlags, and the helper gets the result as its changed-flags argument.
 * The mode chosen at construction selects the switch branch.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ecu.helpers.EcuHelpers;
import app.race.ProfileCard;
import app.telemetry.AppController;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeWrapperAction implements Function2 {
    public final int mode;
    public final AppController repository;
    public final ProfileCard card;
    public final float leadingWidth;
    public final P0.p_2 content;
    public final int flags;

    public ComposeWrapperAction(AppController appController, ProfileCard profileCard, float f, P0.p_2 contentLambda, int i, int i2) {
        this.mode = i2;
        this.repository = appController;
        this.card = profileCard;
        this.leadingWidth = f;
        this.content = contentLambda;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.mode) {
            case 0:
                // Example: captured flags 6 become 6 | 1 = 7 before updateChangedFlags, so the low
                // bit is set in what goes into the conversion.
                EcuHelpers.drawDriverPhoto(this.repository, this.card, this.leadingWidth, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            default:
                EcuHelpers.drawDriverPhoto(this.repository, this.card, this.leadingWidth, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
