/*
 * Replays one drawEcuOptionGroup call from captured arguments. The constructor keeps info, file,
 * items, filter, viewModel, sort, selectable and both callbacks, and invoke passes them on
 * together with the composer it receives.
 */
package app.ui3;

import java.util.ArrayList;

import app.data.EcuConfig;
import app.data.ParameterInfo;
import app.data.ValueOption;
import app.data.ValueReader;
import app.ecu.helpers.EcuHelpers;

public final class FileListContent implements functions.Function2 {
    public final EcuConfig info;
    public final ParameterInfo file;
    public final ArrayList items;
    public final ValueReader filter;
    public final Acceptance viewModel;
    public final ValueOption sort;
    public final boolean selectable;
    public final functions.ValueCallback onClick;
    public final functions.ValueCallback onLongClick;

    public FileListContent(
            EcuConfig info,
            ParameterInfo file,
            ArrayList items,
            ValueReader filter,
            Acceptance viewModel,
            ValueOption sort,
            boolean selectable,
            functions.ValueCallback onClick,
            functions.ValueCallback onLongClick,
            int flags
    ) {
        this.info = info;
        this.file = file;
        this.items = items;
        this.filter = filter;
        this.viewModel = viewModel;
        this.sort = sort;
        this.selectable = selectable;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // The runtime must pass a Composer as the first argument, or the cast throws
        // ClassCastException.
        runtime.Composer composer = (runtime.Composer) o1;
        ((Number) o2).intValue();

        // The changed flags come from the fixed 0x1001 on every call, so they never depend on the
        // integer the invoker passes.
        int changed = runtime.ComposeUtils.updateChangedFlags(0x1001);

        EcuHelpers.drawEcuOptionGroup(
            info,
            file,
            items,
            filter,
            viewModel,
            sort,
            selectable,
            onClick,
            onLongClick,
            composer,
            changed
        );

        return core.Unit.INSTANCE;
    }
}
