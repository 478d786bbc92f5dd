package app.ui3;

public final class LiveSessionPanel extends LabeledItem {
    public final String eventName;

    public LiveSessionPanel(String str) {
        // The event name is checked before the fixed panel label is passed up.
        F4.j_2.e(str, "evento");
        super("Painel da sessão ao vivo");
        this.eventName = str;
    }
}
