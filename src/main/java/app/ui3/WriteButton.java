/*
 * Draws a "Gravar" action button inside the given scope. The button's click action is a
 * WriteValueAction built from the write callback, the parameter and the record id, and the button
 * is enabled only while that id differs from the last written one.
 */
package app.ui3;

import app.data.ParameterInfo;

public final class WriteButton implements E4.f_2 {
    public final boolean enabled;
    public final long recordId;
    public final Long lastRecordId;
    public final E4.c_2 onWrite;
    public final ParameterInfo ecu;

    public WriteButton(boolean z, long j, Long l2, E4.c_2 valueCallback, ParameterInfo parameterInfo) {
        this.enabled = z;
        this.recordId = j;
        this.lastRecordId = l2;
        this.onWrite = valueCallback;
        this.ecu = parameterInfo;
    }

    @Override
    public final Object e(Object object, Object object2, Object object3) {
        n0.d0_2 scope = (n0.d0_2) object;
        D0.p_2 composer = (D0.p_2) object2;
        int changedBits = ((Number) object3).intValue();
        F4.j_2.e(scope, "$this$Acoes");
        // When the caller's flags carry nothing in bits 2 and 4, they are filled from g on the
        // scope: 4 when g returns true, 2 otherwise.
        if ((changedBits & 6) == 0) {
            changedBits |= composer.g(scope) ? 4 : 2;
        }
        // P runs instead of drawing only when bits 16 and 2 are set, bit 1 is clear and C returns
        // true. Flags 18 or 22 may skip; flags 2 or 20 always draw.
        if ((changedBits & 19) == 18 && composer.C()) {
            composer.P();
        } else {
            P0.p_2 modifier = scope.a(P0.m_2.a, 1f, true);
            long id = recordId;
            // Writing is allowed unless this record is the one already written
            boolean canWrite = enabled && (lastRecordId == null || id != lastRecordId.longValue());
            composer.V(63940212);
            E4.c_2 writeCallback = onWrite;
            boolean changed = composer.g(writeCallback);
            ParameterInfo parameterInfo = ecu;
            boolean changed2 = changed | composer.i(parameterInfo) | composer.f(id);
            Object remembered = composer.L();
            // The action is rebuilt when the callback, the parameter or the id changes, or when L
            // returns D0.l_2.a.
            if (changed2 || remembered == D0.l_2.a) {
                remembered = new WriteValueAction(writeCallback, parameterInfo, id);
                composer.f0(remembered);
            }
            E4.a_2 onClick = (E4.a_2) remembered;
            composer.q(false);
            UiComponents.actionButton("Gravar", modifier, false, true, canWrite, onClick, composer, 3078, 4);
        }
        return q4.n_2.a;
    }
}
