/*
 * Supplies composable content for two call sites, chosen by kind. Kind 0 lays out a "Câmera" label
 * followed by one tappable text per CameraSession in items. Any other kind emits one dropdown item
 * per LapRecord in items. The two held states mean different things per kind: LapVideoScreen
 * passes kind 1 its menu-expanded state and its current-lap state. Each click callback is taken
 * from composer.L() unless its change check fires or that value is D0.l_2.a.
 */
package app.ui3;

import app.camera.CameraSession;
import app.race.CallbackRunner;
import app.session3.LapRecord;

import java.util.List;

public final class LapMenuContent implements E4.f_2 {
    public final int kind;
    /**
     * The element type is fixed by kind: CameraSession for kind 0 and LapRecord otherwise. An
     * element of the wrong type fails the cast inside the loop.
     */
    public final List items;
    /**
     * For kind 0 this state holds a String that is compared against each session's fonte. For
     * other kinds it is only forwarded to ActionRunner.
     */
    public final D0.b0_2 selectedCameraState;
    /**
     * Kind 0 enables the camera clicks only while this state's value is null. Other kinds just
     * forward it to ActionRunner.
     */
    public final D0.b0_2 selection;

    public LapMenuContent(List laps, D0.b0_2 cameras, D0.b0_2 onSelect, int kind) {
        this.kind = kind;
        this.items = laps;
        this.selectedCameraState = cameras;
        this.selection = onSelect;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                n0.N_2 flowRowScope = (n0.N_2) obj;
                D0.p_2 composer = (D0.p_2) obj2;
                int iIntValue = ((Number) obj3).intValue();
                F4.j_2.e(flowRowScope, "$this$FlowRow");
                if ((iIntValue & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    P0.m_2 companion = P0.m_2.a;
                    A0.D1_2.b("Câmera", androidx.compose.foundation.layout.a_2.k(companion, 0.0F, 6, 4, 6, 1), AppColors.LABEL, I3.v_2.S(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131056);
                    for (CameraSession cameraSession : (List<CameraSession>) this.items) {
                        D0.X0_2 mutableState = this.selectedCameraState;
                        // A session counts as selected when its fonte equals the state's String.
                        // For example, state "B" with sessions "A" and "B" gives ACCENT and weight
                        // W only to the second.
                        boolean zAreEqual = F4.j_2.a(cameraSession.fonte, (String) mutableState.getValue());
                        long j = zAreEqual ? AppColors.ACCENT : AppColors.TEXT;
                        long sp = I3.v_2.S(13);
                        z1.t_2 fontWeight = zAreEqual ? z1.t_2.W : z1.t_2.T;
                        boolean zIsSelectable = this.selection.getValue() == null;
                        composer.V(-1606588982);
                        // The CallbackRunner is rebuilt when either the state or the session
                        // reports a change, so each pass of the loop is checked against its own
                        // session.
                        boolean zChanged = composer.g(mutableState) | composer.g(cameraSession);
                        Object objB = composer.L();
                        if (zChanged || objB == D0.l_2.a) {
                            objB = new CallbackRunner(cameraSession, 4, mutableState);
                            composer.f0(objB);
                        }
                        E4.a_2 action = (E4.a_2) objB;
                        composer.q(false);
                        A0.D1_2.b(cameraSession.rotulo, androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.e(companion, zIsSelectable, null, action, 6), 6, 6), j, sp, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131024);
                    }
                }
                return q4.n_2.a;
            }
            default: {
                n0.v_2 columnScope = (n0.v_2) obj;
                D0.p_2 composer2 = (D0.p_2) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                F4.j_2.e(columnScope, "$this$DropdownMenu");
                if ((iIntValue2 & 17) == 16 && composer2.C()) {
                    composer2.P();
                } else {
                    for (LapRecord lapRecord : (List<LapRecord>) this.items) {
                        L0.a_2 composableLambda = L0.f_2.b(-251283343, new VolumeLabel(lapRecord, 2), composer2);
                        composer2.V(-1538572362);
                        // Only lapRecord is checked here, so the ActionRunner keeps the two states
                        // it first captured until the lap record itself changes.
                        boolean zChanged2 = composer2.i(lapRecord);
                        Object objB2 = composer2.L();
                        if (zChanged2 || objB2 == D0.l_2.a) {
                            objB2 = new ActionRunner(lapRecord, this.selectedCameraState, this.selection, 17);
                            composer2.f0(objB2);
                        }
                        E4.a_2 action2 = (E4.a_2) objB2;
                        composer2.q(false);
                        A0.t_2.b(composableLambda, action2, null, false, null, null, composer2, 6);
                    }
                }
                return q4.n_2.a;
            }
        }
    }
}
