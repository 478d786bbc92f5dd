/*
 * Renders the list of other devices: invoke takes a Composer and an Integer, unboxes the Integer
 * but passes flags from ComposeUtils.updateChangedFlags(1) instead, and calls
 * GpsScreens.showOtherDevices with the captured device list, title and result callback. Both
 * switch branches make the same call, so the value of $r8$classId does not change what is drawn.
 */
package app.ui3;

import D0.ComposeUtils;
import D0.Composer;
import E4.Function2;
import java.util.ArrayList;
import q4.Unit;

public final class DeviceScanAction implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ ArrayList $devices;
    public final /* synthetic */ Function2 $onResult;
    public final /* synthetic */ String $title;

    public /* synthetic */ DeviceScanAction(ArrayList arrayList, String str, Function2 function2, int i, int i2) {
        this.$r8$classId = i2;
        this.$devices = arrayList;
        this.$title = str;
        this.$onResult = function2;
    }

    @Override // E4.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int i = ComposeUtils.updateChangedFlags(1);
                GpsScreens.showOtherDevices(this.$devices, this.$title, this.$onResult, composer, i);
                return Unit.a;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i2 = ComposeUtils.updateChangedFlags(1);
                GpsScreens.showOtherDevices(this.$devices, this.$title, this.$onResult, composer2, i2);
                return Unit.a;
        }
    }
}
