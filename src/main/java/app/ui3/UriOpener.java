/*
 * A one-argument callback that parses the incoming string as a Uri and returns
 * AccountEditor.readUri for that Uri and the captured context. Kind 0 and every other kind make
 * the same call. The only difference is that the non-zero branch first passes the context to
 * F4.j_2.b.
 */
package app.ui3;

import android.content.Context;
import android.net.Uri;

import app.account.AccountEditor;

public final class UriOpener implements E4.c_2 {
    public final int $kind;
    public final Context $c;

    public UriOpener(Context context, int kind) {
        this.$kind = kind;
        this.$c = context;
    }

    @Override
    public final Object c(Object obj) {
        int kind = this.$kind;
        // The string is passed to Uri.parse unchanged, with no check for emptiness or format here.
        String arquivo = (String) obj;
        switch (kind) {
            case 0: {
                Uri uri = Uri.parse(arquivo);
                // The parsed Uri goes to F4.j_2.d with the label "parse(...)" before it is used.
                F4.j_2.d(uri, "parse(...)");
                return AccountEditor.readUri(this.$c, uri);
            }
            default: {
                Context context = this.$c;
                F4.j_2.b(context);
                Uri uri2 = Uri.parse(arquivo);
                F4.j_2.d(uri2, "parse(...)");
                return AccountEditor.readUri(context, uri2);
            }
        }
    }
}
