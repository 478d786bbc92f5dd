/*
 * Emits a dropdown's items, one per option, each made of a text and a click action. Kind 0 walks
 * the fixed CarData.TIRE_OPTIONS pairs and builds SelectOptionAction handlers. Kind 1 walks the
 * list currently held in selection and builds an ActionLambda for each CameraOption. Each handler
 * is kept between calls and rebuilt only when one of its inputs changes. The two constructors take
 * the same types in a different order, so the argument order alone decides the kind.
 */
package app.ui3;

import java.util.List;

import app.gopro.ActionLambda;
import app.camera.CameraOption;
import app.session3.CarData;
import app.telemetry.AppController;

// Items of two dropdown menus: the CarData options (kind 0) and the camera options held in state.
public final class DropdownMenuContent implements E4.f_2 {
    public final int kind;
    public final AppController viewModel;
    public final D0.b0_2 selection;
    public final D0.b0_2 stateSelection;

    public DropdownMenuContent(D0.b0_2 selection, AppController viewModel, D0.b0_2 stateSelection) {
        kind = 0;
        this.selection = selection;
        this.viewModel = viewModel;
        this.stateSelection = stateSelection;
    }

    public DropdownMenuContent(AppController viewModel, D0.b0_2 selection, D0.b0_2 stateSelection) {
        kind = 1;
        this.viewModel = viewModel;
        this.selection = selection;
        this.stateSelection = stateSelection;
    }

    @Override
    public final Object e(Object mo, Object composer, Object lamb3) {
        switch (kind) {
            case 0: {
                n0.v_2 columnScope = (n0.v_2) mo;
                D0.p_2 menuComposer = (D0.p_2) composer;
                // Masking with 0x11 keeps bits 0 and 4. Only values like 16 or 48 (bit 4 set, bit
                // 0 clear) can skip the loop, and then only when C() is true. A value of 17 always
                // draws the items.
                if ((((Number) lamb3).intValue() & 0x11) == 16 && menuComposer.C()) {
                    menuComposer.P();
                } else {
                    // Each pair holds the option key in P and the display label in Q, and the
                    // casts fail if the list holds other types.
                    for (q4.Pair pair : (List<q4.Pair>) CarData.TIRE_OPTIONS) {
                        String key = (String) pair.P;
                        String label = (String) pair.Q;
                        L0.a_2 itemText = L0.f_2.b(516131804, new OptionLabelContent(label, key, selection, 2), menuComposer);
                        menuComposer.V(1151930081);
                        // The non-short-circuit | makes g run on both selection and key, and i run
                        // on viewModel, on every pass, even after changed is already true.
                        boolean changed = menuComposer.g(selection) | menuComposer.g(key);
                        changed |= menuComposer.i(viewModel);
                        Object remembered = menuComposer.L();
                        // A new handler is built when an input changed or when L() returns the
                        // D0.l_2.a sentinel, as on the first pass. Otherwise the stored handler is
                        // reused.
                        if (changed || remembered == D0.l_2.a) {
                            remembered = new SelectOptionAction(key, viewModel, stateSelection, selection, 9);
                            menuComposer.f0(remembered);
                        }
                        E4.a_2 onClick = (E4.a_2) remembered;
                        menuComposer.q(false);
                        A0.t_2.b(itemText, onClick, null, false, null, null, menuComposer, 6);
                    }
                }
                return q4.n_2.a;
            }
            default: {
                n0.v_2 columnScope = (n0.v_2) mo;
                D0.p_2 menuComposer = (D0.p_2) composer;
                if ((((Number) lamb3).intValue() & 0x11) == 16 && menuComposer.C()) {
                    menuComposer.P();
                } else {
                    // Iterates whatever list selection holds at this call, and an empty list
                    // produces no items.
                    for (Object itObj : (List) selection.getValue()) {
                        CameraOption option = (CameraOption) itObj;
                        L0.a_2 itemText = L0.f_2.b(-1903199763, new OptionLabelContent(5, option), menuComposer);
                        menuComposer.V(-1908983510);
                        boolean changed = menuComposer.i(viewModel) | menuComposer.g(option);
                        Object remembered = menuComposer.L();
                        if (changed || remembered == D0.l_2.a) {
                            remembered = new ActionLambda(viewModel, option, stateSelection, 21);
                            menuComposer.f0(remembered);
                        }
                        E4.a_2 onClick = (E4.a_2) remembered;
                        menuComposer.q(false);
                        A0.t_2.b(itemText, onClick, null, false, null, null, menuComposer, 6);
                    }
                }
                return q4.n_2.a;
            }
        }
    }

}
