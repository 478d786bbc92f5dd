/*
 * Opens one fixed page of the site through AccountEditor.openSitePage, picked by the index given
 * at construction, always with the stored context and controller.
 */
package app.ui3;

import android.content.Context;

import app.account.AccountEditor;
import app.telemetry.AppController;

public final class OpenLinkAction implements E4.a_2 {
    /**
     * Several indices share a page: 1 and 6 open /telemetria/, 2, 4 and 8 open /termos/, and 3 and
     * 5 open /privacidade/, while 0 opens the manual anchor and 7 the /app/ page.
     */
    public final int linkIndex;
    public final Context context;
    public final AppController controller;

    public OpenLinkAction(Context context, AppController controller, int linkIndex) {
        this.linkIndex = linkIndex;
        this.context = context;
        this.controller = controller;
    }

    // opens the site page that belongs to the link index
    @Override
    public final Object a() {
        switch (linkIndex) {
            case 0:
                AccountEditor.openSitePage(context, controller, "/app/#manual");
                return q4.n_2.a;
            case 1:
                AccountEditor.openSitePage(context, controller, "/telemetria/");
                return q4.n_2.a;
            case 2:
                AccountEditor.openSitePage(context, controller, "/termos/");
                return q4.n_2.a;
            case 3:
                AccountEditor.openSitePage(context, controller, "/privacidade/");
                return q4.n_2.a;
            case 4:
                AccountEditor.openSitePage(context, controller, "/termos/");
                return q4.n_2.a;
            case 5:
                AccountEditor.openSitePage(context, controller, "/privacidade/");
                return q4.n_2.a;
            case 6:
                AccountEditor.openSitePage(context, controller, "/telemetria/");
                return q4.n_2.a;
            case 7:
                AccountEditor.openSitePage(context, controller, "/app/");
                return q4.n_2.a;
            case 8:
                AccountEditor.openSitePage(context, controller, "/termos/");
                return q4.n_2.a;
            // Any index not listed above, including negatives and values from 9 up, opens the
            // privacy page.
            default:
                AccountEditor.openSitePage(context, controller, "/privacidade/");
                return q4.n_2.a;
        }
    }
}
