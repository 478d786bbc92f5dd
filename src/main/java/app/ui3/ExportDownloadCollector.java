/*
 * Delivers a pending export to the consumer when the body in j runs: a non-null pair in
 * SessionHolder.pendingExport goes to setState, and the slot is then cleared.
 */
package app.ui3;

/** Entrega ao {@link ResultHolder} a exportação pendente em {@link SessionHolder}. */
public final class ExportDownloadCollector extends x4.i_2 implements E4.e_2 {
    public final ResultHolder consumer;

    public ExportDownloadCollector(ResultHolder resultHolder, v4.c_2 continuation) {
        super(2, continuation);
        this.consumer = resultHolder;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // Builds a fresh instance through h and runs its body with q4.n_2.a.
        ExportDownloadCollector collector = (ExportDownloadCollector) h(obj, (v4.c_2) obj2);
        Object unit = q4.n_2.a;
        collector.j(unit);
        return unit;
    }

    @Override
    public final v4.c_2 h(Object obj, v4.c_2 continuation) {
        return new ExportDownloadCollector(this.consumer, continuation);
    }

    @Override
    public final Object j(Object obj) {
        SessionHolder sessionHolder = SessionHolder.INSTANCE;
        D0.i0_2 pendingExport = SessionHolder.pendingExport;
        q4.g_2 value = (q4.g_2) pendingExport.getValue();
        // A null slot is ignored. Clearing after setState means a later run finds null and does
        // not deliver the same export again.
        if (value != null) {
            this.consumer.setState(value);
            pendingExport.setValue(null);
        }
        return q4.n_2.a;
    }
}
