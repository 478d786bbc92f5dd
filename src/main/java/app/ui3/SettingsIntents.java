/*
 * Opens a system screen or shows a notice, depending on the case index, using one shared Context.
 * Bluetooth settings open for 0, 2, 6, 9, 10 and any unlisted index. Location-source settings open
 * for 1, 7 and 13, and app settings, through ObdAdapterScreens.openAppSettings, for 3, 5, 8 and
 * 12. Index 4 opens an email draft and 11 shows a toast. Each settings intent gets the same added
 * flag, and a failed start is ignored, except in the email case.
 */
package app.ui3;

import E4.Function0;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;
import q4.Unit;

public final class SettingsIntents implements Function0 {
    /**
     * Picks the branch; values not listed in the switch fall to the Bluetooth default.
     */
    public final int caseIndex;
    public final Context context;

    public SettingsIntents(Context context, int caseIndex) {
        this.caseIndex = caseIndex;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                Intent j = new Intent("android.settings.BLUETOOTH_SETTINGS").addFlags(268435456);
                // Any exception from startActivity, such as when no screen handles the action, is
                // caught, and nothing is shown to the user.
                try {
                    this.context.startActivity(j);
                } catch (Exception ignored) {
                }
                return Unit.INSTANCE;
            case 1:
                Context c = this.context;
                try {
                    c.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS")
                            .addFlags(268435456));
                } catch (Exception ignored) {
                }
                return Unit.INSTANCE;
            case 2:
                Context c2 = this.context;
                try {
                    c2.startActivity(new Intent("android.settings.BLUETOOTH_SETTINGS")
                            .addFlags(268435456));
                } catch (Exception ignored) {
                }
                return Unit.INSTANCE;
            case 3:
                ObdAdapterScreens.openAppSettings(this.context);
                return Unit.INSTANCE;
            case 4:
                Context c3 = this.context;
                // The email body is a blank-line separator and a fixed signature, followed by the
                // device's manufacturer, model and Android release.
                StringBuilder sb = new StringBuilder("\n\n—\nLap Suite 0.46 (50) · ")
                        .append(Build.MANUFACTURER).append(' ').append(Build.MODEL)
                        .append(" · Android ").append(Build.VERSION.RELEASE);
                String s = sb.toString();
                // SENDTO with a bare mailto: URI targets apps that handle email; the recipient,
                // subject and body are supplied as extras.
                Intent j2 = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:"))
                        .putExtra("android.intent.extra.EMAIL", new String[]{"suporte@lapsuite.example"})
                        .putExtra("android.intent.extra.SUBJECT", "Lap Suite: ")
                        .putExtra("android.intent.extra.TEXT", s);
                try {
                    c3.startActivity(j2);
                } catch (Exception e) {
                    Toast.makeText(c3, "Nenhum app de e-mail no celular. Escreva para suporte@lapsuite.example.", 1).show();
                }
                return Unit.INSTANCE;
            case 5:
                ObdAdapterScreens.openAppSettings(this.context);
                return Unit.INSTANCE;
            case 6:
                Context c4 = this.context;
                try {
                    c4.startActivity(new Intent("android.settings.BLUETOOTH_SETTINGS")
                            .addFlags(268435456));
                } catch (Exception ignored) {
                }
                return Unit.INSTANCE;
            case 7:
                Context c5 = this.context;
                try {
                    c5.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS")
                            .addFlags(268435456));
                } catch (Exception ignored) {
                }
                return Unit.INSTANCE;
            case 8:
                ObdAdapterScreens.openAppSettings(this.context);
                return Unit.INSTANCE;
            case 9:
                Context c6 = this.context;
                try {
                    c6.startActivity(new Intent("android.settings.BLUETOOTH_SETTINGS")
                            .addFlags(268435456));
                } catch (Exception ignored) {
                }
                return Unit.INSTANCE;
            case 10:
                Context c7 = this.context;
                try {
                    c7.startActivity(new Intent("android.settings.BLUETOOTH_SETTINGS")
                            .addFlags(268435456));
                } catch (Exception ignored) {
                }
                return Unit.INSTANCE;
            case 11:
                // Index 11 only informs the user, saying the session keeps recording and must be
                // ended to leave; nothing is opened.
                Toast.makeText(this.context, "A sessão continua gravando. Para sair, encerre a sessão.", 0).show();
                return Unit.INSTANCE;
            case 12:
                ObdAdapterScreens.openAppSettings(this.context);
                return Unit.INSTANCE;
            case 13:
                Context c8 = this.context;
                try {
                    c8.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS")
                            .addFlags(268435456));
                } catch (Exception ignored) {
                }
                return Unit.INSTANCE;
            default:
                Context c9 = this.context;
                try {
                    c9.startActivity(new Intent("android.settings.BLUETOOTH_SETTINGS")
                            .addFlags(268435456));
                } catch (Exception ignored) {
                }
                return Unit.INSTANCE;
        }
    }
}
