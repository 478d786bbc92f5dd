/*
 * Holds resumption state for AccountEditor.publishFileResult. j stores the resumed value in value,
 * sets the sign bit of saved, and calls that method again with null and false arguments and this
 * object as its last argument.
 */
package app.ui3;

import app.account.AccountEditor;

public final class StateContinuation extends x4.c_2 {
    public D0.b0_2 result;
    public boolean settings;
    public Object value;
    public int saved;

    @Override
    public final Object j(Object obj) {
        this.value = obj;
        this.saved |= Integer.MIN_VALUE;
        return AccountEditor.publishFileResult(null, null, null, false, this);
    }

    public StateContinuation(v4.c_2 continuation) {
        super(continuation);
    }
}
