/*
 * Runs one of two outside-app actions on invoke, chosen by caseIndex: case 0 appends target to a
 * fixed profile web address and opens it through EcuHelpers.openUrl, and any other value asks the
 * system to show target as an MP4 video. Both need a Context and return Unit.
 */
package app.ui3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;
import app.ecu.helpers.EcuHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenLinkAction2 implements E4.Function0 {
    public final int caseIndex;

    public final Context context;

    public final String target;

    public OpenLinkAction2(int i1, Context context, String str) {
        this.caseIndex = i1;
        this.context = context;
        this.target = str;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                // target is appended without any encoding, so it must already be a bare handle in
                // URL-safe form.
                String url = "https://instagram.com/" + target;
                EcuHelpers.openUrl(context, url);
                return Unit.INSTANCE;
            }
            default: {
                Context context = this.context;
                String uri = target;
                try {
                    // new task + read URI permission grant
                    context.startActivity(new Intent("android.intent.action.VIEW")
                            .setDataAndType(Uri.parse(uri), "video/mp4").addFlags(268435457));
                } catch (Exception e) {
                    // Any exception from startActivity, such as no app handling video/mp4, is
                    // caught here and shown as a short toast (duration 0) instead of propagating.
                    Toast.makeText(context, "Nenhum app do celular abriu este v\u00eddeo.", 0).show();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
