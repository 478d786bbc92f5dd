package app.actions;

import android.content.Context;

import app.account.AccountEditor;
import app.diagnostics.Channel;
import app.session3.LapRecord;
import app.telemetry.AppController;
import app.telemetry.AutoCondition;
import app.telemetry.ChannelOption;
import app.telemetry.MotorItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Click actions of the settings blocks' menus (TelemetryContent), merged into one class; kind
 * picks the action and how the four captured values are read:
 * 5: a channel picked under "+ Canal" joins the engine items shown on the lap screen
 * (AppController.saveMotorNaVolta), and the menu closes;
 * 7: a channel picked for an automatic start or stop condition replaces the condition's channel,
 * handed to onSelect, and the menu closes;
 * 26: "Abrir no site" opens the site's ranking page of the tab shown (0 the tracks, 1 drag);
 * 29: a lap picked from the menu becomes the chosen one, the other choice is cleared, and the menu
 * closes.
 */
public final class CallbackLambda implements E4.a_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public CallbackLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 5: {
                AppController controller = (AppController) this.first;
                Channel channel = (Channel) this.second;
                ((D0.b0_2) this.third).setValue(Boolean.FALSE);
                List items = (List) ((D0.b0_2) this.fourth).getValue();
                ArrayList next = new ArrayList(items);
                next.add(new MotorItem(channel.ecu, channel.pid, channel.name, channel.unit, channel.decimals, null, null));
                controller.saveMotorNaVolta(next);
                return q4.n_2.a;
            }
            case 7: {
                ((D0.b0_2) this.fourth).setValue(Boolean.FALSE);
                ChannelOption option = (ChannelOption) this.third;
                ((kotlin.jvm.functions.Function1) this.first).invoke(AutoCondition.copy$default((AutoCondition) this.second, option.key, 0, 0.0d, 6));
                return q4.n_2.a;
            }
            case 26: {
                int tab = ((D0.f0_2) this.third).k();
                AccountEditor.openSitePage((Context) this.first, (AppController) this.second, tab == 1 ? "/ranking/drag" : "/ranking/");
                return q4.n_2.a;
            }
            default: {
                ((D0.b0_2) this.second).setValue(Boolean.FALSE);
                ((D0.b0_2) this.third).setValue((LapRecord) this.first);
                ((D0.b0_2) this.fourth).setValue(null);
                return q4.n_2.a;
            }
        }
    }
}
