/*
 * Stores the arguments of one drawWriteStatus call so the call can be made again later with only a
 * composer. invoke casts its first argument to the composer, unboxes the second, and forwards the
 * stored file, items, viewModel, selectable and onClick.
 */
package app.ui3;

import java.util.ArrayList;

import app.data.ParameterInfo;
import app.ecu.helpers.EcuHelpers;

public final class FileGridContent implements functions.Function2 {
    public final ParameterInfo file;
    public final ArrayList items;
    public final Acceptance viewModel;
    public final boolean selectable;
    public final functions.ValueCallback onClick;
    public final int index;

    public FileGridContent(
            ParameterInfo file,
            ArrayList items,
            Acceptance viewModel,
            boolean selectable,
            functions.ValueCallback onClick,
            int flags,
            int index
    ) {
        this.file = file;
        this.items = items;
        this.viewModel = viewModel;
        this.selectable = selectable;
        this.onClick = onClick;
        this.index = index;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        runtime.Composer composer = (runtime.Composer) o1;
        ((Number) o2).intValue();

        // On every invocation the changed flags come from the constant 1, not from the caller's
        // integer.
        int changed = runtime.ComposeUtils.updateChangedFlags(1);

        if (index != 0) {
            EcuHelpers.drawWriteStatus(
                    file,
                    items,
                    viewModel,
                    selectable,
                    onClick,
                    composer,
                    changed
            );
        } else {
            EcuHelpers.drawWriteStatus(
                    file,
                    items,
                    viewModel,
                    selectable,
                    onClick,
                    composer,
                    changed
            );
        }

        return core.Unit.INSTANCE;
    }
}
