/*
 * Imports a byte array of configuration into the control store for a context, then reloads the
 * shared DeviceHelper and returns the ConfigFlag from the import. f binds a fresh copy to the
 * given continuation through h and runs its body j directly.
 */
package app.ui3;

import android.content.Context;
import app.data.ConfigFlag;
import app.data.DataDefinitions;
import app.data.DeviceHelper;
import app.io.AppUtilKt;

public final class ImportBytesCoroutine extends x4.i_2 implements E4.e_2 {
    public final byte[] $bytes;
    public final Context $context;

    public ImportBytesCoroutine(Context context, byte[] bytes, v4.c_2 continuation) {
        super(2, continuation);
        this.$context = context;
        this.$bytes = bytes;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((ImportBytesCoroutine) h((O4.w_2) scope, (v4.c_2) continuation)).j(q4.n_2.a);
    }

    @Override
    public final v4.c_2 h(Object value, v4.c_2 continuation) {
        return new ImportBytesCoroutine(this.$context, this.$bytes, continuation);
    }

    @Override
    public final Object j(Object result) {
        AppUtilKt.rethrowFailure(result);
        Context context = this.$context;
        byte[] bytes = this.$bytes;
        DeviceHelper deviceHelper = DataDefinitions.DEFAULT_ITEM;
        ConfigFlag configFlag;
        // Import and reload both run under the lock on the shared DEFAULT_ITEM, so other code
        // synchronizing on it never sees the store imported but not yet reloaded.
        synchronized (deviceHelper) {
            F4.j_2.e(context, "contexto");
            F4.j_2.e(bytes, "bytes");
            configFlag = DeviceHelper.getControlStore(context).importConfig(bytes);
            deviceHelper.reload(context);
        }
        return configFlag;
    }
}
