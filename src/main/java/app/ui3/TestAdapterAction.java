/*
 * Sends one event to a ConfirmCallback when invoked. Variant 0 sends a RankingTab of the value
 * with 1. Any other variant sends a TrackFileEntry titled Teste do adaptador, with file name
 * teste-adaptador.txt and content given by a DeferredText of the value with flag 0.
 */
package app.ui3;

public final class TestAdapterAction implements E4.a_2 {
    public final int variant;
    public final ConfirmCallback callback;
    public final String value;

    public TestAdapterAction(ConfirmCallback callback, String value, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object a() {
        switch (variant) {
            case 0:
                {
                    RankingTab event = new RankingTab(value, 1);
                    callback.accept(event);
                    return q4.n_2.a;
                }
            default:
                {
                    TrackFileEntry entry = new TrackFileEntry("Teste do adaptador", "teste-adaptador.txt", new DeferredText(value, null, 0));
                    callback.accept(entry);
                    return q4.n_2.a;
                }
        }
    }
}
