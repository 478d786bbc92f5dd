/*
 * Exposes the static AccountEditor.agora() as a zero-argument function object. Each call to invoke
 * on the shared INSTANCE boxes the double result as a Double.
 */
package app.telemetry;

import app.account.AccountEditor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to AccountEditor.agora().
public final class AgoraReference extends FunctionReferenceImpl implements E4.Function0 {
    public static final AgoraReference INSTANCE = new AgoraReference(0, AccountEditor.class, "agora", "agora()D", 1);
    public AgoraReference(int i, Class<?> cls, String str, String str2, int i2) { super(i, cls, str, str2, i2); }

    @Override public final Object invoke() {
        return Double.valueOf(AccountEditor.agora());
    }
}
