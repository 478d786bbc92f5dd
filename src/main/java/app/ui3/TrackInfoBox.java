/*
 * Fills a track card. It shows the title, then a summary line of length, closed or open circuit,
 * split count, optional width and optional best online lap. Below that comes a note, either about
 * the live session or about the track bank, and finally a flow row whose content is an
 * ActionPanel. The bank note comes from matching the track's bank id against the list in
 * $mgr$delegate. A live track gets the live-session note instead, even when a bank entry exists.
 */
package app.ui3;

import android.content.Context;


import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.text.TimeFormat;
import app.lap.Track2;
import app.race.TrackBank;
import app.session3.TimedSample;
import app.telemetry.AppController;

public final class TrackInfoBox implements E4.f_2 {
    public final Track2 $trk;
    public final Map $online;
    public final boolean $live;
    public final D0.b0_2 $mgr$delegate;
    public final D0.b0_2 $me$delegate;
    public final DialogQueue $lis;
    public final Context $c;
    public final StatusState $act;
    public final DialogController $app;
    public final AppController $base;
    public final D0.b0_2 $playState;
    public final D0.b0_2 $_mrt;

    public TrackInfoBox(Track2 track, Map map, boolean z, D0.b0_2 mutableState, D0.b0_2 mutableState2, DialogQueue dialogQueue, Context context, StatusState activityHandle, DialogController dialogController, AppController appController, D0.b0_2 mutableState3, D0.b0_2 mutableState4) {
        this.$trk = track;
        this.$online = map;
        this.$live = z;
        this.$mgr$delegate = mutableState;
        this.$me$delegate = mutableState2;
        this.$lis = dialogQueue;
        this.$c = context;
        this.$act = activityHandle;
        this.$app = dialogController;
        this.$base = appController;
        this.$playState = mutableState3;
        this.$_mrt = mutableState4;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        n0.v_2 boxScope = (n0.v_2) obj;
        D0.p_2 composer = (D0.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        F4.j_2.e(boxScope, "$this$Caixa");
        // Content is skipped only when the masked flags equal 16 and composer.C() is true.
        if ((intValue & 17) == 16 && composer.C()) {
            composer.P();
        } else {
            Track2 track = this.$trk;
            UiComponents.TitleText(track.name, 0L, composer, 0, 2);
            String id = track.id;
            // The online map is keyed by track id. A missing entry leaves out the best-lap part.
            TimedSample timedSample = (TimedSample) this.$online.get(id);
            // The path's length is formatted with no decimal places and followed by " m".
            String strLength = UiComponents.formatNumber(track.getPath().length, 0);
            String str = track.closed ? "circuito fechado" : "circuito aberto";
            String strSectors = UiComponents.plural(track.splits.size(), "parcial", "parciais");
            Number width = track.trackWidth;
            // A null width leaves this part empty. A width of 12.0 gives " · 12 m de largura".
            String widthText = width != null ? " · " + UiComponents.formatNumber(width.doubleValue(), 0) + " m de largura" : "";
            // The best lap is formatted to two places and followed by the sample's date, only when
            // an online sample exists.
            String bestLapText = timedSample != null ? " · melhor volta " + TimeFormat.formatLapTime(timedSample.valor, 2) + " em " + UiComponents.formatDate(timedSample.marca) : "";
            StringBuilder sb = new StringBuilder();
            sb.append(strLength);
            sb.append(" m · ");
            sb.append(str);
            sb.append(" · ");
            sb.append(strSectors);
            // The builder and the two optional parts go to c.b_2.l, and its result becomes the
            // body text.
            UiComponents.BodyText(c.b_2.l(sb, widthText, bestLapText), 0L, composer, 0, 2);
            List list = (List) this.$mgr$delegate.getValue();
            TrackBank trackBank = null;
            String bankId = track.bank;
            // The first entry whose id equals the bank id wins. A null list, no match, or a null
            // bank id, since equals(null) is false, all leave trackBank null.
            if (list != null) {
                Iterator it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    TrackBank trackBank2 = (TrackBank) it.next();
                    if (trackBank2.id.equals(bankId)) {
                        trackBank = trackBank2;
                        break;
                    }
                }
            }
            // The live note takes priority over any bank status.
            if (this.$live) {
                composer.V(584481416);
                // The text depends on whether the track id equals the id held in $me$delegate.
                UiComponents.BodyText(F4.j_2.a(id, (String) this.$me$delegate.getValue()) ? "Pista da sessão ao vivo em que você está." : "Cópia da pista de uma sessão ao vivo.", 0L, composer, 0, 2);
                composer.q(false);
            } else if (bankId != null && trackBank != null) {
                composer.V(584487330);
                String status = trackBank.status;
                String bankText;
                // A rejected entry shows its note in parentheses only when the note is not empty,
                // then asks for a correction and resend.
                if (status.equals("recusada")) {
                    String reason = trackBank.note;
                    bankText = "Banco de pistas: recusada" + (reason.length() > 0 ? " (" + reason + ')' : "") + ". Corrija e mande de novo.";
                } else if (!trackBank.isPublished()) {
                    bankText = "Banco de pistas: esperando aprovação.";
                } else if (trackBank.version > track.bankVersion) {
                    bankText = s.s_2.c(trackBank.version, "Banco de pistas: há uma versão nova (", ") — atualize em Baixar do banco de pistas.");
                } else {
                    bankText = s.s_2.c(trackBank.version, "No banco de pistas (versão ", ").");
                }
                // The note uses peachRed when the entry is rejected or published with a newer
                // version. Otherwise it uses mutedGray.
                UiComponents.BodyText(bankText, (!status.equals("recusada") && (!trackBank.isPublished() || trackBank.version <= track.bankVersion)) ? PanelColors.mutedGray : PanelColors.peachRed, composer, 0, 0);
                composer.q(false);
            } else {
                // Opens and immediately closes a group when neither note applies.
                composer.V(939773325);
                composer.q(false);
            }
            P0.p_2 fillElement = androidx.compose.foundation.layout.c_2.a;
            // The value 8 sets the row's top padding and both gaps.
            float f4 = 8;
            P0.p_2 modifier = androidx.compose.foundation.layout.a_2.k(fillElement, 0.0f, f4, 0.0f, 0.0f, 13);
            n0.M_2 arrangement = n0.j_2.a;
            n0.g_2 horizontalGap = new n0.g_2(f4);
            n0.g_2 verticalGap = new n0.g_2(f4);
            boolean live = this.$live;
            DialogQueue dialogQueue = this.$lis;
            AppController appController = this.$base;
            D0.b0_2 mutableState = this.$_mrt;
            DialogController dialogController = this.$app;
            StatusState activityHandle = this.$act;
            Context context = this.$c;
            D0.b0_2 mutableState2 = this.$me$delegate;
            D0.b0_2 mutableState3 = this.$playState;
            // ActionPanel receives $playState before $_mrt and $me$delegate, an order that differs
            // from the local variable order above.
            n0.G_2.a(modifier, horizontalGap, verticalGap, 0, 0, null, L0.f_2.b(282646440, new ActionPanel(live, dialogQueue, track, context, activityHandle, dialogController, appController, mutableState3, mutableState, mutableState2), composer), composer, 1573302, 56);
        }
        return q4.n_2.a;
    }
}
