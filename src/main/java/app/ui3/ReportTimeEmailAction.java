/*
 * Turns one ranking entry and the form's chosen reason and typed text into a complaint e-mail. A
 * SENDTO intent hands the e-mail to the phone's mail app. Then the form either closes or stays
 * open with a message in the error state.
 */
package app.ui3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import app.race.LapParser;
import app.race.RankingEntry;
import app.telemetry.AppController;
import app.text.TimeFormat;

/**
 * The ranking report's "Mandar por e-mail" without the site's account (VideoUploadScreen): the
 * phone's e-mail app opens to the support with the reason, the text and what identifies the time
 * (where, position, driver, car, time, date, session and lap), then the form closes. With no e-mail
 * app the form says where to write.
 */
public final class ReportTimeEmailAction implements E4.a_2 {
    public final RankingEntry entry;
    public final boolean drag;
    public final String where;
    public final Context context;
    public final E4.a_2 close;
    public final D0.b0_2 reason;
    public final D0.b0_2 text;
    public final AppController controller;
    public final D0.b0_2 error;

    public ReportTimeEmailAction(RankingEntry entry, boolean drag, String where, Context context, E4.a_2 close,
            D0.b0_2 reason, D0.b0_2 text, AppController controller, D0.b0_2 error) {
        this.entry = entry;
        this.drag = drag;
        this.where = where;
        this.context = context;
        this.close = close;
        this.reason = reason;
        this.text = text;
        this.controller = controller;
        this.error = error;
    }

    @Override
    public final Object a() {
        // The reason state holds a key. The loop swaps it for the second element of the matching
        // pair in LapParser.motivosInvalidos, and the key itself is shown when no pair matches.
        String key = (String) this.reason.getValue();
        String label = key;
        for (Object item : LapParser.motivosInvalidos) {
            if (((q4.g_2) item).P.equals(key)) {
                label = (String) ((q4.g_2) item).Q;
            }
        }
        RankingEntry e = this.entry;
        // A drag time shows seconds with two decimals plus " s", for example 12.3456 gives "12.35
        // s". A lap time goes through TimeFormat.formatLapTime with 2 digits.
        String time = this.drag ? UiComponents.formatDecimal(e.tempo, 2) + " s" : TimeFormat.formatLapTime(e.tempo, 2);
        String body = "Motivo: " + label + "\n" + this.text.getValue() + "\n\n—\n" + this.where + "\n" + e.posicao + ". "
                + e.piloto + " · " + e.carro + " · " + time + " · " + UiComponents.formatDate(e.data) + "\nSessão " + e.sessao
                + (this.drag ? ", arrancada " : ", volta ") + e.numero + "\n";
        // SENDTO on a bare mailto: URI is matched by e-mail apps. The recipient, subject and body
        // travel as extras.
        Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:"))
                .putExtra("android.intent.extra.EMAIL", new String[]{"suporte@lapsuite.example"})
                .putExtra("android.intent.extra.SUBJECT", (this.drag ? "Denúncia de arrancada no ranking: " : "Denúncia de tempo no ranking: ") + e.piloto)
                .putExtra("android.intent.extra.TEXT", body);
        // startActivity throws when no app can take the intent. The catch returns before close, so
        // the form stays open showing the error.
        try {
            this.context.startActivity(intent);
        } catch (Exception ex) {
            this.error.setValue("Nenhum app de e-mail no celular. Escreva para suporte@lapsuite.example.");
            return q4.n_2.a;
        }
        this.close.a();
        return q4.n_2.a;
    }
}
