/*
 * LabeledItem with a fixed title that also records the event name passed in.
 */
package app.ui3;

public final class LiveSessionPanel extends LabeledItem {
    public final String eventName;

    public LiveSessionPanel(String str) {
        super("Painel da sessão ao vivo");
        F4.j_2.e(str, "evento");
        this.eventName = str;
    }
}
